package com.ixneno.namedaynotification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ixneno.namedaynotification.Host.alarmFor
import com.ixneno.namedaynotification.Host.app
import com.ixneno.namedaynotification.Host.findText
import com.ixneno.namedaynotification.Host.notification
import com.ixneno.namedaynotification.Host.placeWidget
import com.ixneno.namedaynotification.Host.settings
import com.ixneno.namedaynotification.Host.text
import com.ixneno.namedaynotification.Host.todaysName
import com.ixneno.namedaynotification.Host.waitUntil
import com.ixneno.namedaynotification.Host.widgetView
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(AppHostRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun MainActivity.select(id: Int, position: Int) {
        // With animate given, the spinner tells its listener at the next layout, as on a device.
        findViewById<Spinner>(id)!!.setSelection(position, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun isOngoing(notification: Notification) = notification.flags and Notification.FLAG_ONGOING_EVENT != 0

    private fun notificationsOn() = settings.edit().putInt("on_off", 1).commit()

    @Test
    fun showsTodaysNameAlsoAfterARotation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(todaysName(), controller.get().findViewById<TextView>(R.id.tvMeno)!!.text.toString())
        controller.recreate()
        assertEquals(todaysName(), controller.get().findViewById<TextView>(R.id.tvMeno)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    fun showsTodaysNameWhereTheLocaleWritesOtherDigits() {
        assertEquals(todaysName(), launch().findViewById<TextView>(R.id.tvMeno)!!.text.toString())
        TimeRepeatingNotification().showNotification(app)
        assertEquals(todaysName(), notification()!!.text())
    }

    @Test
    fun notificationsSwitchPostsAndCancelsWithAToast() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val activity = launch()

        activity.click(R.id.tvNotifications)
        assertEquals(todaysName(), notification()!!.text())
        assertEquals(1, settings.getInt("on_off", 0))
        assertNotNull(alarmFor(NewDayNotification::class.java))
        assertNotNull(ShadowToast.getLatestToast().view!!.findViewById(R.id.imageView1))

        activity.click(R.id.tb_On_Off)
        assertNull(notification())
        assertNull(alarmFor(NewDayNotification::class.java))
        assertEquals(0, settings.getInt("on_off", 1))
        assertEquals(R.id.toastLayout, ShadowToast.getLatestToast().view!!.id)
    }

    @Test
    fun notificationPermissionIsAskedFirstAndOnlyAGrantTurnsNotificationsOn() {
        val activity = launch()
        // Answers the permission dialog as Android's permission controller does.
        fun answer(result: Int) {
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            assertEquals(listOf(POST_NOTIFICATIONS), names.toList())
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        }
        activity.click(R.id.tb_On_Off)
        answer(PackageManager.PERMISSION_DENIED)
        assertNull(notification())
        assertEquals(0, settings.getInt("on_off", 0))
        assertFalse(activity.findViewById<SwitchMaterial>(R.id.tb_On_Off)!!.isChecked)

        activity.click(R.id.tb_On_Off)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(todaysName(), notification()!!.text())
        assertEquals(1, settings.getInt("on_off", 0))
        assertNotNull(alarmFor(NewDayNotification::class.java))
    }

    @Test
    fun showIconSwitchPostsTheNotificationAgainWithTheChosenIcon() {
        notificationsOn()
        val activity = launch()

        activity.click(R.id.tbShowIcon)
        assertEquals(0, settings.getInt("on_icon", 1))
        assertEquals(R.drawable.trans_icon, notification()!!.smallIcon.resId)

        activity.click(R.id.tvShowIcons)
        assertEquals(1, settings.getInt("on_icon", 0))
        assertEquals(R.drawable.logo, notification()!!.smallIcon.resId)
    }

    @Test
    fun lockSwitchChoosesAnOngoingOrRemovableNotification() {
        notificationsOn()
        val activity = launch()
        val hidingLayout = activity.findViewById<View>(R.id.hidingLayout)!!
        assertEquals(View.GONE, hidingLayout.visibility)

        activity.click(R.id.tbCancelAble)
        assertEquals(MainActivity.REMOVABLE_NOTIFICATION, settings.getInt("cancel_able", 0))
        assertEquals(View.VISIBLE, hidingLayout.visibility)
        assertFalse(isOngoing(notification()!!))
        assertNotNull(alarmFor(NewDayNotification::class.java))
        assertNull(alarmFor(TimeRepeatingNotification::class.java))

        activity.click(R.id.tvLockNotification)
        assertEquals(MainActivity.NON_REMOVABLE_NOTIFICATION, settings.getInt("cancel_able", 1))
        assertEquals(View.GONE, hidingLayout.visibility)
        assertTrue(isOngoing(notification()!!))
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarmFor(TimeRepeatingNotification::class.java)!!.interval)
        assertEquals(1, settings.getInt("on_off", 0))
    }

    @Test
    fun intervalSpinnerStoresTheRepeatChoice() {
        settings.edit().putInt("cancel_able", MainActivity.REMOVABLE_NOTIFICATION).commit()
        launch().select(R.id.spinner1, 5)
        assertEquals(5, settings.getInt(MainActivity.REPETITIONS, 2))
    }

    @Test
    fun pickedTimeStartsTheRepeatingAlarm() {
        notificationsOn()
        settings.edit().putInt("cancel_able", MainActivity.REMOVABLE_NOTIFICATION).putInt("rep", 5).commit()
        val activity = launch()
        activity.click(R.id.timePickerButton)
        activity.fragmentManager.executePendingTransactions()
        val dialog = activity.fragmentManager.findFragmentByTag(activity.getString(R.string.time)) as TimePickerDialog
        val view = dialog.dialog.window!!.decorView
        view.findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)!!.setTime(Timepoint(7, 30))
        view.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()

        assertEquals(7, settings.getInt("hour", -1))
        assertEquals(30, settings.getInt("min", -1))
        val alarm = alarmFor(TimeRepeatingNotification::class.java)!!
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
        if (start.timeInMillis < System.currentTimeMillis()) start.add(Calendar.DAY_OF_YEAR, 1)
        assertEquals(start.timeInMillis / 1000, alarm.triggerAtTime / 1000)
        assertEquals(AlarmManager.INTERVAL_HOUR * 6, alarm.interval)
    }

    @Test
    fun colourSpinnerRedrawsPlacedWidgets() {
        val activity = launch()
        placeWidget()
        activity.select(R.id.sWid, 2)
        assertEquals(2, settings.getInt("color", 0))
        waitUntil { widgetView()?.findText()?.currentTextColor == Color.RED }
    }

    @Test
    fun fontSizeSpinnerRedrawsPlacedWidgetsAndKeepsTheChoice() {
        val size = app.resources.getIntArray(R.array.possibleFontSize)[3]
        val activity = launch()
        placeWidget()
        activity.select(R.id.spinnerFontSize, 3)
        assertEquals(3, settings.getInt("font_size", 0))
        assertEquals(size, settings.getInt("font_size_spinner_pos", 0))
        waitUntil { widgetView()?.findText()?.textSize == size.toFloat() }

        assertEquals(3, launch().findViewById<Spinner>(R.id.spinnerFontSize)!!.selectedItemPosition)
        assertEquals(size, settings.getInt("font_size_spinner_pos", 0))
    }

    @Test
    fun policyLinkOpensABrowser() {
        val activity = launch()
        activity.click(R.id.policy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://legal.example/"), intent.data)
    }
}
