package com.ixneno.namedaynotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixneno.namedaynotification.Utils.IdStringMapper
import com.ixneno.namedaynotification.Utils.Utils

/**
 * Base of the alarm receivers: posts the name-day notification styled from the "settings_nd"
 * preferences.
 */
abstract class AbstractNotification : BroadcastReceiver() {

    var settings: SharedPreferences? = null

    fun showNotification(context: Context) {
        settings = context.getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val name = IdStringMapper.getFromHashMap(Utils.createCurrentDateFormatString())
        val icon = if (settings!!.getInt(Constants.IS_TRANSPARENT_ICON, Constants.ENABLED) == Constants.DISABLED) {
            R.drawable.trans_icon
        } else {
            R.drawable.logo
        }
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.getString(R.string.toady_name))
            .setContentText(context.getString(name ?: R.string.no_name))
            .setOngoing(settings!!.getInt(Constants.IS_REMOVABLE_NOTIFICATION, MainActivity.NON_REMOVABLE_NOTIFICATION)
                    == MainActivity.NON_REMOVABLE_NOTIFICATION)
            .setContentIntent(openApp)
            .build()
        notificationManager.notify("nameD", Constants.NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "name_day"
    }
}
