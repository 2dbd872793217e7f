/*
 * Plays a video passed in by the caller in a VideoView with a MediaController and scales the view
 * to fit its container. It shows a collapsible banner unless the stored banner_preview setting is
 * "0". onCreate inflates the layout, logs result_view, then sets up the player, the banner and the
 * back listener. Both the toolbar arrow and the system back go through onBackPressed, which logs
 * result_click_back and finishes.
 */
package com.zennolix.applockermod.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.ads.qtonz.ads.QtonzAd
import com.ads.qtonz.funtion.AdCallback
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AdSDKPref
import com.zennolix.applockermod.databinding.ActivityVideosPlayerBinding

class VideosPlayer : AppCompatActivity() {

    lateinit var binding:ActivityVideosPlayerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosPlayerBinding.inflate(layoutInflater)
        MyApplication.instance!!.hideNavigationBar2(this)
        setContentView(binding.root)
        MyApplication.instance()!!.EventRegister("result_view", Bundle())
        init()
        loadBanner()
        addListener()


    }
    private fun addListener() {
        binding.rlToolbar.ivBack.setOnClickListener{
            onBackPressed()
        }
    }

    private fun init() {
        binding.rlToolbar.tvTitle.text = getString(R.string.videoPlayer)
        val mediaController = MediaController(this)

        // The caller must supply the video_path extra as a string that Uri.parse accepts.
        val videoParth: Uri = Uri.parse(intent.getStringExtra("video_path"))

        binding.vvPlayer.setMediaController(mediaController)
        binding.vvPlayer.setVideoURI(videoParth)
        binding.vvPlayer.requestFocus()
        mediaController.setAnchorView(binding.vvPlayer)

        // Fit the video inside the container while keeping its aspect ratio.
        binding.vvPlayer.setOnPreparedListener {
            // Compares width-to-height ratios. A 1920x1080 video (1.78) in a 1080x1920 container
            // (0.56) is wider, so it gets width 1080 and height 1080/1.78 ≈ 607; a taller video
            // fills the height instead. Playback starts only after this resize.
            val videoRatio = it.videoWidth / it.videoHeight.toFloat()
            val width: Int = binding.rlVideo.measuredWidth
            val height: Int = binding.rlVideo.measuredHeight
            val screenRatio = width / height.toFloat()

            val params: ViewGroup.LayoutParams = binding.vvPlayer.getLayoutParams()
            if (videoRatio > screenRatio) {
                params.width = width
                params.height = (width / videoRatio).toInt()
            } else {
                params.width = (videoRatio * height).toInt()
                params.height = height
            }

            binding.vvPlayer.setLayoutParams(params)
            binding.vvPlayer.start()
        }
    }

    private fun loadBanner() {
        // The default "1" means the banner loads unless the setting is exactly "0", in which case
        // the banner view is hidden.
        val STATUS_BANNER_PREVIEW = AdSDKPref.getInstance(this).getString("banner_preview", "1")
        if (STATUS_BANNER_PREVIEW == "0") {
            binding.banerView.visibility = View.GONE
            return
        }
        // Requests a bottom-anchored collapsible banner with a plain AdCallback, so no load result
        // is handled here.
        QtonzAd.getInstance().loadCollapsibleBanner(this, MyApplication.collapsing_banner_screen_preview, "bottom", AdCallback())
    }


    override fun onBackPressed() {
        MyApplication.instance()!!
            .EventRegister("result_click_back", Bundle())
        finish()
    }


    override fun onResume() {
        super.onResume()
        // Records this activity as current each time it returns to the foreground.
        ActivityTracker.setCurrentActivity(this)


    }
}
