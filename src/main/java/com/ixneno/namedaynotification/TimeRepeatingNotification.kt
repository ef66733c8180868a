/*
 * Schedules and handles a repeating wake-up broadcast that re-posts the name day notification.
 * setupAlarm reads the "settings_nd" preferences into the inherited settings field and registers
 * the alarm. startRepeatingAlarm reads that same field, so it must only run after setupAlarm has
 * loaded it. When the alarm fires, onReceive briefly holds a wake lock, removes the previous
 * notification and calls showNotification. CancelAlarm rebuilds a matching PendingIntent to drop
 * the schedule.
 */
package com.ixneno.namedaynotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import java.util.Calendar

class TimeRepeatingNotification : AbstractNotification() {

    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "namedaynotification:ndnw_tag")
        // The lock times out after 100 ms even if release is never reached.
        wl.acquire(100)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears the notification tagged "nameD" with id 88 before a new one is shown.
        notificationManager.cancel("nameD", 88)
        showNotification(context)
        wl.release()
    }

    fun setupAlarm(context: Context) {
        settings = context.getSharedPreferences("settings_nd", Context.MODE_PRIVATE)
        val cancelAble = settings?.getInt("cancel_able", 0)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 1234 and this intent target must match CancelAlarm so that it finds the
        // same alarm.
        val alarmIntent = PendingIntent.getBroadcast(context, 1234, 
            Intent(context, TimeRepeatingNotification::class.java), 
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)

        // A stored cancel_able of 0, which is also the default, repeats every half day starting
        // two seconds ahead and ignores hour and rep.
        if (cancelAble != null && cancelAble == 0) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, 
                System.currentTimeMillis() + 2000, AlarmManager.INTERVAL_HALF_DAY, alarmIntent)
        } else {
            val hour = settings?.getInt("hour", -1)
            val minute = settings?.getInt("min", -1)

            if (hour != null && hour == -1) {
                // No specific time, start repeating immediately with selected rep
                startRepeatingAlarm(alarmManager, alarmIntent, System.currentTimeMillis() + 2000)
            } else {
                // Specific time, set first alarm at that time
                val calendar = Calendar.getInstance()
                // A time already passed today starts tomorrow.
                calendar.timeInMillis = System.currentTimeMillis()
                calendar[Calendar.HOUR_OF_DAY] = hour!!
                calendar[Calendar.MINUTE] = minute!!
                calendar[Calendar.SECOND] = 0
                // For example, at 14:30 with hour 9 and min 0, today's 09:00 has already passed,
                // so the first alarm is tomorrow at 09:00.
                if (calendar.timeInMillis <= System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                // Start repeating based on 'rep' setting from first calculated time
                startRepeatingAlarm(alarmManager, alarmIntent, calendar.timeInMillis)
            }
        }
    }

    private fun startRepeatingAlarm(am: AlarmManager, pi: PendingIntent, startTime: Long) {
        val rep = settings!!.getInt("rep", 2)
        // For example, rep 3 gives two hours, while the default 2 and any unknown value give one
        // hour.
        val interval = when (rep) {
            0 -> AlarmManager.INTERVAL_FIFTEEN_MINUTES
            1 -> AlarmManager.INTERVAL_HOUR / 2
            2 -> AlarmManager.INTERVAL_HOUR
            3 -> AlarmManager.INTERVAL_HOUR * 2
            4 -> AlarmManager.INTERVAL_HOUR * 3
            5 -> AlarmManager.INTERVAL_HOUR * 6
            6 -> AlarmManager.INTERVAL_HOUR * 12
            7 -> AlarmManager.INTERVAL_DAY
            else -> AlarmManager.INTERVAL_HOUR
        }
        am.setRepeating(AlarmManager.RTC_WAKEUP, startTime, interval, pi)
    }

    fun CancelAlarm(context: Context) {
        val intent = Intent(context, TimeRepeatingNotification::class.java)
        val sender = PendingIntent.getBroadcast(context, 1234, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(sender)
    }
}
