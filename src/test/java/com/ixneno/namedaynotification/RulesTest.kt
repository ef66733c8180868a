/*
 * Checks two rules the app's jobs depend on. The first is that every calendar day maps to a name
 * string through the date key and IdStringMapper, while keys of any other shape map to none. The
 * second is how TimeRepeatingNotification schedules its repeating alarm for each notification
 * kind. The timing tests go through repeatingAlarm, which sets up the alarm and reads back the
 * delay and interval that were recorded.
 */
package com.ixneno.namedaynotification

import android.app.AlarmManager
import com.ixneno.namedaynotification.Host.alarmFor
import com.ixneno.namedaynotification.Host.app
import com.ixneno.namedaynotification.Host.dateKey
import com.ixneno.namedaynotification.Host.settings
import com.ixneno.namedaynotification.Utils.IdStringMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar
import java.util.GregorianCalendar

/** The rules that the jobs rest on: the date key and the repeating alarm's timing. */
@RunWith(AppHostRunner::class)
class RulesTest {

    @Test
    fun everyDateOfALeapYearHasAName() {
        // 2024 is a leap year, so its 366 days include 29 February.
        val day = GregorianCalendar(2024, Calendar.JANUARY, 1)
        repeat(366) {
            val key = dateKey(day)
            // The key is the assertion message, so a failure names the day that lacks a string.
            assertTrue(key, app.getString(IdStringMapper.getFromHashMap(key)!!).isNotBlank())
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        // The leap day's key has its own fixed name, not a blank or borrowed one.
        assertEquals("Radomír", app.getString(IdStringMapper.getFromHashMap("D0229")!!))
    }

    @Test
    fun keysOfAnotherShapeHaveNoName() {
        // Empty, lowercase, short and out-of-range keys must all give null, not a wrong name.
        for (key in listOf("", "d011", "D11", "D0101", "D0230", "D1301")) {
            assertNull(key, IdStringMapper.getFromHashMap(key))
        }
    }

    private fun repeatingAlarm(): Pair<Long, Long> {
        TimeRepeatingNotification().setupAlarm(app)
        val alarm = alarmFor(TimeRepeatingNotification::class.java)!!
        // The delay is measured from now, so an alarm due at once yields a value near zero.
        return alarm.triggerAtTime - System.currentTimeMillis() to alarm.interval
    }

    @Test
    fun removableNotificationRepeatsAtTheChosenInterval() {
        settings.edit().putInt("cancel_able", MainActivity.REMOVABLE_NOTIFICATION).commit()
        val hour = AlarmManager.INTERVAL_HOUR
        val intervals = listOf(AlarmManager.INTERVAL_FIFTEEN_MINUTES, hour / 2, hour, hour * 2, hour * 3,
            hour * 6, hour * 12, AlarmManager.INTERVAL_DAY, hour)
        // The list index is stored as the repetitions choice, so choice 2 must give INTERVAL_HOUR,
        // and the last choice, 8, gives an hour again.
        intervals.forEachIndexed { rep, interval ->
            settings.edit().putInt(MainActivity.REPETITIONS, rep).commit()
            val (delay, repeat) = repeatingAlarm()
            assertEquals("rep $rep", interval, repeat)
            // Two seconds allows for the time spent between scheduling the alarm and reading the
            // clock.
            assertTrue("without a time it starts at once", delay in 0..2000)
        }
    }

    @Test
    fun ongoingNotificationRepeatsEveryTwelveHoursWhateverTheChoice() {
        // Choice 0 and a time of 7:30 are both set, yet half a day is expected and the start stays
        // within two seconds, so neither setting moves this alarm.
        settings.edit().putInt(MainActivity.REPETITIONS, 0).putInt("hour", 7).putInt("min", 30).commit()
        val (delay, repeat) = repeatingAlarm()
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, repeat)
        assertTrue(delay in 0..2000)
    }
}
