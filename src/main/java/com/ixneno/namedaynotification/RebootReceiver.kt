/*
 * Restores the app's reminders and widget refresh after a broadcast, holding a short partial wake
 * lock while doing so. If "on_off" is 1, it either schedules TimeRepeatingNotification's alarm or
 * shows that notification at once, depending on "cancel_able". It then schedules daily new-day
 * alarms through two NewDayNotification instances. Only for ACTION_BOOT_COMPLETED does it also
 * enqueue a unique daily WorkManager job that runs WidgetUpdateWorker.
 */
package com.ixneno.namedaynotification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class RebootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "namedaynotification:ndnw_tag")
        // The timeout keeps the CPU awake for at most 100 milliseconds, even if release is never
        // reached.
        wl.acquire(100)

        val spfs = context.getSharedPreferences("settings_nd", Context.MODE_PRIVATE)
        // A missing setting reads as 0, so nothing is rescheduled until reminders have been
        // switched on.
        if (spfs.getInt("on_off", 0) == 1) {
            val tnf = TimeRepeatingNotification()
            val nd = NewDayNotification()
            // A value of 0, which is also the default, schedules the repeating alarm. Any other
            // value shows the notification right away instead.
            if (spfs.getInt("cancel_able", 0) == 0) {
                tnf.setupAlarm(context)
            } else {
                tnf.showNotification(context)
            }

            // New day notification. Set its own Alarm
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                nd.setupAlarmDaily(
                    context,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                nd.setupAlarmDaily(
                    context,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }

            val nd2 = NewDayNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                nd2.setupAlarmDaily(
                    context,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                nd2.setupAlarmDaily(
                    context,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }
        }
        wl.release()
        
        // On boot, make sure the widget starts updating daily
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
             scheduleDailyUpdate(context)
        }
    }

    private fun scheduleDailyUpdate(context: Context) {
        // A one-day periodic request: WorkManager picks the run time within each period, so
        // refreshes are not tied to midnight.
        val workRequest = PeriodicWorkRequest.Builder(
            WidgetUpdateWorker::class.java, 1, TimeUnit.DAYS
        ).build()

        // The fixed unique name with the UPDATE policy makes repeated boots update the existing
        // job rather than add another daily one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "daily_widget_update",
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )
    }
}
