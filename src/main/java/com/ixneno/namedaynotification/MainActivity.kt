/*
 * Runs the app's settings screen. The switches, spinners and time picker write their choices into
 * the private "settings_nd" preferences, then start, cancel or rebuild the reminder alarms and the
 * name-day notification. Alarm work goes through two helper objects, alarm and alarmDaily, which
 * are created in onCreate only after initGUI has restored the controls. Widget-related choices are
 * pushed to placed widgets with an update broadcast. Several handlers read "on_off" to decide
 * whether a live notification must be rebuilt, and cancelAllTimers resets that flag, so the order
 * of calls inside each handler matters.
 */
package com.ixneno.namedaynotification

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixneno.namedaynotification.Utils.IdStringMapper
import com.ixneno.namedaynotification.databinding.ActivityMainBinding
import com.ixneno.namedaynotification.databinding.ToastSwitchOffBinding
import com.ixneno.namedaynotification.databinding.ToastSwitchOnBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, View.OnClickListener {

    companion object {
        /**
         * Stored under "cancel_able"; this value means the notification is locked and cannot be
         * swiped away.
         */
        const val NON_REMOVABLE_NOTIFICATION = 0

        const val REMOVABLE_NOTIFICATION = 1

        /**
         * Preference key holding the selected position of the time-interval spinner, not a count
         * or duration.
         */
        const val REPETITIONS = "rep"

        private const val REQUEST_PERMISSION_POST_NOTIFICATION = 11
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * Nullable because it is created after initGUI. Every method that uses it checks for null and
     * only logs when it is missing.
     */
    private var alarm: TimeRepeatingNotification? = null

    private var alarmDaily: NewDayNotification? = null

    /**
     * Holds the last custom toast so it can be cancelled before a new one is shown. Quick toggles
     * then replace the toast instead of queuing several.
     */
    private var toastOnOff: Toast? = null

    private lateinit var settings: SharedPreferences

    private lateinit var switchNotifications: SwitchMaterial

    private lateinit var tbIcon: SwitchMaterial

    private lateinit var tbCancelAble: SwitchMaterial

    private lateinit var hidingLayout: RelativeLayout

    private lateinit var spinnerWidgetColor: Spinner

    private lateinit var spinnerWidgetTextSize: Spinner

    private lateinit var spinnerTimeInterval: Spinner

    private lateinit var tvNotifications: TextView

    private lateinit var tvShowIcons: TextView

    private lateinit var tvLockNotification: TextView

    private lateinit var tvPolicy: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindUi()
        // Must run before initGUI, because every init method reads its saved state from these
        // preferences.
        settings = getSharedPreferences("settings_nd", MODE_PRIVATE)
        initGUI()
        alarm = TimeRepeatingNotification()
        alarmDaily = NewDayNotification()
        binding.timePickerButton.setOnClickListener { showDatePickerTime() }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the name of the day each time the screen returns, so the text stays current
        // after midnight.
        initCurrentNameDayText()
    }

    private fun bindUi() {
        switchNotifications = binding.tbOnOff
        tbIcon = binding.tbShowIcon
        tbCancelAble = binding.tbCancelAble
        hidingLayout = binding.hidingLayout
        spinnerWidgetColor = binding.sWid
        spinnerWidgetTextSize = binding.spinnerFontSize
        spinnerTimeInterval = binding.spinner1
        tvNotifications = binding.tvNotifications
        tvShowIcons = binding.tvShowIcons
        tvLockNotification = binding.tvLockNotification
        tvPolicy = binding.policy
    }

    private fun initGUI() {
        createSwitchBtnNotification()
        addTbIcon()
        initCurrentNameDayText()
        addSpinnerTimeInterval()
        addSpinnerWidgetColor()
        initSpinnerTextSize()
        addTbLockedNotification()
        tvPolicy.setOnClickListener(this)
    }

    private fun initSpinnerTextSize() {
        // Turns the integer resource into strings so an ArrayAdapter can show them as spinner
        // labels.
        val textSizes =
            resources.getIntArray(R.array.possibleFontSize).map { it.toString() }.toTypedArray()
        val sizesAdapter =
            ArrayAdapter<Any?>(this, android.R.layout.simple_spinner_item, textSizes)
        spinnerWidgetTextSize.adapter = sizesAdapter
        // "font_size" holds the spinner position, defaulting to 4, which is the fifth entry of
        // possibleFontSize.
        spinnerWidgetTextSize.setSelection(settings.getInt("font_size", 4))
        spinnerWidgetTextSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val editorSize = settings.edit()
                editorSize.putInt("font_size", position)
                // Stores the actual size value from possibleFontSize at the chosen position, while
                // "font_size" keeps only the index.
                editorSize.putInt(
                    "font_size_spinner_pos",
                    resources.getIntArray(R.array.possibleFontSize)[position]
                )
                editorSize.apply()
                Log.d("ndnw", "set font size to $position")
                editorSize.apply()
                val context = parent!!.context
                // Broadcasting ACTION_APPWIDGET_UPDATE with every NameDayWidgetReceiver id makes all
                // placed widgets redraw with the new setting. An empty id array reaches no widget.
                val intent = Intent(context, NameDayWidgetReceiver::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, NameDayWidgetReceiver::class.java))
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when {
            // Dispatches by view id. The on/off switch has its own lambda listener, so it never
            // reaches this method.
            buttonView.id == tbIcon.id -> {
                handleShowIconInNoti(isChecked)
            }

            buttonView.id == tbCancelAble.id -> {
                handleNonRemovableNoti(isChecked)
            }
        }
    }

    override fun onClick(v: View) {
        when {
            tvNotifications.id == v.id -> {
                // Tapping a label flips its switch, and the switch's change listener then runs
                // exactly as if the switch itself had been tapped.
                switchNotifications.isChecked = !switchNotifications.isChecked
            }

            tvShowIcons.id == v.id -> {
                tbIcon.isChecked = !tbIcon.isChecked
            }

            tvLockNotification.id == v.id -> {
                tbCancelAble.isChecked = !tbCancelAble.isChecked
            }

            tvPolicy.id == v.id -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://legal.example/"))
                startActivity(browserIntent)
            }
        }
    }

    private fun addSpinnerWidgetColor() {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.col_picker)
        )
        // "color" holds the spinner position into col_picker, defaulting to the first entry.
        val selectPosition = settings.getInt("color", 0)
        spinnerWidgetColor.adapter = adapter
        spinnerWidgetColor.setSelection(selectPosition)
        spinnerWidgetColor.onItemSelectedListener = this
    }

    private fun addSpinnerTimeInterval() {
        // Defaults to position 2 of the hours array when nothing has been saved yet.
        val selectedPosition = settings.getInt(REPETITIONS, 2)
        val adapter = ArrayAdapter(
            this, R.layout.spinner_item,
            resources.getStringArray(R.array.hours)
        )
        spinnerTimeInterval.adapter = adapter
        spinnerTimeInterval.setSelection(selectedPosition)
        spinnerTimeInterval.onItemSelectedListener = this

        // init ui with prior settings if found
        if (settings.getInt("cancel_able", NON_REMOVABLE_NOTIFICATION) == REMOVABLE_NOTIFICATION) {
            hidingLayout.visibility = View.VISIBLE
        } else {
            hidingLayout.visibility = View.GONE
        }
    }

    private fun addTbLockedNotification() {
        // The switch is inverted relative to the stored value: checked means locked (0), unchecked
        // means removable (1).
        if (settings.getInt("cancel_able", NON_REMOVABLE_NOTIFICATION) == NON_REMOVABLE_NOTIFICATION) {
            tbCancelAble.isChecked = true
            hidingLayout.visibility = View.GONE
        } else {
            tbCancelAble.isChecked = false
            hidingLayout.visibility = View.VISIBLE
        }

        // The listener is attached after isChecked is set, so restoring the saved state does not
        // run handleNonRemovableNoti.
        tbCancelAble.setOnCheckedChangeListener(this)
        tvLockNotification.setOnClickListener(this)
    }

    private fun showDatePickerTime() {

        val calendar = Calendar.getInstance()
        // Opens a 24-hour picker preset to the current time. Only the hour and minute are passed
        // on to setTime.
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ -> setTime(hourOfDay, minute) },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true
        )

        timePickerDialog.isThemeDark = true
        timePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.timeDialogColor))
        timePickerDialog.show(fragmentManager, getString(R.string.time))
    }

    private fun initCurrentNameDayText() {

        // generate current date id from day & month
        val date = Date()
        // Builds a lookup key with a two-digit month and an unpadded day. For example, 5 March
        // formats as "03.5", becomes "035", then "D035"; 25 December becomes "D1225".
        val month = SimpleDateFormat("MM.d", Locale.ROOT)
        var monthStr = month.format(date)
        monthStr = monthStr.replace(".", "")
        monthStr = "D" + monthStr
        try {
            // convert actual day name from building hash table to Android Resourceid //
            Log.d("ndnw", "xml: $monthStr")
            val name = IdStringMapper.getFromHashMap(monthStr)
            Log.d("ndnw", "name:")
            Log.d("ndnw", "r id android:: $name")
            // A null lookup result falls back to the no_name string, so a missing key still shows
            // text.
            binding.tvMeno.text = getString(name ?: R.string.no_name)
        } catch (ex: Exception) {
            binding.tvNameTitle.text = getString(R.string.no_name)
        }
    }

    private fun addTbIcon() {
        // "on_icon" defaults to 1, so the icon is shown until the user turns it off.
        val selectedIcon = settings.getInt("on_icon", 1)
        tbIcon.isChecked = selectedIcon == 1
        tbIcon.setOnCheckedChangeListener(this)
        tvShowIcons.setOnClickListener(this)
    }

    private fun createSwitchBtnNotification() {
        // The switch is set before its listener is attached, so restoring the saved state starts
        // no timers.
        switchNotifications.isChecked = settings.getInt("on_off", 0) == 1

        // Register the permissions callback, which handles the user's response to the
        // system permissions dialog.
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    startDailyTimer()
                    showNotification()
                    showToastSwitched(true)
                } else {
                    Log.d("NDN", " Permision not granted!")
                    // Unchecking the switch fires its listener with false, which runs
                    // handleOnOffClick's off branch: the notification is cleared, the timers are
                    // cancelled and the "off" toast appears.
                    switchNotifications.isChecked = false
                }
            }

        switchNotifications.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            handleOnOffClick(isChecked, requestPermissionLauncher)
        }
        tvNotifications.setOnClickListener(this)
    }

    private fun disableNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are identified by tag and id together, so this clears only the
        // "nameD"-tagged one. cancelAllTimers separately clears the untagged id 88.
        notificationManager.cancel("nameD", 88)
    }

    private fun setStartUP(data: Int) {
        // "on_off" is 1 when notifications are enabled and 0 otherwise. Handlers read it to decide
        // whether to rebuild the live notification.
        val ed = settings.edit()
        ed.putInt("on_off", data)
        ed.apply()
    }

    private fun setCancelAble(data: Int) {
        val ed = settings.edit()
        ed.putInt("cancel_able", data)
        ed.apply()
    }

    private fun setIcon(data: Int) {
        val ed = settings.edit()
        ed.putInt("on_icon", data)
        ed.apply()
    }

    /**
     * Start all alarms
     */
    fun startAllRepeatingTimer() {
        setStartUP(1)
        val context = applicationContext
        if (alarm != null) {
            alarm!!.setupAlarm(context) // set up notification all user set parameters
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
        if (alarmDaily != null) {
            // FLAG_CANCEL_CURRENT drops any matching PendingIntent before a new one is built, so
            // the daily alarm is rescheduled rather than duplicated.
            alarmDaily!!.setupAlarmDaily(context, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
    }

    /**
     * Start only daily alarm
     */
    fun startDailyTimer() {
        // Used when the main switch turns on. Only the day-change alarm is set here; the repeating
        // reminder is started by startAllRepeatingTimer.
        val context = applicationContext
        setStartUP(1)
        if (alarmDaily != null) {
            alarmDaily!!.setupAlarmDaily(context, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
    }

    fun widget() {
        Toast.makeText(this, getString(R.string.widget), Toast.LENGTH_LONG).show()
    }

    /**
     * Cancel all alarms and notification
     */
    fun cancelAllTimers() {
        val context = applicationContext
        // Resets "on_off" to 0. Callers that want notifications to stay on must call setStartUP(1)
        // or startAllRepeatingTimer afterwards.
        setStartUP(0)
        if (alarm != null) {
            alarm!!.CancelAlarm(context)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
        if (alarmDaily != null) {
            alarmDaily!!.CancelAlarm(context)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
        val mNotificationManager = applicationContext
            .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the untagged notification with id 88, complementing the tagged cancel in
        // disableNotification.
        mNotificationManager.cancel(88)
    }

    fun cancelRepeatingTimer() {
        val context = applicationContext
        if (alarm != null) {
            alarm!!.CancelAlarm(context)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
    }

    /**
     * Handle removable or cancel able notification
     *
     * @param isChecked - set by user
     */
    private fun handleNonRemovableNoti(isChecked: Boolean) {

        // Read before any cancel call, because cancelAllTimers below overwrites "on_off" with 0.
        val mNotification = settings.getInt("on_off", 0)
        if (!isChecked) {
            // Removable mode shows the extra interval and time options held in hidingLayout.
            hidingLayout.visibility = View.VISIBLE
            setCancelAble(REMOVABLE_NOTIFICATION)
            if (mNotification == 1) {
                disableNotification()
                cancelAllTimers()
                if (alarmDaily != null) {
                    // After everything is cancelled, only the daily alarm is restored. The
                    // repeating reminder stays off in removable mode.
                    alarmDaily!!.setupAlarmDaily(this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                } else {
                    Log.d("NDN", " Alarm is null !!")
                }
                // Restores the enabled flag that cancelAllTimers just cleared; without it the next
                // handler would treat notifications as off.
                setStartUP(1)
                showNotification()
            }
        } else {
            hidingLayout.visibility = View.GONE
            setCancelAble(NON_REMOVABLE_NOTIFICATION)
            if (mNotification == 1) {
                // The -1 values mark the stored time as unset. setTime skips rescheduling for
                // them, but it still shows the "on" toast.
                setTime(-1, -1)
                disableNotification()
                cancelAllTimers()
                // Sets "on_off" back to 1 itself and schedules both the repeating and the daily
                // alarm.
                startAllRepeatingTimer()
                showNotification()
            }
        }
    }

    private fun handleShowIconInNoti(isChecked: Boolean) {

        val mNotification = settings.getInt("on_off", 0)
        if (isChecked) {
            setIcon(1)
        } else {
            setIcon(0)
        }
        // Rebuilds an active notification so the new icon choice is applied at once. When
        // notifications are off, only the preference changes.
        if (mNotification == 1) {
            disableNotification()
            showNotification()
        }
    }

    private fun handleOnOffClick(isChecked: Boolean, requestPermissionLauncher: ActivityResultLauncher<String>) {
        if (isChecked) {
            // Only ask for this permission at runtime when running Android 13 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // when compares the constant against the result of checkSelfPermission, so the
                // first branch runs only if POST_NOTIFICATIONS is already granted. Otherwise the
                // system dialog opens, and on a grant the launcher callback does the same.
                when (PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) -> {
                        startDailyTimer()
                        showNotification()
                        showToastSwitched(isChecked)

                    }

                    else -> {
                        // The registered ActivityResultCallback gets the result of this request.
                        Log.d("NDN", "requesting post notifications permission.")
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {
                // Before Android 13 there is no runtime notification permission, so enabling
                // proceeds directly.
                startDailyTimer()
                showNotification()
                showToastSwitched(isChecked)
            }
        } else {
            // The tagged notification is cleared first, then cancelAllTimers clears the alarms,
            // the untagged notification and the "on_off" flag.
            disableNotification()
            cancelAllTimers()
            showToastSwitched(isChecked)
        }
    }

    private fun showToastSwitched(isChecked: Boolean) {
        val view =
            when {
                isChecked -> ToastSwitchOnBinding.inflate(layoutInflater).root
                else -> ToastSwitchOffBinding.inflate(layoutInflater).root
            }

        // Cancelling the previous toast first keeps only the newest on/off message visible.
        toastOnOff?.cancel()
        toastOnOff = Toast(this)
        toastOnOff?.view = view
        toastOnOff?.show()
    }

    /**
     * Show notification
     */
    private fun showNotification() {
        val context = applicationContext
        if (alarm != null) {
            // Posting is delegated to the repeating-alarm helper, which builds the notification
            // from the stored settings.
            alarm!!.showNotification(context)
        } else {
            Log.d("NDN", " Alarm is null !!")
        }
    }

    /**
     * Spinner actions
     *
     * @param parent   - spinner
     * @param view     - view
     * @param position - position
     * @param id       - id
     */

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val editor = settings.edit()
        when {
            // A colour change is saved and then broadcast to every placed widget, the same way the
            // font-size spinner does it.
            parent.id == spinnerWidgetColor.id -> {
                editor.putInt("color", position)
                editor.apply()
                val intent = Intent(this, NameDayWidgetReceiver::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, NameDayWidgetReceiver::class.java))
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)
            }

            parent.id == spinnerTimeInterval.id -> {
                // Only the position is saved. Existing alarms are not rescheduled here.
                editor.putInt(REPETITIONS, position)
                editor.apply()
            }

            else -> {
                editor.putInt("lng", position)
                editor.apply()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Stores the chosen reminder time. For example, picking 18:30 saves hour 18 and min 30, then
     * cancels and restarts every alarm.
     */
    private fun setTime(hourOfDay: Int, minute: Int) {
        val ed = settings.edit()
        ed.putInt("hour", hourOfDay)
        ed.putInt("min", minute)
        ed.apply()
        val layout: FrameLayout = ToastSwitchOnBinding.inflate(layoutInflater).root
        toastOnOff?.cancel()
        toastOnOff = Toast(this)
        toastOnOff?.view = layout
        toastOnOff?.show()
        // reset timers
        if (hourOfDay != -1) {
            cancelAllTimers()
            startAllRepeatingTimer()
        }
    }
}
