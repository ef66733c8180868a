/*
 * Renders a home-screen widget that shows today's name-day text. provideGlance reads colour, font
 * size and font style codes from the "settings_nd" shared preferences. It resolves today's date
 * string to a string resource on the IO dispatcher, then maps the stored integers to a Compose
 * colour and a Glance font family. The result goes to provideContent as a centred text box, and
 * tapping anywhere on the widget opens SplashActivity.
 */
package com.ixneno.namedaynotification

import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontFamily
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.ixneno.namedaynotification.Utils.IdStringMapper
import com.ixneno.namedaynotification.Utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NameDayWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // needed parameters.
        val spfs = context.getSharedPreferences("settings_nd", Context.MODE_PRIVATE)
        val prefColor: Int = spfs.getInt("color", 0)
        // The stored value is the sp size; until one is chosen, the size at spinner position 4.
        val prefFontSize: Int = spfs.getInt("font_size_spinner_pos",
                context.resources.getIntArray(R.array.possibleFontSize)[4])
        val prefFontStyle: Int = spfs.getInt("font_style", 0)

        Log.d("ndnw", "font size: $prefFontSize")

        // Load today's name off the main thread; any failure falls back to no_name
        val dayString = withContext(Dispatchers.IO) {
            try {
                // The formatted current date is the lookup key into IdStringMapper, so its format
                // must match the keys that mapper holds.
                val usedDate = Utils.createCurrentDateFormatString()
                // Fallback to no_name if the date has no mapped string
                val stringDayToId = IdStringMapper.getFromHashMap(usedDate)
                context.getString(stringDayToId ?: R.string.no_name)
            } catch (e: Exception) {
                context.getString(R.string.no_name)
            }
        }

        // Codes 1 to 7 pick a fixed colour, for example 3 gives blue. Code 0, the default when
        // unset, and any other value give white.
        val colorPick = when (prefColor) {
            1 -> Color.Black
            2 -> Color.Red
            3 -> Color.Blue
            4 -> Color.Gray
            5 -> Color.Green
            6 -> Color.Cyan
            7 -> Color.Yellow
            else -> Color.White
        }

        // Code 0, the unset default, and any code outside 1 to 3 render in sans-serif, for example
        // 2 gives monospace.
        val font = when (prefFontStyle) {
            1 -> FontFamily.Serif
            2 -> FontFamily.Monospace
            3 -> FontFamily.Cursive
            else -> FontFamily.SansSerif
        }

        // The values captured above stay fixed for this composition, so a changed preference only
        // shows after provideGlance runs again.
        provideContent {
            Box(
                    modifier = GlanceModifier.fillMaxSize()
                            .clickable(actionStartActivity<SplashActivity>()),
                    contentAlignment = Alignment.Center
            ) {
                Text(
                        text = dayString,
                        modifier = GlanceModifier.padding(10.dp),
                        style = TextStyle(
                                color = ColorProvider(colorPick),
                                fontSize = prefFontSize.sp,
                                fontFamily = font
                        )
                )
            }
        }
    }

    companion object {
        val NAME_KEY: Preferences.Key<String> = stringPreferencesKey("ndnw_text")
    }
}
