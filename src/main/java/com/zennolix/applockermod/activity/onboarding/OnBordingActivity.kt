/*
 * Runs the onboarding pager: preference flags read at creation decide which intro, full-screen
 * native ad and welcome pages appear, and in what order. The shared fragments list fixes the page
 * count, the page type checks and the last index used to leave for HomeActivity. Swiping is
 * allowed only on the native ad pages; on other pages setFragment moves forward one page. Going
 * past the last page, by a repeated end scroll or by setFragment, starts HomeActivity and finishes
 * this activity. When the welcome page is enabled, its native ad is preloaded into the application
 * singleton.
 */
package com.zennolix.applockermod.activity.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ads.qtonz.admob.AppOpenManager
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.ads.qtonz.funtion.AdCallback
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.activity.GetStartedActivity
import com.zennolix.applockermod.activity.HomeActivity
import com.zennolix.applockermod.fragment.onBoardingFullNativeOneFragment
import com.zennolix.applockermod.fragment.onBoardingFullNativeTwoFragment
import com.zennolix.applockermod.onbording.fragment.StartFragment_1
import com.zennolix.applockermod.onbording.fragment.StartFragment_2
import com.zennolix.applockermod.onbording.fragment.StartFragment_3

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import java.util.ArrayList

class OnBordingActivity : AppCompatActivity() {
    private var vpOnBoardingScreens: ViewPager2? = null

    /**
     * These instances serve as page templates: the pager shows fresh copies made in
     * createFragment, so these objects are only used for type checks and tracking.
     */
    private val onBoardingScreenOneFragment = StartFragment_1()
    private val onBoardingScreenTwoFragment = StartFragment_2()
    private val onBoardingScreenThreeFragment = StartFragment_3()
    private val onBoardingFullNativeOneFragment = onBoardingFullNativeOneFragment()
    private val onBoardingFullNativeTwoFragment = onBoardingFullNativeTwoFragment()
    /**
     * Added as the last page when welcome_screen is "1"; since it goes into a Fragment list, its
     * type must be a Fragment.
     */
    private val infoActivity = GetStartedActivity()

    private var isloading = true
    /**
     * Each of these flags holds a preference string, and only the exact value "1" turns its page
     * on; any other value, or null, leaves the page out.
     */
    private var native_full_screen_1: String? = null
    private var native_full_screen_2: String? = null
    private var info_activity: String? = null
    private var show_onb1: String? = null
    private var show_onb2: String? = null
    private var show_onb3: String? = null

    /**
     * Pager positions map one-to-one onto these indices; the adapter's init fills the list once,
     * and the page callbacks and setFragment then read it.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private fun bindView() {
        vpOnBoardingScreens = findViewById(R.id.vpOnBoardingScreens)
    }

    //hide bottom navigation
    private fun hideNavigationBar() {
        val decorView = window.decorView

        // On API 30 and above the insets controller hides the bar and lets a swipe bring it back
        // for a moment, while older releases fall back to the legacy flag, which the system clears
        // once the user touches the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(decorView)
            if (controller != null) {
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            }
            // Keep the layout fitted inside the system bars
            window.setDecorFitsSystemWindows(true)
        } else {
            // Hide navigation bar for versions below Android 11
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun initView() {
        // The native page flags default to "0" (off) and the intro page flags default to "1" (on),
        // so an unset preference hides the ads but keeps the intro pages.
        native_full_screen_1 = AdSDKPref.getInstance(this).getString("native_full_screen_1", "0")
        native_full_screen_2 = AdSDKPref.getInstance(this).getString("native_full_screen_2", "0")
        info_activity = AdSDKPref.getInstance(this).getString("welcome_screen", "0")

        show_onb1 = AdSDKPref.getInstance(this).getString("show_onb1", "1")
        show_onb2 = AdSDKPref.getInstance(this).getString("show_onb2", "1")
        show_onb3 = AdSDKPref.getInstance(this).getString("show_onb3", "1")

        // The ad load starts here, before the pager is built, so it has the whole onboarding
        // sequence to finish before the welcome page is reached.
        if (info_activity == "1")
            preloadNativeWelcome()


        Log.e("TAG", "native_full_screen_1 --> $native_full_screen_1")
        Log.e("TAG", "native_full_screen_2 --> $native_full_screen_2")
        Log.e("TAG", "welcome_screen --> $info_activity")

        Log.e("TAG", "show_onb1 --> $show_onb1")
        Log.e("TAG", "show_onb2 --> $show_onb2")
        Log.e("TAG", "show_onb3 --> $show_onb3")

        // This is a no-op if getInstance() returns null.
        MyApplication.getInstance()?.setOnBoardingActivityInstance(this@OnBordingActivity)
        vpOnBoardingScreens?.apply {
            // The adapter is built only after every flag above has been read, because its init
            // block reads those flags to fill the fragments list.
            adapter = OnBoardingViewPagerAdapter(this@OnBordingActivity)
        }
        vpOnBoardingScreens?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This flag needs two separate end-of-list callbacks in a row. The first callback that
            // lands on the last page with zero offset only sets it; a later one, such as an
            // attempt to scroll past the end, launches HomeActivity.
            private var scrolledEndOnce = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val lastIndex = fragments.lastIndex
                Log.e("viewPager", "--> onPageScrolled $position")
                // With four pages, lastIndex is 3. A callback at position 3 with offset 0 counts
                // as resting on the end, while any other position or offset clears the flag.
                if (position == lastIndex && positionOffset == 0f) {
                    Log.e("viewPager", "--> onPageScrolled  if if $position")
                    if (scrolledEndOnce) {
                        //here you know that end of fragment list reached
                        Log.e("viewPager", "--> onPageScrolled  if $position")
                        val intent = Intent(this@OnBordingActivity, HomeActivity::class.java)
                        startActivity(intent)
                        finish()

                    } else {
                        Log.e("viewPager", "--> onPageScrolled  else $position")
                        scrolledEndOnce = true
                    }
                } else {
                    Log.e("viewPager", "--> onPageScrolled  else else $position")
                    scrolledEndOnce = false
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // This looks up the template instance at that index, not the copy the pager is
                // showing, so the type check and the tracker both get the list object.
                val fragment = fragments[position]
                isNativeAd =
                    fragment is onBoardingFullNativeOneFragment || fragment is onBoardingFullNativeTwoFragment

                // Swiping is only enabled on native ad pages
                vpOnBoardingScreens!!.isUserInputEnabled = isNativeAd()
                Log.d("OnBordingActivity", "Position: $position, isNativeAd: ${isNativeAd()}")
                ActivityTracker.setCurrentFragment(fragment)
            }

        })
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * This is true only while the selected page is one of the two full-native fragment types;
     * onPageSelected updates it.
     */
    private var isNativeAd: Boolean = false

