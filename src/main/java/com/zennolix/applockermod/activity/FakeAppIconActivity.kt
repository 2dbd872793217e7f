/*
 * Lets the user pick one of 21 launcher disguises from a two-column grid, then enables only the
 * matching launcher alias component and relaunches the app so the launcher shows that icon and
 * label. Three parallel arrays (labels, drawables, alias classes) are zipped into item models,
 * with the stored current choice built as selected, and the adapter reports taps back through
 * onItemClick. The Done button sets id to 101 and back sets 102, and loadNextActivity dispatches
 * on that code to apply the icon or finish. Native ads come from two LiveData holders on the
 * application object, and a one-second counter measures time on screen for an analytics event sent
 * from onDestroy.
 */
package com.zennolix.applockermod.activity

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.funtion.AdCallback
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.Utils.EPreferences
import com.zennolix.applockermod.adapter.FakeAppIconListAdapter
import com.zennolix.applockermod.databinding.ActivityAppLockFakeIconBinding
import com.zennolix.applockermod.fack_icon.dynamicicon.AudioDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.CalenderDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.CameraDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.ClipbordDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.ClockDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.ContactDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.DownloadDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.FilesDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.FoldersRackDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.GameDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.MainDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.MegaphoneDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.MessageDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.NoteDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.NotebookDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.PhoneDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.PlayerDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.TelephoneDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.UserDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.VpnDefaultAppIcon
import com.zennolix.applockermod.fack_icon.dynamicicon.WetherDefaultAppIcon
import com.zennolix.applockermod.model.FakeAppIconItemModel

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import java.util.ArrayList

/**
 * Implements the adapter's click interface so taps on grid cells arrive in onItemClick with the
 * adapter position.
 */
class FakeAppIconActivity : AppCompatActivity(), View.OnClickListener, FakeAppIconListAdapter.onItemClickInterface {
    lateinit var binding: ActivityAppLockFakeIconBinding
    /**
     * Filled by setUpLauncherIconData; index i here matches index i in defaultAppLabel,
     * defaultAppIcons and defaultAppClassList, and selectedPosition indexes straight into it.
     */
    private val defaultAppIconItemModelList: MutableList<FakeAppIconItemModel> = ArrayList()
    private lateinit var ePreferences: EPreferences
    private var fakeAppIconListAdapter: FakeAppIconListAdapter? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Index 0 is the default entry, and its label is also the fallback for the stored current icon
     * in init.
     */
    private lateinit var defaultAppLabel: Array<String>
    /**
     * Stays -1 until the user taps a cell in this session, even if a stored icon is shown
     * preselected, and Done refuses to proceed while it is -1.
     */
    private var selectedPosition = -1
    /**
     * Action code read by loadNextActivity: 101 applies the icon, 102 finishes; the initial 0
     * makes loadNextActivity do nothing.
     */
    private var id = 0

    /**
     * Label of the last applied alias, compared case-insensitively against each label to decide
     * which item starts selected.
     */
    private var currentIcon: String? = null

    /**
     * Both are set up in onCreate and startTimer; stopTimer checks them for null before removing
     * the callback.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Tick period, so counter approximates whole seconds spent on this screen.
     */
    private val INTERVAL = 1000 // 1 second in milliseconds
    /**
     * Sent as fake_icon_duration in onDestroy; for example, 45 ticks means about 45 seconds.
     */
    private var counter = 0
    /**
     * Makes the native ad load and observer setup happen only on the first tap, not on every
     * selection change.
     */
    private var isShowBefore = false


    private fun addListener() {

        // Routes the toolbar back arrow through onBackPressed so it logs the same back event as
        // the system back button.
        binding.ivBack.setOnClickListener {
            id = 102
            onBackPressed()

        }

        binding.imgDone.setOnClickListener {
            // Applies nothing until a cell has been tapped, keeping selectedPosition a valid list
            // index for setFakeIcon.
            if (selectedPosition != -1) {
                id = 101
                loadNextActivity()

            } else {
                Toast.makeText(
                    this@FakeAppIconActivity, "Please select an icon first", Toast.LENGTH_SHORT
                ).show()
            }



        }

    }

