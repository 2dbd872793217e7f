/*
 * Shows the videos in the app's video vault folder as a list, with a native ad above it when the
 * list has entries. Each resume rescans the vault folder into videoDatas, builds a fresh adapter
 * over that list and deletes the player folder; any exception in that sequence is swallowed. The
 * back arrow, system back and the add button all set id and call loadNextActivity, which opens the
 * next screen and finishes this one. A main-thread timer counts seconds from onCreate, and
 * onDestroy sends that count as an analytics event.
 */
package com.zennolix.applockermod.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.ads.wrapper.ApNativeAd
import com.zennolix.applockermod.BaseActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.MyApplication.Companion.instance
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockLog
import com.zennolix.applockermod.Utils.AppLockUtil
import com.zennolix.applockermod.adapter.VideosVaultAdapter
import com.zennolix.applockermod.databinding.ActivityVideosVaultBinding
import com.zennolix.applockermod.model.AppLockVideoData
import java.io.File

class VideosVaultActivity : BaseActivity() {
    lateinit var binding: ActivityVideosVaultBinding
    private var videosVaultAdapter: VideosVaultAdapter? = null
    private val videoDatas = ArrayList<AppLockVideoData>()
    /**
     * Selects where loadNextActivity goes: 100 opens the folder list and 101 the vault screen; any
     * other value, including the initial 0, does nothing.
     */
    private var id = 0
    /**
     * Seconds counted by the timer since onCreate, one per INTERVAL; onDestroy reports it as
     * videos_duration.
     */
    private var counter = 0
    private val handler = Handler(Looper.getMainLooper())
    private val INTERVAL = 1000 // Interval in milliseconds (1 second)
    private var runnable: Runnable? = null
    private var isNativeAdsucess = false
    private fun addListener() {
        binding.ivBack.setOnClickListener {
            id = 101
            onBackPressed()
        }
        binding.ivAdd.setOnClickListener {
            instance?.let {
                it.EventRegister("button_add_to_vaut_videos_click", Bundle())
            }
            loadVideos()
        }
    }

    private fun init() {
        binding.tvTitle.text = resources.getString(R.string.videos)
    }

    private fun loadNativeAd() {
        instance?.let {
            // Each resume observes again, so the last resume's observer goes first.
            it.videoNativeAd?.removeObservers(this)
            it.videoNativeAd?.observe(this){
                if (it != null) {
                    Log.d("LoadVideoNativeAd", "shsdkjghfkd_IF_")
                    isNativeAdsucess = true
                    QtonzAd.getInstance().populateNativeAdView(this,it,binding.layoutAdNativeLarge,binding.includeLarge.shimmerContainerNativeLarge)
                } else {
                    Log.d("LoadVideoNativeAd", "shsdkjghfkd_IF_")
                    binding.layoutAdNativeLarge.visibility= View.GONE
                    binding.includeLarge.shimmerContainerNativeLarge.visibility=View.GONE
                }
            }
        }
    }

    private fun loadVideos() {
        id = 100
        loadNextActivity()
    }

    private fun setAdapter() {
        // The shared allVideoPath list is emptied on every rebuild, so it keeps nothing from an
        // earlier resume.
        MyApplication.allVideoPath.clear()
        AppLockLog.d("VideoListSize", videoDatas.size.toString())
        // Each call makes a new adapter, but it is handed the same videoDatas instance that
        // videoList clears and refills.
        videosVaultAdapter = VideosVaultAdapter(this@VideosVaultActivity, videoDatas)
        binding.rvVideoList.layoutManager = LinearLayoutManager(this@VideosVaultActivity)
        binding.rvVideoList.adapter = videosVaultAdapter
    }

    private fun startTimer() {
        // The runnable reposts itself, so it keeps running until stopTimer removes it; the first
        // run is posted at once, so closing after about 3.5 seconds leaves counter at 4.
        runnable = object : Runnable {
            override fun run() {
                counter++
                handler.postDelayed(this, INTERVAL.toLong())
            }
        }
        handler.post(runnable!!)

    }

