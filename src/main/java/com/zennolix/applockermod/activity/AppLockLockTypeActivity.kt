/*
 * Lets the user choose between PIN and pattern locking, and opens the screens to set up or change
 * each one. The choice is stored as the flags "is_password_set" and "is_pattern_set" in the
 * "MyPreferences" SharedPreferences. init reads "is_pattern_set" back into the two radio buttons
 * on create and again on every resume. Clicks write a target into the shared id field and then
 * call loadNextActivity, which starts the matching screen or finishes for id 100. A native ad
 * comes from application-level observable data and is shown or hidden as it changes.
 */
package com.zennolix.applockermod.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.databinding.ActivityAppLockLockTypeBinding

class AppLockLockTypeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate and then dereferenced with !!, so nothing may touch it before that.
     */
    private var binding: ActivityAppLockLockTypeBinding? = null
    private var context: Context? = null
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var preference: AppLockSharedPreference? = null
    /**
     * Holds either a clicked view id or 100 for back, and is read only by loadNextActivity.
     */
    private var id = 0
    private var isPatternSet = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLockLockTypeBinding.inflate(layoutInflater)
        MyApplication.getInstance()!!.hideNavigationBar2(this)

        setContentView(binding!!.root)
        MyApplication.instance()?.LoadNativeForLockType(this)
        loadNativeAd()
        MyApplication.getInstance()?.EventRegister("lock_type_view",Bundle())
        context = this
        // preferences and editor must be set before init and addListener run, since both
        // dereference them with !!.
        preference = AppLockSharedPreference.getAppPreferences(context!!)
        preferences = context!!.getSharedPreferences("MyPreferences", MODE_PRIVATE)
        editor = preferences!!.edit()
        init()
        addListener()
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume_NATIVE","onResume_NATIVE")

        ActivityTracker.setCurrentActivity(this)
        // This runs again after returning from the setup screens, so the radio buttons follow any
        // flag those screens stored; on first show init runs twice.
        init()
    }

    private fun addListener() {

        binding!!.llPassword.setOnClickListener { view ->
            if (TextUtils.isEmpty(preferences!!.getString("pin", ""))) {
                binding!!.rbPassword.isChecked = true
                binding!!.rbPattern.isChecked = false
                id = R.id.llPassword
                loadNextActivity()
            } else {
                editor!!.putBoolean("is_password_set", true)
                editor!!.putBoolean("is_pattern_set", false)
                // commit writes synchronously, so the next init sees the new flags at once.
                editor!!.commit()
                binding!!.rbPassword.isChecked = true
                binding!!.rbPattern.isChecked = false
            }
        }
        // Choosing pattern flips the stored flags; with no pattern stored yet it opens the first
        // pattern setup instead.
        binding!!.llPattern.setOnClickListener { view ->
            if (TextUtils.isEmpty(preferences!!.getString("password", ""))) {
                // The early return leaves both flags as they were.
                startActivity(Intent(this, AppLockPatternSetActivity::class.java))
                return@setOnClickListener
            }
            if (editor != null) {
                editor!!.putBoolean("is_password_set", false)
            }
            if (editor != null) {
                editor!!.putBoolean("is_pattern_set", true)
            }
            if (editor != null) {
                editor!!.commit()
            }
            binding!!.rbPattern.isChecked = true
            binding!!.rbPassword.isChecked = false
        }
        binding!!.rlPasswordLock.setOnClickListener(this)
        binding!!.rlPatternLock.setOnClickListener(this)
        binding!!.ivPasswordLockNext.setOnClickListener(this)
        binding!!.ivPatternLockNext.setOnClickListener(this)

        binding!!.rlToolbar.ivBack.setOnClickListener { view ->
            id = 100
            onBackPressed()
        }
    }

    private fun init() {
        // A missing key reads as false, so a fresh install shows password checked.
        isPatternSet = preferences!!.getBoolean("is_pattern_set", false)
        if (isPatternSet) {
            binding!!.rbPattern.isChecked = true
            binding!!.rbPassword.isChecked = false
        } else {
            binding!!.rbPattern.isChecked = false
            binding!!.rbPassword.isChecked = true
        }
        binding!!.rlToolbar.tvTitle.text = getString(R.string.lockType)
    }

    private fun loadPasswordLock() {
        MyApplication.getInstance()?.EventRegister("lock_type_click_password",Bundle())
        startActivity(Intent(this@AppLockLockTypeActivity, PassLockActivity::class.java))
    }

    private fun loadPatternLock() {
        MyApplication.getInstance()?.EventRegister("lock_type_click_pattern",Bundle())
        startActivity(Intent(this@AppLockLockTypeActivity, AppLockPatternLockActivity::class.java))
    }

    /**
     * Routing depends on id being set just before the call; an id not listed here does nothing.
     */
    fun loadNextActivity() {
        // Both password ids open PassLockActivity, and both pattern ids open
        // AppLockPatternLockActivity.
        if (id == R.id.ivPasswordLockNext) {
            loadPasswordLock()
        } else if (id == R.id.rlPasswordLock) {
            loadPasswordLock()
        } else if (id == R.id.ivPatternLockNext) {
            loadPatternLock()
        } else if (id == R.id.rlPatternLock) {
            loadPatternLock()
        } else if (id == R.id.llPassword) {
            startActivity(Intent(this, AppLockPinNumberSetActivity::class.java))
        } else if (id == 100) {
            finish()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so the finish reached through route 100 is the only
        // way back closes this screen.
        id = 100
        MyApplication.getInstance()?.EventRegister("lock_type_click_back",Bundle())
        loadNextActivity()
    }

    private fun loadNativeAd() {
        // The observer is tied to this activity's lifecycle. A null value hides the ad container,
        // and an ad fills it, with the shimmer view passed along.
        MyApplication.getInstance()?.nativelocktype?.observe(this) { ad ->
            if (ad != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    ad,
                    binding?.layoutloackAdNativeLarge,
                    binding?.includeLarge?.shimmerContainerNativeLarge
                )

            }

            else{
                binding?.layoutloackAdNativeLarge?.visibility =View.GONE
            }
        }


    }

    override fun onClick(view: View) {
        // Only the four views registered with this listener reach here. For example, tapping
        // rlPatternLock sets id to R.id.rlPatternLock, and loadNextActivity then opens
        // AppLockPatternLockActivity.
        val clickedId = view.id
        if (clickedId == R.id.ivPasswordLockNext) {
            id = R.id.ivPasswordLockNext
            loadNextActivity()
        } else if (clickedId == R.id.rlPasswordLock) {
            id = R.id.rlPasswordLock
            loadNextActivity()
        } else if (clickedId == R.id.ivPatternLockNext) {
            id = R.id.ivPatternLockNext
            loadNextActivity()
        } else if (clickedId == R.id.rlPatternLock) {
            id = R.id.rlPatternLock
            loadNextActivity()
        }
    }
}