    private fun applyFakeIcon() {
        try {
            val packageManager = this.packageManager
            if (packageManager != null) {
                // Enable the selected icon alias and disable all the others
                val size = defaultAppIconItemModelList.size
                // Walks every alias so exactly the selected one ends up enabled and all others
                // disabled; DONT_KILL_APP stops the package manager from ending the process
                // mid-loop.
                for (i in 0 until size) {
                    // The stored label is what init reads next time, so the grid reopens with this
                    // choice preselected.
                    if (selectedPosition == i) {
                        // Enable the selected icon
                        ePreferences.setPreferencesStr(
                            "set_current_icon",
                            defaultAppIconItemModelList[i].label
                        )
                        // classComponent is non-null for every item because setUpLauncherIconData
                        // always passes a class from defaultAppClassList.
                        packageManager.setComponentEnabledSetting(
                            ComponentName(this, defaultAppIconItemModelList[i].classComponent!!),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    } else {
                        // Disable the other icons
                        packageManager.setComponentEnabledSetting(
                            ComponentName(this, defaultAppIconItemModelList[i].classComponent!!),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }

                    // Relaunch the app and kill the current process
                    val handler = Handler(Looper.getMainLooper())
                    // This code runs on the main thread during the click, so the posted relaunch
                    // cannot run until setFakeIcon has returned, which lets updateNotification
                    // finish first.
                    handler.postDelayed({
                        val homeIntent =
                            getPackageManager().getLaunchIntentForPackage(getPackageName())
                        // NEW_TASK with CLEAR_TOP starts the launch activity in a fresh task
                        // before the current process ends.
                        homeIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(homeIntent)
                        // Ending the process makes the relaunch come up in a new process.
                        Process.killProcess(Process.myPid())
                    }, 500) // 500ms delay
                }
            }
        } catch (e: Exception) {
            // Exceptions are caught and logged here, so the catch in setFakeIcon does not see
            // failures from this method.
            e.printStackTrace()
            Log.e("FakeAppIconActivity", "Error in applyFakeIcon: ${e.message}")
        }
    }

    /**
     * Must run before setUpLauncherIconData, which reads defaultAppLabel and currentIcon set here.
     */
    private fun init() {
        ePreferences = EPreferences.getInstance(this)
        // Two columns; setAdapter later adds a span lookup that can widen some rows to both
        // columns.
        gridLayoutManager = GridLayoutManager(this, 2)
        binding.rvFakeIconList.setLayoutManager(gridLayoutManager)

        defaultAppLabel = arrayOf(
            resources.getString(R.string.default_),
            resources.getString(R.string.audio),
            resources.getString(R.string.calander),
            resources.getString(R.string.camera),
            resources.getString(R.string.clipbord),
            resources.getString(R.string.clock),
            resources.getString(R.string.contact),
            resources.getString(R.string.download),
            resources.getString(R.string.files),
            resources.getString(R.string.folders_rack),
            resources.getString(R.string.game),
            resources.getString(R.string.megaphone),
            resources.getString(R.string.message),
            resources.getString(R.string.note),
            resources.getString(R.string.notebook),
            resources.getString(R.string.phone),
            resources.getString(R.string.player),
            resources.getString(R.string.telephone),
            resources.getString(R.string.user),
            resources.getString(R.string.vpn),
            resources.getString(R.string.wether)

        )
        // On first launch nothing is stored, so the Default label is returned and that item starts
        // selected.
        currentIcon = ePreferences.getPreferencesStr("set_current_icon", defaultAppLabel[0])

    }


    /**
     * Shows the ad that LoadNativeForFackType, started in onCreate, posts into nativefacktype; a
     * null value hides both the ad container and its shimmer.
     */
    private fun loadNativeAd() {
        val myApplication: MyApplication? = MyApplication.instance
        // Observing with the activity as owner stops updates once the activity is destroyed.
        myApplication?.nativefacktype?.observe(this) {
            if (it != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    it,
                    binding.layoutAdNative,
                    binding.layouinclude.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutAdNative.visibility = View.GONE
                binding.layouinclude.shimmerContainerNativeLarge.visibility = View.GONE
            }
        }

    }


    private fun setAdapter() {

        binding.rvFakeIconList.setHasFixedSize(true)
        fakeAppIconListAdapter = FakeAppIconListAdapter(
            this@FakeAppIconActivity, defaultAppIconItemModelList, this
        )
        binding.rvFakeIconList.setAdapter(fakeAppIconListAdapter)
        // A cell of view type 0 spans the full row (2 of 2 columns) while any other type takes one
        // column, so two icons sit side by side.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (fakeAppIconListAdapter!!.getItemViewType(position) == 0) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }

    }

    /**
     * Order matters: the drawable id is saved before updateNotification reads it back, and the
     * success toast is shown before the icon is applied.
     */
    private fun setFakeIcon() {
        try {
            MyApplication.instance?.EventRegister("icon_click_next", Bundle())
            Toast.makeText(this, "Icon changed successfully", Toast.LENGTH_SHORT).show()
            // Persists the drawable resource id, which updateNotification decodes for the
            // notification image and small icon.
            ePreferences.setPreferencesInt(
                "fake_icon_pref", defaultAppIconItemModelList[selectedPosition].icon
            )
            applyFakeIcon()
            updateNotification()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("FakeAppIconActivity", "Error in setFakeIcon: ${e.message}")
            Toast.makeText(this, "Failed to change icon", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Iterates by the length of defaultAppIcons, so the three arrays must stay the same length and
     * order or labels, icons and alias classes will mismatch or index out of bounds.
     */
    private fun setUpLauncherIconData() {
        val length = defaultAppIcons.size
        var i = 0
        // The loop only ends through the return when i reaches the array length.
        while (true) {
            if (i >= length) {
                return
            }
            // The item whose label is the stored current icon is built selected, so it shows as
            // preselected.
            defaultAppIconItemModelList.add(
                if (currentIcon.equals(
                        defaultAppLabel[i],
                        ignoreCase = true
                    )
                ) FakeAppIconItemModel(
                    defaultAppIcons[i],
                    defaultAppLabel[i],
                    defaultAppClassList[i],
                    true
                )
                else FakeAppIconItemModel(
                    defaultAppIcons[i],
                    defaultAppLabel[i],
                    defaultAppClassList[i],
                    false
                )
            )
            i++
        }
    }

    /**
     * Shared exit for Done and back, chosen by the id code set just before the call.
     */
    fun loadNextActivity() {

        if (id == 101) {
            setFakeIcon()

        } else if (id == 102) {
            finish()

        }

    }

    /**
     * Drawable per entry, in the same order as defaultAppLabel and defaultAppClassList.
     */
    private val defaultAppIcons = arrayOf(
        R.drawable.icon,
        R.drawable.default_fake_icon_audio,
        R.drawable.default_fake_icon_calander,
        R.drawable.default_fake_icon_camera,
        R.drawable.default_fake_icon_clipbord,
        R.drawable.default_fake_icon_clock,
        R.drawable.default_fake_icon_contact,
        R.drawable.default_fake_icon_download,
        R.drawable.default_fake_icon_files,
        R.drawable.default_fake_icon_folders_rack,
        R.drawable.default_fake_icon_game,
        R.drawable.default_fake_icon_megaphone,
        R.drawable.default_fake_icon_message,
        R.drawable.default_fake_icon_note,
        R.drawable.default_fake_icon_notebook,
        R.drawable.default_fake_icon_phone,
        R.drawable.default_fake_icon_player,
        R.drawable.default_fake_icon_telephone,
        R.drawable.default_fake_icon_user,
        R.drawable.default_fake_icon_vpn,
        R.drawable.default_fake_icon_wether
    )

    /**
     * Alias component per entry; applyFakeIcon enables the one at selectedPosition and disables
     * the rest.
     */
    private val defaultAppClassList: Array<Class<*>> = arrayOf(
        MainDefaultAppIcon::class.java,
        AudioDefaultAppIcon::class.java,
        CalenderDefaultAppIcon::class.java,
        CameraDefaultAppIcon::class.java,
        ClipbordDefaultAppIcon::class.java,
        ClockDefaultAppIcon::class.java,
        ContactDefaultAppIcon::class.java,
        DownloadDefaultAppIcon::class.java,
        FilesDefaultAppIcon::class.java,
        FoldersRackDefaultAppIcon::class.java,
        GameDefaultAppIcon::class.java,
        MegaphoneDefaultAppIcon::class.java,
        MessageDefaultAppIcon::class.java,
        NoteDefaultAppIcon::class.java,
        NotebookDefaultAppIcon::class.java,
        PhoneDefaultAppIcon::class.java,
        PlayerDefaultAppIcon::class.java,
        TelephoneDefaultAppIcon::class.java,
        UserDefaultAppIcon::class.java,
        VpnDefaultAppIcon::class.java,
        WetherDefaultAppIcon::class.java

    )

    /**
     * Sets id before dispatching so both the system back and the toolbar arrow end in finish.
     */
    override fun onBackPressed() {
        id = 102
        MyApplication.instance?.EventRegister("icon_click_back", Bundle())
        loadNextActivity()
    }

    override fun onClick(v: View) {

    }


    /**
     * The runnable reposts itself every INTERVAL, so it keeps ticking until stopTimer removes it;
     * handler must be assigned first or the post is skipped.
     */
    private fun startTimer() {
        runnable = object : Runnable {
            override fun run() {
                counter++
                handler?.postDelayed(this, INTERVAL.toLong())
            }
        }
        handler?.post(runnable!!)
    }

    /**
     * Removes the pending self-repost so the counter stops growing after the screen is destroyed.
     */
    private fun stopTimer() {
        if (handler != null && runnable != null) {
            handler?.removeCallbacks(runnable!!)
        }
    }

    /**
     * Steps run in order: view binding, analytics, ad loading, timer, then init, list data,
     * adapter and listeners, because each later step needs state from the earlier ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLockFakeIconBinding.inflate(layoutInflater)
        MyApplication.instance!!.hideNavigationBar2(this)
        setContentView(binding.root)
        MyApplication.instance?.EventRegister("icon_view", Bundle())

        // Starts the load whose result loadNativeAd observes through nativefacktype.
        MyApplication.instance()?.LoadNativeForFackType(this)


        // Initialize handler and start tracking
        handler = Handler()
        // Started only after the handler is created on the line above.
        startTimer()

        loadNativeAd()

        init()
        setUpLauncherIconData()
        setAdapter()

        addListener()
    }


    /**
     * Stops the timer before reading counter so the reported duration is final.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()


        MyApplication.instance?.EventRegister("fake_icon_view", Bundle().apply {
            putInt("fake_icon_duration", counter)
        })

    }

    /**
     * Rebuilds the ongoing notification so its image and small icon match the newly chosen
     * disguise, reading the drawable id saved by setFakeIcon and falling back to the default icon.
     */
    private fun updateNotification() {
        val newIcon =
            EPreferences.getInstance(this)?.getPreferencesInt("fake_icon_pref", R.drawable.icon)

        // Decoded bitmap fills the image view in the custom layout, while the raw resource id is
        // used as the small icon.
        val bitmap = newIcon?.let { BitmapFactory.decodeResource(resources, it) }

        val packageName = packageName
        val name = resources.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // The channel id is the package name and the Builder below uses the same id, so the
        // notification posts to this channel.
        val notificationChannel = NotificationChannel(packageName, name, importance)
        notificationChannel.enableLights(false)
        notificationChannel.setShowBadge(false)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

        val builder = Notification.Builder(this, packageName)


        // Custom content view from the app's notification layout, with only its icon image set
        // here.
        val notificationLayout = RemoteViews(packageName, R.layout.app_lock_notification_layout)
        notificationLayout.setImageViewBitmap(R.id.ivNotificationIcon, bitmap)


        // The notification is null only when no preference instance was available to read the icon
        // id.
        val notification = newIcon?.let {
            builder.setOnlyAlertOnce(true)
                .setSmallIcon(it).setCustomContentView(notificationLayout).build()
        }
        // Fixed id 2 replaces any earlier notification posted by this app with the same id rather
        // than adding another.
        notificationManager.notify(2, notification)
    }


    /**
     * Called by the adapter with the tapped position; the Done button becomes visible once any
     * cell is chosen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {

        MyApplication.instance?.EventRegister("icon_click_icon", Bundle())
        binding.imgDone.visibility = View.VISIBLE

        // The first tap starts both the ad load and its observer, and later taps only change the
        // selection.
        if (!isShowBefore) {
            isShowBefore = true
            preloadNative()
            showNative()
        }

        // Records the choice for Done and rebinds every cell through the adapter.
        selectedPosition = position
        if (fakeAppIconListAdapter != null) {
            fakeAppIconListAdapter!!.notifyDataSetChanged()
        }

    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this@FakeAppIconActivity)

    }


    /**
     * Loads a second native ad into the application's nativeFakeTypeSecond holder unless the
     * stored flag turns it off, posting null on any failure so the observer hides the ad area.
     */
    fun preloadNative() {
        // A missing key reads as "1", so the ad loads unless the flag is explicitly "0".
        if (!AdSDKPref.getInstance(this).getString("native_fake_icon_click", "1").equals("0")) {
            QtonzAd.getInstance()
                .loadNativeAdResultCallback(
                    this@FakeAppIconActivity,
                    getString(R.string.native_fake_icon_click),
                    R.layout.native_large,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            // Posting null on a load failure lets showNative hide the container
                            // instead of leaving the shimmer running.
                            MyApplication.instance!!.nativeFakeTypeSecond.value = null
                        }

                        override fun onAdFailedToShow(adError: AdError?) {
                            super.onAdFailedToShow(adError)
                            MyApplication.instance!!.nativeFakeTypeSecond.value = null
                        }

                        // Posting the loaded ad triggers the showNative observer to fill the ad
                        // container.
                        override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(apNativeAd)
                            MyApplication.instance!!.nativeFakeTypeSecond.value =
                                apNativeAd
                        }
                    })
        } else {
            MyApplication.instance!!.nativeFakeTypeSecond.value = null

        }
    }

    /**
     * Observes nativeFakeTypeSecond; this writes into the same container as loadNativeAd, so
     * whichever holder emits last decides what the ad area shows.
     */
    fun showNative() {
        val data = MyApplication.instance!!.nativeFakeTypeSecond
        data.observe(this) { apNativeAd ->

            if (apNativeAd == null) {
                binding.layoutAdNative.visibility = View.GONE
                binding.layouinclude.shimmerContainerNativeLarge.visibility = View.GONE
            } else {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    apNativeAd,
                    binding.layoutAdNative,
                    binding.layouinclude.shimmerContainerNativeLarge
                )
            }
        }
    }
}
