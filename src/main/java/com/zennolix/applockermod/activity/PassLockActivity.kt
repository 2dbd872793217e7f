/*
 * Shows a screen with a switch for whether the PIN is shown and a row that opens the PIN-setting
 * screen. onCreate logs a view event, requests and observes a native ad, and starts a one-second
 * counter. It then runs init before addListener, so the switch is set from stored state before its
 * listener exists. The back arrow and the change row both set id and pass through
 * loadNextActivity, which either opens AppLockPinNumberSetActivity or just finishes. onDestroy
 * stops the counter and logs how long the screen stayed up.
 */
package com.zennolix.applockermod.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.BaseActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.databinding.ActivityPassLockBinding

class PassLockActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the value read in init and is used only to set the switch there.
     */
    private var pinVisible: Boolean? = null
    private var context: Context? = null
    /**
     * Routing code for loadNextActivity: 100 opens the PIN-setting screen, 101 finishes, and any
     * other value makes it do nothing.
     */
    private var id = 0
    private var preference: AppLockSharedPreference? = null
    private var editor: SharedPreferences.Editor? = null
    private var preferences: SharedPreferences? = null
    lateinit var binding: ActivityPassLockBinding

    /**
     * Incremented once when the runnable is first posted and once per INTERVAL after that, so
     * after about 5 seconds it reads 6.
     */
    private var counter = 0
    private val INTERVAL = 1000
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    // on below line we are adding click listener to our buttons
    private fun addListener() {
        binding.rlPasswordLockChange.setOnClickListener(this)

        // on below line setting click listener for our cross icon.
        binding.rlToolbar.ivBack.setOnClickListener { view -> // on below line we are calling on back
            // pressed when clicked on cross icon.
            id = 101
            if (MyApplication.instance != null) {
                val params = Bundle()
                MyApplication.instance?.EventRegister("password_lock_click_back", params)
            }
            // onBackPressed sets id to 101 itself, so the assignment above does not change the
            // outcome.
            onBackPressed()
        }
        binding.switchPasswordVisibility.setOnCheckedChangeListener { buttonView, isChecked ->

            if (MyApplication.instance != null) {
                val params = Bundle()
                MyApplication.instance?.EventRegister("password_lock_click_visible", params)
            }

            // commit writes synchronously, so the value is stored before the listener returns.
            if (isChecked) {
                editor!!.putBoolean("is_pin_visible", true)
                editor!!.commit()
            }
            if (!isChecked) {
                editor!!.putBoolean("is_pin_visible", false)
                editor!!.commit()
            }
        }
    }

    // on below line we are calling on create method and setting our content view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassLockBinding.inflate(layoutInflater)
        // Called before setContentView, with the activity passed in.
        MyApplication.instance!!.hideNavigationBar2(this)

        setContentView(binding.root)
        if (MyApplication.instance != null) {
            val params = Bundle()
            MyApplication.instance?.EventRegister("password_lock_view", params)
        }

        // Starts the native ad load that loadNativeAd observes two lines below.
        MyApplication.Companion.instance()?.LoadNativeForPinType(this)
        handler = Handler()
        loadNativeAd()
        startTimer()
        // init must run before addListener, so that setting the switch here does not fire the
        // listener and write or log anything.
        init()
        addListener()
    }

    // on below line we are initializing our elements of UI.
    private fun init() {
        // on below line we are creating a variable for our context.
        context = this
        // on below line we are initializing our preference manager.
        preference = AppLockSharedPreference.getAppPreferences(this)
        // Writes go to the "MyPreferences" file through this editor, while the switch state at the
        // next lines is read through AppLockSharedPreference.
        preferences = context!!.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        editor = preferences!!.edit()
        pinVisible = preference!!.getBoolean("is_pin_visible", false)

        if (pinVisible!!) {
            binding.switchPasswordVisibility.setChecked(true)
        }
        if (!pinVisible!!) {
            binding.switchPasswordVisibility.setChecked(false)
        }
        binding.rlToolbar.tvTitle.setText(getString(R.string.passwordLock))
    }

    private fun loadNativeAd() {
        // The observer is bound to this activity's lifecycle. A null ad hides the whole ad
        // container instead of leaving the shimmer showing.
        MyApplication.instance?.nativepintype?.observe(this) { nativeAd ->
            if (nativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    nativeAd, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutAdNativeLarge.setVisibility(View.GONE)
            }
        }
    }

    private fun openChangePassword() {
        // on below line we are starting our intent.
        startActivity(Intent(this, AppLockPinNumberSetActivity::class.java))
        // Finishing means that pressing back on the PIN-setting screen does not return here.
        finish()
    }

    override fun onBackPressed() {
        id = 101
        loadNextActivity()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlPasswordLockChange -> {
                // on below line we are checking the id.
                id = 100
                loadNextActivity()
            }
        }
    }

    fun loadNextActivity() {
        if (id == 100) {
            if (MyApplication.instance != null) {
                val params = Bundle()
                MyApplication.instance?.EventRegister("password_lock_click_change", params)
            }
            openChangePassword()
        } else if (id == 101) {
            // For 101 no screen is started, so back returns to whatever launched this activity.
            finish()
        }
    }

    private fun startTimer() {
        // The runnable reposts itself every INTERVAL milliseconds on the same handler, so it keeps
        // counting until stopTimer removes it.
        runnable = object : Runnable {
            override fun run() {
                counter++
                if (handler != null) handler!!.postDelayed(this, INTERVAL.toLong())
            }
        }
        if (handler != null) {
            handler!!.post(runnable!!)
        }
    }

    private fun stopTimer() {
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending repost so the counter stops after the activity is gone.
        stopTimer()
        if (MyApplication.instance != null) {
            val params = Bundle()
            // Sent under the same event name as the opening view event, with the seconds counter
            // as the only parameter.
            params.putInt("password_lock_duration", counter)
            MyApplication.instance?.EventRegister("password_lock_view", params)
        }
    }
}
