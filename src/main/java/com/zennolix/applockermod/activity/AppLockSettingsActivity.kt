/*
 * Shows the settings menu with language, privacy policy, rate and share rows, each of which logs
 * an event through MyApplication before acting. The language row opens LanguageActivity by
 * explicit intent and closes this screen. The other rows hand off to whatever app handles their
 * implicit intent. A missing handler is caught, so the tap either does nothing or shows a toast.
 * Share taps are debounced through mLastClickTime.
 */
package com.zennolix.applockermod.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.databinding.ActivityAppLockSettingsBinding

class AppLockSettingsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAppLockSettingsBinding
    /**
     * Time in elapsedRealtime milliseconds of the last share tap let through, used to drop taps
     * less than 1000 ms after it.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLockSettingsBinding.inflate(layoutInflater)
        MyApplication.instance!!.hideNavigationBar2(this)
        setContentView(binding.root)
        MyApplication.instance?.EventRegister("settings_view", Bundle())
        MyApplication.instance?.LoadNativeForLanguage(this)

        init()

        addListener()
    }

    private fun addListener() {

        binding.rlToolbar.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        binding.llLanguage.setOnClickListener(View.OnClickListener {
            MyApplication.instance?.EventRegister("settings_click_language", Bundle())

            val intent = Intent(this, LanguageActivity::class.java)
            // Passes true under languageOpenFromSetting, and finish then takes this screen off the
            // back stack.
            intent.putExtra("languageOpenFromSetting", true)
            startActivity(intent)
            finish()
        })

        // A device with no browser leaves the tap without effect, as share does.
        binding.llPrivacyPolicy.setOnClickListener(View.OnClickListener {
            MyApplication.instance?.EventRegister("settings_click_privacy", Bundle())

            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy.example/app-lock-policy")
            )
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
            }
        })

        binding.llSupport.setOnClickListener(View.OnClickListener {
            MyApplication.instance?.EventRegister("settings_click_rate_us", Bundle())

            loadRateUs()
        })

        binding.llShare.setOnClickListener {
            MyApplication.instance?.EventRegister("settings_click_share ", Bundle())
            // The event is logged before this check, so dropped taps still count. For example,
            // taps at 5000 and 5600 ms differ by 600, so the second is dropped and the stored time
            // stays 5000, while a tap at 6100 goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            share()
        }
    }

    fun share() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            var inviteMessage = this.resources.getString(R.string.referFriend)
            val appName = this.resources.getString(R.string.app_name)
            // Every occurrence of the placeholder APP_NAME_TEXT in the invite text becomes the
            // app's name.
            inviteMessage = inviteMessage.replace("APP_NAME_TEXT", appName)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                inviteMessage + "\nhttps://play.google.com/store/apps/details?id=" + packageName
            )
            // The chooser lets the user pick the target app, and any exception while building or
            // starting it is swallowed.
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
        }
    }

    private fun loadRateUs() {
        // The market scheme asks an installed store app to open this package's page; with none
        // installed the catch shows a toast.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    private fun init() {

    }

    /**
     * super is not called; back simply finishes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this)
    }
}
