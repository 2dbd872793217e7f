/*
 * Shows the app-lock start screen. It registers view events, fills one native ad container from
 * two ad sources, and on every resume counts how many installed apps are locked and unlocked.
 * onCreate inflates the binding, wires the ad observers, creates the preference store through init
 * and sets click handlers, so the preference exists before onResume calls updateAppCounts.
 * updateAppCounts loads packages into the shared pakgInfo on an IO coroutine, then on the main
 * thread checks each package with checkLockedItem and writes the two counts into the buttons. The
 * two buttons open UnLocked_App with the IsLockApp extra set to true or false.
 */
package com.zennolix.applockermod.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockSharedPreference
import com.zennolix.applockermod.Utils.AppLockUtil
import com.zennolix.applockermod.adapter.InstalledAppAdapter
import com.zennolix.applockermod.databinding.ActivityStartAppLockBinding
import com.zennolix.applockermod.wrappers.PakgInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartAppLockActivity : AppCompatActivity() {
    private val context: Context = this@StartAppLockActivity
    private val TAG = StartAppLockActivity::class.java.simpleName
    private var installedAppAdapter: InstalledAppAdapter? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var counter = 0
    private  val INTERVAL = 1 * 1000
    lateinit var binding: ActivityStartAppLockBinding

    val pakgInfo: PakgInfo =PakgInfo()
    private var preference: AppLockSharedPreference?= null

    /**
     * Returns true only when the stored locked list holds an element equal to checkApp. A null
     * preference (before init), a null list or an empty list all give false, so an app checked
     * before init runs counts as unlocked.
     */
    fun checkLockedItem(checkApp: String): Boolean {
        val lockedList: List<*>? = preference?.getLocked(context)

        return if (!lockedList.isNullOrEmpty()) {
            lockedList.any { it == checkApp }

        } else false
    }
    private fun init() {
        preference =  AppLockSharedPreference()


    }

    /**
     * True when this app's package is among the packages enabled as notification listeners, read
     * from the application context.
     */
    private fun isNotificationAccessPermissionAllowed(): Boolean {
        val listeners = NotificationManagerCompat.getEnabledListenerPackages(context.applicationContext)
        return listeners.contains(context.applicationContext.packageName)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.instance!!.hideNavigationBar2(this)
        binding = ActivityStartAppLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.instance?.EventRegister("app_lock_view", Bundle())
        MyApplication.instance()!!.LoadNativeForLock(this)
        handler = Handler()
        // Both observers below are tied to this activity's lifecycle and write into the same large
        // native container, so whichever source delivers last decides what is shown. A null ad
        // hides the container and its shimmer.
        loadNativeAd()
        loadNativeAdSecond()
        // init must run before onResume, since updateAppCounts reads preference through
        // checkLockedItem.
        init()
        adListener()




    }

    private fun loadNativeAd() {
        MyApplication.instance!!.nativeAppLockMainScreen.observe(
            this
        ) { nativeAd: ApNativeAd? ->
            if (nativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                     nativeAd,
                    binding.layoutloackAdNativeLarge,
                    binding.includeLarge.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutloackAdNativeLarge.visibility = View.GONE
                binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE
            }
        }
    }
    private fun loadNativeAdSecond() {
        MyApplication.instance!!.nativeUnlockScreen.observe(
            this
        ) { nativeAd: ApNativeAd? ->
            if (nativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    nativeAd,
                    binding.layoutloackAdNativeLarge,
                    binding.includeLarge.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutloackAdNativeLarge.visibility = View.GONE
                binding.includeLarge.shimmerContainerNativeLarge.visibility = View.GONE
            }
        }
    }
    // Loads the installed apps off the main thread, then shows the locked and unlocked counts.
    private fun updateAppCounts() {
        CoroutineScope(Dispatchers.IO).launch {

            pakgInfo.getPackages(this@StartAppLockActivity)


            withContext(Dispatchers.Main) {

                if (pakgInfo.appList.isNotEmpty()) {

                    // Each app goes into exactly one of the two lists, and locked entries also get
                    // isLock set to true on the shared pakgInfo list.
                    val lockedApps = mutableListOf<PakgInfo>()
                    val unlockkedApps = mutableListOf<PakgInfo>()
                    for (i in 0 until (pakgInfo.appList.size)) {
                        val appPackageName=pakgInfo.appList.get(i).pname

                        if(checkLockedItem(appPackageName)){
                            pakgInfo.appList.get(i).isLock=true
                            lockedApps.add( pakgInfo.appList.get(i))
                        }else{
                            unlockkedApps.add( pakgInfo.appList.get(i))
                        }

                    }


                    Log.d("abcd",lockedApps.size.toString())
                    Log.d("abcd2",unlockkedApps.size.toString())

                    // The btnUnLockdApp button shows the locked count and btnLockdApp shows the
                    // unlocked count, with the singular string only for exactly one. For 5 apps
                    // with 1 locked, the texts are "1 app" and "4 apps".
                    binding.btnUnLockdApp.text  = lockedApps .size.toString()+" "+(if (lockedApps .size == 1)getString(R.string.app) else getString(R.string.apps))

                    binding.btnLockdApp.text  = unlockkedApps .size.toString()+" "+(if (unlockkedApps .size == 1)getString(R.string.app) else getString(R.string.apps))

                } else {
                    binding.btnLockdApp.text = getString(R.string._0_app)

                    binding.btnUnLockdApp.text  = getString(R.string._0_app)

                }
            }
        }
    }

    fun adListener() {
        val activity  = this@StartAppLockActivity
        binding.btnStartAppLock.setOnClickListener {
            // UnLocked_App receives IsLockApp=true here and false from the UnLockApp button.
            var intent = Intent(activity, UnLocked_App::class.java)
            intent.putExtra("IsLockApp", true)
            activity.startActivity(intent)
        }
        binding.UnLockApp.setOnClickListener {
            var intent = Intent(activity, UnLocked_App::class.java)
            intent.putExtra("IsLockApp", false)
            activity.startActivity(intent)
        }
        binding.ivBack.setOnClickListener{
            // The back arrow logs its own event before going through onBackPressed, which only
            // finishes the activity.
            MyApplication.instance?.EventRegister("app_lock_click_back", Bundle())
            onBackPressed()
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 111 re-checks usage access on return. When it is granted, the adapter, if one is
        // set, is told to refresh its app state; otherwise only a log line is written.
        if (requestCode == 111) {
            if (AppLockUtil.usageAccessGranted(context)) {
                Log.e(TAG, "resultCode == RESULT_OK")
                installedAppAdapter?.notifyAppState()
            } else {
                Log.e(TAG, "resultCode == RESULT_CANCELLED")
            }
        }

    }

    override fun onBackPressed() {

        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending runnable from the handler, then logs app_lock_view again with counter
        // as app_lock_duration.
        if(handler!=null) {
            runnable?.let { handler?.removeCallbacks(it) }
        }
        MyApplication.instance?.EventRegister("app_lock_view", Bundle().apply {
            putInt("app_lock_duration", counter)
        })
    }




    override fun onResume() {
        super.onResume()

        Log.d("onRESUME_NATI", "onRESUME_NATI")
        // When notification access is granted, ActivityTracker's current string is reset before
        // this activity is recorded as current.
        if (isNotificationAccessPermissionAllowed()) {
            ActivityTracker.setCurrentString("")
        }
        ActivityTracker.setCurrentActivity(this)
        // Counts are rebuilt on every resume, so returning from UnLocked_App shows updated
        // numbers.
        updateAppCounts()



    }


}
