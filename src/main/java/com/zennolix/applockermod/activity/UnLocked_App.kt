/*
 * Lists installed apps in one of two modes: apps not yet locked (lock mode) or apps already locked
 * (unlock mode). A search box filters the list by app name. onCreate inflates the binding and
 * attaches the search watcher, then calls init. init reads the "IsLockApp" extra, sets the labels,
 * loads a native ad and calls setAdapterUnLock, which loads packages on a background coroutine and
 * builds the adapter on the main thread. Each app's lock state is looked up through
 * checkLockedItem, and the toggle button flips the mode and rebuilds the list, reapplying any
 * typed query.
 */
package com.zennolix.applockermod.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.ads.qtonz.funtion.AdCallback
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.adapter.InstalledAppAdapter
import com.zennolix.applockermod.databinding.ActivityUnLockedAppBinding
import com.zennolix.applockermod.wrappers.PakgInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnLocked_App : AppCompatActivity() {
    lateinit var binding: ActivityUnLockedAppBinding
    /**
     * Stays null until init runs; until then checkLockedItem treats every app as unlocked.
     */
    private var preference: AppLockSharedPreference? = null
    /**
     * Full app list filled by getPackages; filter and setAdapterUnLock build new PakgInfo objects
     * from it for display rather than replacing it.
     */
    val pakgInfo = PakgInfo()
    /**
     * true shows apps that are not locked (candidates to lock), false shows apps that are locked
     * (candidates to unlock).
     */
    var isLockApp = true
    /**
     * Null until the first setAdapterUnLock finishes; a filter call before then updates only the
     * empty-state views.
     */
    var installedAppAdapter: InstalledAppAdapter? = null

    /**
     * Reads the stored locked list on every call and compares package names exactly. For example,
     * stored ["a","b"] with "b" gives true, and with "c" gives false. A null preference or an
     * empty list gives false, so each full pass in filter or setAdapterUnLock reads the stored
     * list once per app.
     */
    fun checkLockedItem(checkApp: String): Boolean {
        val checkLock = preference?.getLocked(this) ?: emptyList()
        if (checkLock.isEmpty()) return false
        for (item in checkLock) {
            if (item == checkApp) {
                return true
            }
        }
        return false
    }

    // Method to filter apps based on search query
    private fun filter(query: String) {
        // The query is matched case-insensitively as a substring of appname under Locale.ROOT, so
        // "cam" matches "Camera" and "Webcam". Lock state is re-read from preferences here, so
        // locks changed after the list was built show up on the next keystroke.
        val filteredApps: PakgInfo
        if (query.isEmpty()) {
            // Empty query: only split the apps by their lock state
            if (isLockApp) {
                filteredApps = PakgInfo().apply {
                    appList = ArrayList(pakgInfo.appList.filterNot { checkLockedItem(it.pname) })
                }
            } else {
                filteredApps = PakgInfo().apply {
                    appList = ArrayList(pakgInfo.appList.filter { checkLockedItem(it.pname) })
                }
            }
        } else {
            val filteredList = pakgInfo.appList.filter {
                it.appname.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
            if (isLockApp) {
                filteredApps = PakgInfo().apply {
                    appList =
                        ArrayList(filteredList.filterNot { checkLockedItem(it.pname) })
                }
            } else {
                filteredApps = PakgInfo().apply {
                    appList = ArrayList(filteredList.filter { checkLockedItem(it.pname) })
                }
            }
        }

        // The adapter gets a fresh ArrayList wrapped in a new PakgInfo, so later filtering does
        // not alter the list the adapter already holds.
        installedAppAdapter?.filterList(PakgInfo().apply {
            appList = ArrayList(filteredApps.appList)
        })
        Log.e("TAG", "filter: ${filteredApps.appList.map { it.appname }}")
        // An empty result with a query shows the no-search-result layout with the bottom info
        // panel. Without a query, it shows the general empty state.
        if (filteredApps.appList.isEmpty()) {
            if (query.isNotEmpty()) {
                showNoSearchResult()
            } else {
                noAppFoundVisible()
            }
        } else {
            // noAppFoundGone also reloads the native ad, so every non-empty filter result, one per
            // keystroke, requests another ad when the ad flag is on.
            noAppFoundGone()
        }
    }

    /**
     * Needs binding already inflated, because it writes labels before the list is loaded; a
     * missing extra defaults to lock mode.
     */
    private fun init() {
        preference = AppLockSharedPreference()
        isLockApp = intent.getBooleanExtra("IsLockApp", true)
        if (isLockApp) {
            binding.tlTitle.text = getString(R.string.lock_app)
            binding.tvRecommendedApps.text = getString(R.string.recommended_apps)
            binding.btnUnlockApp.text = getString(R.string.unlock_app)
            binding.tvunlockapp.text =
                getString(R.string.it_seems_all_apps_are_locked_at_the_moment_please_explore_the_option_to_unlock_apps)
            loadNativeAd()
        } else {
            binding.tlTitle.text = getString(R.string.unlock_app)
            binding.tvRecommendedApps.text = getString(R.string.Locked_App)
            binding.btnUnlockApp.text = getString(R.string.lock_app)
            binding.tvunlockapp.text = getString(R.string.lock_app_string)
            loadUnlockNativeAd()
        }
        setAdapterUnLock()
    }

    /**
     * Runs only when the "native_lock_app" flag differs from "0"; "0", or a missing key, hides the
     * ad container and its shimmer. Load or show failures hide both views; on success the ad
     * library fills layoutAdNativeLarge using the native_large layout.
     */
    private fun loadNativeAd() {
        val nativeLock: String =
            AdSDKPref.getInstance(this).getString("native_lock_app", "0")
        if (nativeLock != "0") {
            QtonzAd.getInstance().loadNativeAdResultCallback(this, MyApplication.native_lock_app, R.layout.native_large,
                    object : AdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        binding.layoutAdNativeLarge.visibility = View.GONE
                        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        binding.layoutAdNativeLarge.visibility = View.GONE
                        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        QtonzAd.getInstance().populateNativeAdView(this@UnLocked_App, nativeAd, binding.layoutAdNativeLarge, binding.includeLarges.shimmerContainerNativeLarge)
                    }
                })
        }else{
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
        }
    }

    /**
     * Shows the progress bar, fetches packages on Dispatchers.IO, then switches to Main for all
     * view work. For example, with apps A (locked), B and C, lock mode shows B and C, and unlock
     * mode shows A. Each call creates a new adapter and layout manager, which is how the toggle
     * swaps the displayed list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapterUnLock() {
        binding.progressBar1.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            pakgInfo.getPackages(this@UnLocked_App)
            withContext(Dispatchers.Main) {
                // An empty package list skips adapter creation, so a previous adapter, if any,
                // stays attached behind the empty-state panel.
                if (pakgInfo.appList.isNotEmpty()) {
                    val list = ArrayList<PakgInfo>()
                    val listUnlock = ArrayList<PakgInfo>()
                    for (i: Int in 0 until pakgInfo.appList.size) {
                        val pakgName: String = pakgInfo.appList[i].pname
                        if (checkLockedItem(pakgName)) {
                            // isLock is only ever set to true here, never cleared, on the shared
                            // app objects.
                            pakgInfo.appList[i].isLock = true
                            list.add(pakgInfo.appList[i])
                        } else {
                            listUnlock.add(pakgInfo.appList[i])
                        }
                    }
                    // Despite its name, this holds whichever list the current mode displays:
                    // locked apps in unlock mode, unlocked apps in lock mode.
                    val lockedApp = if (!isLockApp) {
                        PakgInfo().apply {
                            appList = ArrayList(list)
                        }
                    } else {
                        PakgInfo().apply {
                            appList = ArrayList(listUnlock)
                        }
                    }
                    val layoutManager = LinearLayoutManager(
                        this@UnLocked_App, LinearLayoutManager.VERTICAL, false
                    )
                    installedAppAdapter = InstalledAppAdapter(
                        this@UnLocked_App, lockedApp, isLockApp
                    )
                    binding.RvUnLockApp.adapter = installedAppAdapter
                    binding.RvUnLockApp.layoutManager = layoutManager

                    installedAppAdapter?.notifyDataSetChanged()
                    binding.progressBar1.visibility = View.GONE

                    // Visibility is set before the query is reapplied, so a non-empty query
                    // overrides it through filter's own visibility handling.
                    if (lockedApp.appList.isEmpty()) {
                        Log.d("setAdapter", "No apps found")
                        noAppFoundVisible()
                    } else {
                        noAppFoundGone()
                    }
                    // A query already typed (kept through a mode toggle) filters the rebuilt list.
                    if (binding.etSearch.text.isNotEmpty()) filter(binding.etSearch.text.toString())
                } else {
                    // Reached when getPackages produced no entries; the progress bar is not hidden
                    // on this path.
                    Log.e("StartAppLockActivity", "App list is empty!")
                    noAppFoundVisible()
                }
            }
        }
    }
    /**
     * Hides the list, heading, empty-state panel and ad, and shows only the bottom info panel.
     */
    private fun showNoSearchResult() {
        binding.llNoAnyLockedAppFound.visibility = View.GONE
        binding.llBottomInfo.visibility = View.VISIBLE
        binding.tvRecommendedApps.visibility = View.GONE
        binding.RvUnLockApp.visibility = View.GONE
        binding.layoutAdNativeLarge.visibility = View.GONE
        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
    }

    /**
     * Same flow as loadNativeAd, but gated by the "native_unlock_app" flag and using
     * MyApplication.native_unlock_app.
     */
    private fun loadUnlockNativeAd() {
        val nativeLock: String =
            AdSDKPref.getInstance(this).getString("native_unlock_app", "0")
        if (nativeLock != "0") {
            QtonzAd.getInstance().loadNativeAdResultCallback(this, MyApplication.native_unlock_app, R.layout.native_large,
                object : AdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        binding.layoutAdNativeLarge.visibility = View.GONE
                        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        binding.layoutAdNativeLarge.visibility = View.GONE
                        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        QtonzAd.getInstance().populateNativeAdView(this@UnLocked_App, nativeAd, binding.layoutAdNativeLarge, binding.includeLarges.shimmerContainerNativeLarge)
                    }
                })
        }else{
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE

        }
    }


    /**
     * Setting the text fires the search watcher, so clearing it runs filter(""), which shows the
     * unfiltered list for the current mode.
     */
    fun emptysearch() {
        binding.etSearch.setText("")
    }

    /**
     * Shows the heading and list, hides both info panels, refreshes the adapter and requests the
     * ad for the current mode. The ad views are not made visible here; only the ad callbacks
     * change them.
     */
    fun noAppFoundGone() {
        binding.llNoAnyLockedAppFound.visibility = View.GONE
        binding.llBottomInfo.visibility = View.GONE
        binding.tvRecommendedApps.visibility = View.VISIBLE
        binding.RvUnLockApp.visibility = View.VISIBLE

        installedAppAdapter?.notifyDataSetChanged()
        if (isLockApp) {
            loadNativeAd()
        } else {
            loadUnlockNativeAd()
        }
    }

    /**
     * Leaves only the no-app panel visible and hides the ad with its shimmer.
     */
    fun noAppFoundVisible() {
        binding.llNoAnyLockedAppFound.visibility = View.VISIBLE
        binding.llBottomInfo.visibility = View.GONE
        binding.tvRecommendedApps.visibility = View.GONE
        binding.RvUnLockApp.visibility = View.GONE
        binding.layoutAdNativeLarge.visibility = View.GONE
        binding.includeLarges.shimmerContainerNativeLarge.visibility = View.GONE
    }

    /**
     * The binding must be inflated and set before the watcher and init, since both touch binding
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance()!!.hideNavigationBar2(this)
        binding = ActivityUnLockedAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs filter on every text change, including programmatic ones such as
                // emptysearch.
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        init()

        // Logs the back-click event through MyApplication before going back.
        binding.ivBack.setOnClickListener {
            MyApplication.getInstance()?.EventRegister("app_lock_click_back", Bundle())
            onBackPressed()
        }
        binding.btnUnlockApp.setOnClickListener {
            // Only the flag and labels change here; the ad is reloaded indirectly when
            // setAdapterUnLock reaches noAppFoundGone.
            isLockApp = !isLockApp
            if (isLockApp) {
                // These titles differ from the ones set in init, so the same mode can show
                // different labels depending on whether it was reached by the intent or by this
                // toggle.
                binding.tlTitle.text = getString(R.string.appLock)
                binding.tvRecommendedApps.text = getString(R.string.recommended_apps)
                binding.btnUnlockApp.text = getString(R.string.unlockedApps)
                binding.tvunlockapp.text =
                    getString(R.string.it_seems_all_apps_are_locked_at_the_moment_please_explore_the_option_to_unlock_apps)
            } else {
                binding.tlTitle.text = getString(R.string.unlock_app)
                binding.tvRecommendedApps.text = getString(R.string.Locked_App)
                binding.btnUnlockApp.text = getString(R.string.lock_app)
                binding.tvunlockapp.text = getString(R.string.lock_app_string)
            }
            // The search text is left as it is; setAdapterUnLock filters the rebuilt list by it.
            setAdapterUnLock()

        }
    }

}
