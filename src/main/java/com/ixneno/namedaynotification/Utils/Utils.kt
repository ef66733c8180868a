/*
 * Converts dp values to whole pixels and builds a "D"-prefixed key from today's month and day.
 */
package com.ixneno.namedaynotification.Utils

import android.content.res.Resources
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {
    fun dpToPx(dp: Float, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    fun createCurrentDateFormatString(): String{
        val date= Date()
        val currentDayFormatted = SimpleDateFormat("MM.d", Locale.ROOT).format(date)
        // Example: 5 March formats as "03.5" and becomes "D035"; the month is zero-padded but the
        // day is not.
        return "D".plus(currentDayFormatted.replace(".",""))
    }
}
