package com.ixneno.namedaynotification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixneno.namedaynotification.Utils.IdStringMapper
import com.ixneno.namedaynotification.Utils.Utils
import com.ixneno.namedaynotification.databinding.ActivitySplashBinding

/**
 * The launcher screen: shows today's name, then opens the settings screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = IdStringMapper.getFromHashMap(Utils.createCurrentDateFormatString())
        binding.nameDayToday.text = getString(name ?: R.string.no_name)
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_MILLIS)
    }

    companion object {
        private const val SPLASH_MILLIS = 1500L
    }
}
