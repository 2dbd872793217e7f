package com.zennolix.applockermod.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.BaseActivity
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.AppLockUtil
import com.zennolix.applockermod.adapter.PhotosVaultAdapter
import com.zennolix.applockermod.databinding.ActivityPhotosVaultBinding
import com.zennolix.applockermod.model.AppLockCustomMediaModel

class PhotosVaultActivity : BaseActivity() {
    private var id = 0
    private var imgList: ArrayList<AppLockCustomMediaModel> = ArrayList()
    private var isNativeAdsucess = false
    private var photosVaultAdapter: PhotosVaultAdapter? = null
    lateinit var binding: ActivityPhotosVaultBinding

    private var counter = 0
    private val INTERVAL = 1000
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    // on below line we are calling on click listener to add the image in vault
    private fun addListener() {
        // on below line we are calling on click listener
        // for our back icon view.
        binding.ivBack.setOnClickListener(View.OnClickListener { view -> // on below line we are calling on back press when clicked on back icon.
            id = 101
            onBackPressed()
        })
        // on below line we are adding click listener for add icon for adding image.
        binding.ivAdd.setOnClickListener(View.OnClickListener { view -> loadGallery() })
    }

    // on below line we are calling a function to move to the next screen.
    private fun functionCallnextActivity() {
        // Both the add icon and back press go through loadNextActivity, with the id chosen
        // beforehand deciding where to navigate.
        loadNextActivity()
    }

    // on below line we are adding a function to load the gallery.
    private fun loadGallery() {
        // on below line we are setting id as 100.
        id = 100
        if (MyApplication.instance != null) {
            val params = Bundle()
            MyApplication.instance?.EventRegister("photos_view_image", params)
        }
        functionCallnextActivity()
    }

    private fun loadNativeAd() {
        MyApplication.instance?.photoNativeAd?.observe(this) { nativeAd ->
            if (nativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    nativeAd, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge
                )
            } else {
                binding.layoutAdNativeLarge.visibility = View.GONE
            }
        }
    }

    private fun startTimer() {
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

    // on below line we are calling on create method and setting our content view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosVaultBinding.inflate(layoutInflater)
        MyApplication.instance!!.hideNavigationBar2(this)
        setContentView(binding.root)
        if (MyApplication.instance != null) {
            val params = Bundle()
            MyApplication.instance?.EventRegister("photos_view", params)
        }

        handler = Handler()
        startTimer()
        binding.tvTitle.text = getString(R.string.photos)
        addListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer before logging keeps the counter fixed at the seconds this screen was
        // open, reported as photos_duration.
        stopTimer()
        if (MyApplication.instance != null) {
            val params = Bundle()
            params.putInt("photos_duration", counter)
            MyApplication.instance?.EventRegister("photos_view", params)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the list in onResume picks up images added or removed on other screens when
        // the user comes back.
        init()
    }

    // on below line we are creating an init method in
    // which we will be initializing our adapter and putting data in it.
    fun init() {
        // on below line we are adding exception handling to get the data for list array.
        try {
            // on below line we are validating our list array data.
            if (!AppLockUtil.getImageVaultData(this).isNullOrEmpty()) {

                // The photo ad is requested and observed only when the vault has items; an empty
                // vault hides the ad area instead.
                MyApplication.Companion.instance()?.LoadNativeForPhoto(this)

                loadNativeAd()
                // on below line we are setting visibility of layout
                binding.llNoItem.visibility = View.GONE
                binding.layoutAdNativeLarge.visibility = View.VISIBLE

                // on below line we are getting the image vault data form utils
                imgList = AppLockUtil.getImageVaultData(this)
            }

            //  on below line we are validating our image list.
            if (AppLockUtil.getImageVaultData(this).isNullOrEmpty()) {
                // on below line we are setting visibility of layout
                binding.llNoItem.visibility = View.VISIBLE
                binding.layoutAdNativeLarge.visibility = View.GONE
                // A vault emptied since the last resume drops the rows shown then.
                imgList = ArrayList()
            }

            // all telling our final status after adding the data in list.
            if (AppLockUtil.getImageVaultData(this).size > 1) {
                Log.e("PhotoDatas", "if ==> ")
            } else {
                Log.e("PhotoDatas", "else ==> ")
            }
        } catch (e: Exception) {
            // this is a block to catch exception if any
            e.printStackTrace()
        }

        // on below line we are setting layout manager for our vertical list view.
        binding.rvPhotoList.setLayoutManager(LinearLayoutManager(this))
        // A new adapter is created on every resume, so refreshList acts on the most recent one.
        photosVaultAdapter = PhotosVaultAdapter(this, imgList)
        binding.rvPhotoList.setAdapter(photosVaultAdapter)
    }

    // on below line we are setting our current activity for finish not or for the navigation of intent.
    fun loadNextActivity() {
        // on below line if id == 100
        if (id == 100) {
            if (MyApplication.instance != null) {
                val params = Bundle()
                MyApplication.instance?.EventRegister("photos_click_add", params)
            }

            // The ad for the folder selection screen is requested before navigating so it can load
            // while that screen opens.
            MyApplication.Companion.instance()?.LoadNativeForPhotoSele(this)

            // on below line we are initializing our intent
            startActivity(Intent(this, PhotosFolderListActivity::class.java))
            finish()
        }
        // id 101 always goes to AppLockVaultActivity instead of simply finishing, so back from
        // here returns to the vault menu.
        if (id == 101) {
            // on below line we are initializing our intent
            startActivity(Intent(this, AppLockVaultActivity::class.java))
            finish()
            // isNativeAdsucess is never set true in this class, so this reset of the shared photo
            // screen ad only happens if it is set elsewhere.
            if (isNativeAdsucess) {
                MyApplication.Companion.photoScreenNativeAd.setValue(null)
            }
        }
    }

    // on below line we are calling on back press method.
    override fun onBackPressed() {
        id = 101
        // on below line when
        // clicked on back button.

        if (MyApplication.instance != null) {
            val params = Bundle()
            MyApplication.instance?.EventRegister("photos_cllick_back", params)
        }

        functionCallnextActivity()
    }

    // on below line we are creating a function when
    // we delete a image from vault and refresh our adapter.
    fun refreshList() {
        // on below line we are calling notify data set changed
        // method to refresh the adapter data.
        photosVaultAdapter?.notifyDataSetChanged()
        // A null adapter makes this comparison false, which falls into the branch that shows the
        // ad and hides the empty state.
        if (photosVaultAdapter?.dMediaPrivates?.isEmpty() == true) {
            // on below line we are setting visibility of layout
            binding.llNoItem.visibility = View.VISIBLE
            binding.layoutAdNativeLarge.visibility = View.GONE
        } else {
            // on below line we are setting visibility of layout
            binding.llNoItem.visibility = View.GONE
            binding.layoutAdNativeLarge.visibility = View.VISIBLE
        }
    }
}