    private fun stopTimer() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    private fun videoList() {
        videoDatas.clear()
        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty and the no-item view is shown.
        val files = File(AppLockUtil.getVideoVaultPath(this@VideosVaultActivity)).listFiles()
        if (files != null) {
            for (file in files) {
                val onlyPath = file.path
                // The suffix match is case-sensitive, so a file named clip.MP4 is not listed.
                if (onlyPath.endsWith(".mp4") || onlyPath.endsWith(".3gp") || onlyPath.endsWith(".ogg") || onlyPath.endsWith(
                        ".wmv"
                    ) || onlyPath.endsWith(".webm") || onlyPath.endsWith(".flv") || onlyPath.endsWith(
                        ".mkv"
                    ) || onlyPath.endsWith(".avi") || onlyPath.endsWith(".mpeg") || onlyPath.endsWith(
                        ".vob"
                    )
                ) {
                    val vaultData = AppLockVideoData()
                    vaultData.videoName = file.name
                    vaultData.videoFullPath = file.path
                    videoDatas.add(vaultData)
                }
            }
        }
        // With at least one video, the ad load is requested, the observer is attached and the ad
        // container is shown; with none, only the empty-state view is shown.
        if (videoDatas.size != 0) {
            instance()?.LoadNativeForVideo(this@VideosVaultActivity)
            loadNativeAd()
            binding.layoutAdNativeLarge.visibility = View.VISIBLE
            binding.llNoItem.visibility = View.GONE
        } else {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.llNoItem.visibility = View.VISIBLE
        }
        if (videoDatas.isEmpty()) {
        }
    }

    /**
     * For 100 it logs the add event, requests another native ad and opens the folder list; for 101
     * it opens the vault screen and logs afterwards. Both branches finish this activity, so it is
     * not left below the new screen.
     */
    fun loadNextActivity() {
        if (id == 100) {
            instance!!.EventRegister("videos_click_add", Bundle())
            instance()?.LoadNativeSecVideoType(this@VideosVaultActivity)
            startActivity(
                Intent(
                    this@VideosVaultActivity,
                    VideosFolderListActivity::class.java
                )
            )
            finish()
        } else if (id == 101) {
            startActivity(Intent(this@VideosVaultActivity, AppLockVaultActivity::class.java))
            finish()
            instance!!.EventRegister("videos_cllick_back", Bundle())
        }
    }

    /**
     * Back always leads to the vault screen rather than the default back behaviour.
     */
    override fun onBackPressed() {
        id = 101
        loadNextActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("onCreate_VIDEO", "oncreate")
        binding = ActivityVideosVaultBinding.inflate(layoutInflater)
        instance!!.hideNavigationBar2(this)
        setContentView(binding.root)

        instance!!.EventRegister("videos_view", Bundle())
        startTimer()

        init()
        addListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback ends the self-reposting runnable, which would otherwise keep
        // firing after the activity is gone.
        stopTimer()
        instance?.let {
            val bundle = Bundle()
            bundle.putInt("videos_duration", this.counter)
            // The same event name as in onCreate, this time carrying the elapsed seconds.
            it.EventRegister("videos_view", bundle)

        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.setCurrentActivity(this)
        try {
            // The scan must run before setAdapter so the new adapter sees the fresh list.
            videoList()
            setAdapter()
            AppLockUtil.deleteDirectory(AppLockUtil.getPlayerPath())
        } catch (ignored: Exception) {

        }
    }

    /**
     * Redraws the adapter and picks the view from its videoList: an empty list shows the no-item
     * view, while a non-empty list or no adapter yet shows the ad container.
     */
    fun refreshList() {
        videosVaultAdapter?.notifyDataSetChanged()
        if (videosVaultAdapter != null) {
            if (videosVaultAdapter!!.videoList != null && videosVaultAdapter!!.videoList
                    .isEmpty()
            ) {
                binding.llNoItem.visibility = View.VISIBLE
                binding.layoutAdNativeLarge.visibility = View.GONE
            } else {
                binding.llNoItem.visibility = View.GONE
                binding.layoutAdNativeLarge.visibility = View.VISIBLE
            }
        } else {
            binding.llNoItem.visibility = View.GONE
            binding.layoutAdNativeLarge.visibility = View.VISIBLE
        }
    }
}
