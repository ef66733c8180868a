/*
 * Follows the launcher intent into SplashActivity and checks that it shows today's name. After two
 * idle seconds on the main looper, the splash must have started MainActivity and be finishing.
 */
package com.ixneno.namedaynotification

import android.os.Looper
import android.widget.TextView
import com.ixneno.namedaynotification.Host.app
import com.ixneno.namedaynotification.Host.todaysName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppHostRunner::class)
class StartTest {

    @Test
    fun launcherShowsTodaysNameThenOpensSettings() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash screen's text must equal the name that Host computes for today.
        assertEquals(todaysName(), splash.findViewById<TextView>(R.id.nameDayToday)!!.text.toString())

        // Advancing the looper runs the splash screen's delayed step, which opens the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The splash finishes itself, so Back does not return to it.
        assertTrue(splash.isFinishing)
    }
}
