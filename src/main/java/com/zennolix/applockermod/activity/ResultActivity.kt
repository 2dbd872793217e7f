/*
 * Shows the confirmation screen after an item is locked. It reads the "Activity" extra to choose a
 * message, starts the result native ad load, and then observes the application's ad LiveData to
 * fill or hide the ad slot. The toolbar back and "lock more" buttons send "Photos" and "Video"
 * back to their folder lists. The home icon opens AppLockVaultActivity, and each navigation away
 * finishes this screen. Every click logs an event through MyApplication before it acts.
 */
package com.zennolix.applockermod.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.databinding.ResultActivityBinding
import com.bumptech.glide.Glide

class ResultActivity : AppCompatActivity() {
    /**
     * Set once in onCreate from the intent and read later by the click listeners; it stays null
     * when the extra is absent.
     */
    private var activityType: String? = null
    private lateinit var binding: ResultActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.instance!!.hideNavigationBar2(this)
        MyApplication.instance?.EventRegister("result_view", Bundle())
        activityType = intent.getStringExtra("Activity")
        // When the extra is null the block is skipped and tvSubText keeps its layout text; any
        // other non-null value, for example "Docs", falls through to the document message.
        activityType?.let {
            if (it == "Photos") {
                binding.tvSubText.text = getString(R.string.your_photo_has_been_securely_locked)
            } else if (it == "Video") {
                binding.tvSubText.text = getString(R.string.your_video_has_been_securely_locked)
            } else {
                binding.tvSubText.text = getString(R.string.your_document_has_been_securely_locked)
            }
        }

        // Load the new native ad for result
        MyApplication.instance()?.LoadNativeForResultNew(this)

        loadSuccessIcon()
        binding.rlToolbar.tvTitle.text = getString(R.string.result)
        binding.rlToolbar.ivAdd.visibility = View.VISIBLE
        binding.rlToolbar.ivAdd.setImageResource(R.drawable.ic_home)
        addListener()

        // This only subscribes to the ad LiveData, so an ad from the load started above can arrive
        // after onCreate returns and still be shown.
        loadNativeAd()
    }

    private fun addListener() {
        binding.rlToolbar.ivBack.setOnClickListener {
            MyApplication.instance?.EventRegister("result_click_back", Bundle())

            // "Photos" and "Video" lead back to their pickers; any other value, including null,
            // just closes the screen.
            when (activityType) {
                "Photos" -> {
                    startActivity(
                        Intent(
                            this@ResultActivity, PhotosFolderListActivity::class.java
                        )
                    )
                    finish()
                }

                "Video" -> {
                    startActivity(
                        Intent(
                            this@ResultActivity, VideosFolderListActivity::class.java
                        )
                    )
                    finish()
                }

                else -> finish()
            }
        }

        binding.btnLockMore.setOnClickListener {
            MyApplication.instance?.EventRegister("result_click_lock_more", Bundle())

            // Unlike the back button there is no else branch, so for any other type, or null, the
            // tap only logs the event and the screen stays open.
            when (activityType) {
                "Photos" -> {
                    startActivity(
                        Intent(
                            this@ResultActivity, PhotosFolderListActivity::class.java
                        )
                    )
                    finish()
                }

                "Video" -> {
                    startActivity(
                        Intent(
                            this@ResultActivity, VideosFolderListActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

        binding.rlToolbar.ivAdd.setOnClickListener {
            MyApplication.instance?.EventRegister("result_click_home", Bundle())

            // Home goes to the vault screen whatever activityType is, tagging the intent with
            // "fromResult" set to "fromResultScreen".
            startActivity(
                Intent(
                    this, AppLockVaultActivity::class.java
                ).putExtra("fromResult", "fromResultScreen")
            )
            finish()
        }
    }

    private fun loadNativeAd() {
        // Using this activity as the lifecycle owner delivers the current value once the screen is
        // started and stops delivery after destroy; a null value hides the whole ad container.
        MyApplication.instance?.resultNativeAdNew?.observe(this) { adNative ->
            if (adNative != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    adNative,
                    binding.layoutAdNativeLarge,
                    binding.includeLarge.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutAdNativeLarge.visibility = View.GONE
            }
        }
    }

    private fun loadSuccessIcon() {
        // Looked up by id rather than through binding; Glide's request is tied to this activity
        // and plays the resource as a GIF.
        val ivSuccessIcon = findViewById<ImageView>(R.id.imfAnimation)
        Glide.with(this).asGif().load(R.drawable.ic_lock_done).into(ivSuccessIcon)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from another activity registers it
        // again as the current one.
        ActivityTracker.setCurrentActivity(this)
    }
}
