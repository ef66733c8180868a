package com.ixneno.namedaynotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

/**
 * Fires at every change of day and posts the notification again with the new day's name.
 */
class NewDayNotification : AbstractNotification() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel("nameD", Constants.NOTIFICATION_ID)
        showNotification(context)
    }

    fun setupAlarmDaily(context: Context, flags: Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, alarmIntent(context, flags))
    }

    fun CancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(context, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT))
    }

    // setupAlarmDaily and CancelAlarm build the same request code and target, so cancel matches.
    private fun alarmIntent(context: Context, flags: Int): PendingIntent =
        PendingIntent.getBroadcast(context, Constants.ALARM_SERVICE_ID,
            Intent(context, NewDayNotification::class.java), flags)
}
