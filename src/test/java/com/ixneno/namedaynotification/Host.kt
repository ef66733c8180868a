package com.ixneno.namedaynotification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** What the tests read of the host: the app's state as Android would show it. */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    val settings get() = app.getSharedPreferences("settings_nd", Context.MODE_PRIVATE)

    val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** A day's key in the calendar's strings, built here independently of the app's formatter. */
    fun dateKey(day: Calendar) = "D%02d%d".format(Locale.ROOT, day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH])

    /** Today's name from the calendar's strings. */
    fun todaysName(): String =
        app.getString(app.resources.getIdentifier(dateKey(Calendar.getInstance()), "string", app.packageName))

    fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("nameD", 88)

    fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    fun alarmFor(receiver: Class<*>): ScheduledAlarm? =
        alarmManager.scheduledAlarms.find { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    /**
     * Places a widget of the app on the home screen, as a launcher would; like a launcher's host
     * view, it inflates each update anew, since Glance's updates change the root layout.
     */
    fun placeWidget(id: Int = 7) {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, NameDayWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            setAlwaysRecreateViewsDuringUpdate(true)
            addBoundWidget(id, info)
        }
    }

    fun widgetView(id: Int = 7): View? = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)

    /** The first view in this tree, depth first, that matches. */
    fun View.find(matches: (View) -> Boolean): View? = if (matches(this)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(matches) } }

    fun View.findText() = find { it is TextView } as TextView?

    /** Runs the main looper while background work (Glance, WorkManager) finishes. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