    fun isNativeAd(): Boolean {
        return isNativeAd
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Custom status bar colour
        window.statusBarColor = ContextCompat.getColor(this, R.color.custom_status_bar_color)

        MyApplication.getInstance()?.hideNavigationBar2(this)
        setContentView(R.layout.activity_on_bording)

        // setContentView must come before bindView for findViewById to find the pager, and
        // bindView must come before initView, because a null pager makes initView's adapter and
        // callback setup quietly do nothing.
        hideNavigationBar()
        bindView()
        initView()
    }

    public override fun onResume() {
        super.onResume()

        ActivityTracker.setCurrentActivity(this)
        // This runs again on every resume, so it still applies after the user comes back from
        // another screen.
        AppOpenManager.getInstance().disableAppResume()

    }

    fun preloadNativeWelcome() {
        // Any value other than "0", including the default, loads the ad.
        if (AdSDKPref.getInstance(this).getString("native_welcome", "1") != "0") {
            QtonzAd.getInstance()
                .loadNativePriorityAlternate(
                    this,
                    getString(R.string.native_welcome_high),
                    getString(R.string.native_welcome),
                    R.layout.native_large_round_button,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            // Failures clear the shared slot, so readers see null instead of a
                            // stale ad. The !! throws if the application instance is null.
                            MyApplication.getInstance()!!.nativeWelcome.value = null
                        }

                        override fun onAdFailedToShow(adError: AdError?) {
                            super.onAdFailedToShow(adError)
                            MyApplication.getInstance()!!.nativeWelcome.value = null
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)

                            // The loaded ad is published to the application-level holder, where
                            // another page can pick it up later.
                            MyApplication.getInstance()!!.nativeWelcome.value = nativeAd
                        }
                    }
                )
        } else {
            MyApplication.getInstance()!!.nativeWelcome.value = null
        }
    }


    inner class OnBoardingViewPagerAdapter(activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {
        init {
            // The order of these checks sets the page order. For example, with show_onb2 and
            // native_full_screen_2 at "0" and the other flags at "1", the result is
            // StartFragment_1, native one, StartFragment_3 and the welcome page, which gives four
            // pages.
            if (show_onb1 == "1") {
                fragments.add(onBoardingScreenOneFragment)
            }
            if (show_onb2 == "1") {
                fragments.add(onBoardingScreenTwoFragment)
            }
            if (native_full_screen_1 == "1")
                fragments.add(onBoardingFullNativeOneFragment)

            if (show_onb3 == "1") {
                fragments.add(onBoardingScreenThreeFragment)
            }


            if (native_full_screen_2 == "1")
                fragments.add(onBoardingFullNativeTwoFragment)

            if (info_activity == "1")
                fragments.add(infoActivity)


            // If every flag is off, the three intro pages are used, so the pager is never empty
            // and lastIndex never stays at -1.
            if (fragments.isEmpty()) {

                fragments.add(onBoardingScreenOneFragment)

                fragments.add(onBoardingScreenTwoFragment)

                fragments.add(onBoardingScreenThreeFragment)

            }
        }

        /**
         * Each call returns a new page of the class listed at that position, since the pager
         * creates a page again after dropping it offscreen.
         */
        override fun createFragment(position: Int): Fragment {
            // Each listed class needs a no-argument constructor; without one, newInstance throws
            // while the pager builds that page.
            return fragments[position].javaClass.getDeclaredConstructor().newInstance()
        }

        /**
         * The count stays fixed after init, because the shown code only changes the list there.
         */
        override fun getItemCount(): Int = fragments.size
    }


    /**
     * This moves forward one page. On the last page, where ViewPager2 would keep the index and
     * report no scroll, it leads on to HomeActivity.
     */
    fun setFragment() {
        vpOnBoardingScreens?.apply {
            // With three pages, lastIndex is 2: calls on pages 0 and 1 move to the next page, and
            // a call on page 2 starts HomeActivity.
            if (currentItem == fragments.lastIndex) {
                startActivity(Intent(this@OnBordingActivity, HomeActivity::class.java))
                finish()
            } else {
                currentItem += 1
            }

        }

    }

}
