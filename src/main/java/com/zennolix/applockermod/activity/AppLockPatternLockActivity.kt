/*
 * Shows the pattern-lock settings screen: a switch that stores whether the pattern is drawn
 * visibly, a row that opens the pattern change screen, and a native ad slot filled from
 * MyApplication's live data. The switch state is read through AppLockSharedPreference but written
 * through an editor on the "MyPreferences" file. Taps set the id code, and loadNextActivity acts
 * on it. A handler counts whole seconds on screen, and onDestroy reports that count as an event.
 */
package com.zennolix.applockermod.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.BaseActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.databinding.ActivityAppLockPatternLockBinding

class AppLockPatternLockActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivityAppLockPatternLockBinding? = null
    private var preference: AppLockSharedPreference? = null
    private var context: Context? = null
    /**
     * Dispatch code read by loadNextActivity: 100 opens the change screen and 101 finishes, while
     * the initial 0 matches neither and does nothing.
     */
    private var id = 0

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private val INTERVAL: Int = 1000
    /**
     * Whole seconds on screen, raised by startTimer's runnable and read only in onDestroy.
     */
    private var counter = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLockPatternLockBinding.inflate(layoutInflater)
        MyApplication.instance!!.hideNavigationBar2(this)
        setContentView(binding!!.root)

        Log.d("AppLockPatternLockActivity", "AppLockPatternLockActivity")

        MyApplication.instance?.EventRegister("pattern_lock_view", Bundle())
        MyApplication.instance()?.LoadNativeForPattenType(this)
        loadNativeAd()
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the counter runs on the UI thread.
        handler = Handler()
        startTimer()
        // init must run before patternProtection and addListener, which dereference preference,
        // editor and the binding with !!.
        init()
        // Setting the switch here, before addListener attaches its listener, fires no callback, so
        // opening the screen logs no click and writes nothing.
        patternProtection()
        addListener()
    }

    private fun addListener() {
        binding!!.rlPatternLockChange.setOnClickListener(this)
        // setOnClickListener makes the row clickable; a hidden pattern stored earlier keeps it off.
        binding!!.rlPatternLockChange.isClickable = binding!!.switchPatternVisibility.isChecked
        binding!!.rlToolbar.ivBack.setOnClickListener {
            id = 101
            loadNextActivity()
        }
        // Any toggle is logged and written straight away with commit. patternProtection sets the
        // initial state before this listener is added.
        binding!!.switchPatternVisibility.setOnCheckedChangeListener { compoundButton, b ->
            MyApplication.instance?.EventRegister("pattern_lock_click_visible", Bundle())
            if (b) {
                editor!!.putString("is_pattern_visible", "true")
                editor!!.commit()
                binding!!.rlPatternLockChange.isClickable = true
            }
            if (!b) {
                binding!!.rlPatternLockChange.isClickable = false
                editor!!.putString("is_pattern_visible", "false")
                editor!!.commit()
            }
        }
    }

    private fun init() {
        context = this@AppLockPatternLockActivity
        preference = AppLockSharedPreference.getAppPreferences(this)
        preferences = context!!.getSharedPreferences("MyPreferences", MODE_PRIVATE)
        editor = preferences!!.edit()
        binding!!.rlToolbar.tvTitle.text = getString(R.string.patternLock)
    }

    private fun loadNativeAd() {
        // Observing with the activity as lifecycle owner delivers values only while it is started
        // and drops the observer on destroy; a null ad hides the ad layout instead of populating
        // it.
        MyApplication.instance?.nativepattentype?.observe(this) { qtonzNativeAd ->
            qtonzNativeAd?.let {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    it,
                    binding?.layoutAdNativeLarge,
                    binding?.includeLarge?.shimmerContainerNativeLarge
                )
            } ?: run {
                binding?.layoutAdNativeLarge?.visibility = View.GONE
            }
        }

    }

    private fun patternProtection() {
        // The match ignores case, so a stored "false" or "FALSE" unchecks the switch and any other
        // value, such as "true", leaves it checked.
        binding!!.switchPatternVisibility.isChecked = !preference!!.getStringValue(this, "is_pattern_visible").equals("false",true)
    }

    override fun onClick(v: View) {
        // Only the change row registers this activity as its click listener, so other views never
        // reach this branch.
        if (v.id == R.id.rlPatternLockChange) {
            id = 100
            loadNextActivity()
        }
    }

    fun loadNextActivity() {
        if (id == 100) {
        // changePatter also finishes this screen, so going back from the change screen does not
        // return here.
        changePatter()
        } else if (id == 101) {
            finish()
        }
    }

    /**
     * super is not called; the screen closes through loadNextActivity with code 101.
     */
    override fun onBackPressed() {
        id = 101
        MyApplication.instance?.EventRegister("pattern_lock_click_back", Bundle())
        loadNextActivity()
    }

    private fun changePatter() {
        MyApplication.instance()?.LoadNativeForPatten(this)
        MyApplication.instance()?.LoadNativeForPattenSecond(this)
        MyApplication.instance?.EventRegister("pattern_lock_click_change", Bundle())
        startActivity(Intent(this, AppLockPatternChangeActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this)
    }

    // Counts seconds spent on this screen, reported when it is destroyed
    private fun startTimer() {
        runnable = object : Runnable {
            override fun run() {
                // The runnable posts itself again after each increment, so counting continues
                // until stopTimer removes it.
                counter++
                handler?.postDelayed(this, INTERVAL.toLong())
            }
        }
        // The first tick runs after a second, so the counter holds the whole seconds on screen.
        handler?.postDelayed(runnable!!, INTERVAL.toLong())
    }

    private fun stopTimer() {
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops the count and frees the handler's reference to this
        // activity; leaving after 5.5 seconds reports 5.
        stopTimer()
        MyApplication.instance?.let {
            val paramsBundle = Bundle().apply {
                putInt("pattern_lock_duration", counter)
            }
            // The same event name as the view event in onCreate, this time carrying the duration.
            it.EventRegister("pattern_lock_view", paramsBundle)
        }

    }
}
