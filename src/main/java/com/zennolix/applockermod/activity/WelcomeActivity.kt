/*
 * Shows a welcome screen with a native ad. The button either just finishes, when the isResume
 * extra is true, or opens HomeActivity first. preloadNative writes the load result, or null, into
 * the shared nativeWelcomeResume value. showNative observes that value to fill or hide the ad
 * views, and it is attached even when no load was started.
 */
package com.zennolix.applockermod.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ads.qtonz.admob.AppOpenManager
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.ads.qtonz.funtion.AdCallback
import com.zennolix.applockermod.MyApplication.Companion.instance
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.databinding.WelcomeActivityBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding: WelcomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeActivityBinding.inflate(layoutInflater)
        instance!!.hideNavigationBar2(this)
        setContentView(binding.root)

        // Missing extra counts as false, so the button then opens HomeActivity.
        val isOpenFromFlow = intent.getBooleanExtra("isResume", false)
        Log.d("isOpenFromFlow", isOpenFromFlow.toString())
        binding.getStartedButton.setOnClickListener {
            ActivityTracker.setCurrentString("AdClose")
            if (isOpenFromFlow)
                finish()
            else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
        // flow_resume defaults to "1" when unset, so the ad is preloaded unless the stored value
        // differs.
        if (AdSDKPref.getInstance(application).getString("flow_resume", "1") == "1") {
            preloadNative()
        } else {
            binding.layoutAdNativeLarge.visibility = View.GONE
        }

        showNative()
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this)
        // AppOpenManager's app-resume handling is turned off each time this screen comes to the
        // front.
        AppOpenManager.getInstance().disableAppResume()
    }

    fun preloadNative() {
        // Only an explicit "0" skips the load; a missing key counts as "1".
        if (AdSDKPref.getInstance(this).getString("native_resume", "1") != "0") {
            QtonzAd.getInstance()
                .loadNativeAdResultCallback(this,
                    getString(R.string.native_resume),
                    R.layout.native_large_round_button, object : AdCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            // Both failure callbacks publish null so the observer hides the
                            // container and shimmer instead of leaving them showing.
                            instance!!.nativeWelcomeResume.setValue(null)
                        }

                        override fun onAdFailedToShow(adError: AdError?) {
                            super.onAdFailedToShow(adError)
                            instance!!.nativeWelcomeResume.setValue(null)
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            instance!!.nativeWelcomeResume.setValue(nativeAd)
                        }
                    })
        } else {
            // Publishing null here still lets the observer in showNative hide the ad views.
            instance!!.nativeWelcomeResume.setValue(null)
        }
    }

    fun showNative() {
        // A null value hides both the container and the shimmer; a loaded ad is handed to
        // populateNativeAdView together with those two views.
        instance!!.nativeWelcomeResume.observe(this) { nativeAd ->
            if (nativeAd == null) {
                binding.layoutAdNativeLarge.visibility = View.GONE
                binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE
            } else {
                QtonzAd.getInstance().populateNativeAdView(
                    this, nativeAd,
                    binding.layoutAdNativeLarge,
                    binding.includeLarge.shimmerContainerNativeLarge
                )
            }
        }
    }
}
