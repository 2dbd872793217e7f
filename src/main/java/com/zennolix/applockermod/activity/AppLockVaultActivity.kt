/*
 * Runs the vault hub screen, which shows how many photos and videos sit in two vault folders,
 * holds a native ad slot and opens the photo or video vault screen. onCreate inflates the binding,
 * picks one of three storage-access routes from the platform level and a stored denial count, then
 * starts two background folder scans whose counts are written to labels on the main thread. The
 * all-files route reports back through storageActivityResultLauncher and the runtime-permission
 * route through onRequestPermissionsResult. The bottom-sheet fields must be assigned before those
 * callbacks dismiss them, and each click stores its target in id before loadNextActivity reads it.
 */
package com.zennolix.applockermod.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import com.ads.qtonz.ads.QtonzAd
import com.zennolix.applockermod.MyApplication
import com.zennolix.applockermod.R
import com.zennolix.applockermod.Utils.ActivityTracker
import com.zennolix.applockermod.Utils.AppLockUtil
import com.zennolix.applockermod.Utils.StoragePermissionService
import com.zennolix.applockermod.databinding.ActivityAppLockVaultBinding
import com.zennolix.applockermod.model.AppLockCustomMediaModel
import com.zennolix.applockermod.model.AppLockVideoData
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Clicks from the toolbar back icon and the two vault tiles all arrive at this activity's onClick,
 * because addListener registers the activity itself as the listener.
 */
class AppLockVaultActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other use, so the non-null assertions elsewhere rely on
     * onCreate having run; the coroutine bodies use safe calls instead.
     */
    var binding: ActivityAppLockVaultBinding? = null

    /**
     * Filled by getVideoList on a background thread; this screen only reads its size for the count
     * label.
     */
    val videoDatas: ArrayList<AppLockVideoData> = ArrayList<AppLockVideoData>()
    /**
     * Filled by getImgList on a background thread; this screen only reads its size for the count
     * label.
     */
    val imgData: ArrayList<AppLockCustomMediaModel> = ArrayList<AppLockCustomMediaModel>()
    /**
     * Holds the last click target: R.id.rlPhotos, R.id.rlVideos, or 100 for the back icon. While
     * it is still 0, loadNextActivity matches no branch and does nothing.
     */
    private var id = 0

    /**
     * Must run after the binding is inflated, since every line dereferences it with a non-null
     * assertion.
     */
    private fun addListener() {
        binding!!.rlToolbar.ivBack.setOnClickListener(this)
        binding!!.rlPhotos.setOnClickListener(this)
        binding!!.rlVideos.setOnClickListener(this)
    }

    /**
     * Lists the image vault folder on the IO dispatcher, keeps files whose lowercased path ends in
     * one of seven image suffixes, then posts the count. For example, a folder holding a.JPG,
     * b.png and notes.txt shows 2.
     */
    @SuppressLint("SetTextI18n")

    private fun getImgList() {
        // Clearing before the launch makes each call count from empty rather than adding to an
        // earlier scan.
        imgData.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val photoDir = File(AppLockUtil.getImageVaultPath(this@AppLockVaultActivity))
            val img_list = photoDir.listFiles()
            if (img_list != null) {
                for (file in img_list) {
                    val path = file.path.lowercase(Locale.ROOT)
                    // The suffix match ignores case, so "a.JPG" is counted as the picker hides it.
                    // Subfolders and other files are skipped. If the folder is missing or unreadable,
                    // listFiles returns null and the count shows the "none" string.
                    if (path.endsWith(".jpg") || path.endsWith(".png") ||
                        path.endsWith(".webp") || path.endsWith(".apng") || path.endsWith(".avif") || path.endsWith(
                            ".gif"
                        ) || path.endsWith(".jpeg")
                    ) {
                        val customMediaModel = AppLockCustomMediaModel()
                        customMediaModel.mediaName = file.name
                        customMediaModel.thumbNailPath = file.path
                        imgData.add(customMediaModel)
                    }
                }
            }
            // Labels may only be changed on the main thread, so the count is posted back there
            // once the loop ends.
            withContext(Dispatchers.Main) {
                if (!imgData.isEmpty()) {
                    binding?.tvCountPhotos?.text = imgData.size.toString()
                } else {
                    binding?.tvCountPhotos?.text = getString(R.string.no_)
                }
            }
        }

    }

    /**
     * Works like getImgList but matches ten video suffixes against the path exactly as stored, so
     * the case must match: clip.mp4 is counted and clip.MP4 is not.
     */
    @SuppressLint("SetTextI18n")
    private fun getVideoList() {
        videoDatas.clear()

        lifecycleScope.launch(Dispatchers.IO) {
            val videoDir = File(AppLockUtil.getVideoVaultPath(this@AppLockVaultActivity))
            val videoList = videoDir.listFiles()
            if (videoList != null) {
                for (file in videoList) {
                    val path = file.path
                    if (path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".ogg") || path.endsWith(
                            ".wmv"
                        ) || path.endsWith(".webm") || path.endsWith(".flv") || path.endsWith(".mkv") ||
                        path.endsWith(".avi") || path.endsWith(".mpeg") || path.endsWith(".vob")
                    ) {
                        val videoData = AppLockVideoData().apply {
                            videoName = file.name
                            videoFullPath = file.path
                        }
                        videoDatas.add(videoData)
                    }
                }
            }
            // The count is posted on the main thread; with zero matches the label shows the same
            // "none" string as the photo count.
            withContext(Dispatchers.Main) {
                if (!videoDatas.isEmpty()) {
                    binding?.tvCountVideos?.text = videoDatas.size.toString()
                } else {
                    binding?.tvCountVideos?.text = getString(R.string.no_)
                }

            }
        }

    }

    /**
     * Only sets the toolbar title; the count labels are filled later by the two scans.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        binding!!.rlToolbar.tvTitle.text = getString(R.string.vault)

    }

    /**
     * Observes a shared ad value with this activity as lifecycle owner, so updates stop when the
     * screen is destroyed. A non-null ad is drawn into the large ad layout and its shimmer
     * placeholder, while null hides the ad slot entirely.
     */
    private fun loadNativeAd() {
        MyApplication.getInstance()?.nativeValletScreen?.observe(this) { apNativeAd ->
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(
                    this,
                    apNativeAd,
                    binding?.layoutAdNativeLarge,
                    binding?.includeLarge?.shimmerContainerNativeLarge
                )

            } else {
                binding?.layoutAdNativeLarge?.visibility = View.GONE
            }
        }
    }

    /**
     * lateinit, but onCreate gives it a plain placeholder before any permission path runs, so the
     * isShowing check and the launcher's dismiss call always find an object.
     */
    lateinit var manageExternalbottomSheetDialog: BottomSheetDialog
    /**
     * Assigned only inside showStoragePermissionDialog, which runs only below Android 11 after
     * exactly two denials.
     */
    lateinit var storageBottomSheetDialog: BottomSheetDialog
    /**
     * Request code passed with the runtime permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_CODE = 23
    /**
     * Also given a placeholder in onCreate, because the launcher callback dismisses it even if the
     * explanation sheet was never opened.
     */
    lateinit var whyManageExternalbottomSheetDialog: BottomSheetDialog

    /**
     * On Android 11 and later this opens the all-files access settings page for this package
     * through the result launcher. If starting that intent throws, the general all-files settings
     * list is opened instead. Older versions show the runtime prompt for WRITE then READ, the
     * order that onRequestPermissionsResult indexes by.
     */
    private fun requestForStoragePermissions() {
        // permission for Android 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action =
                    android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri: Uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                storageActivityResultLauncher.launch(intent)
            } catch (e: java.lang.Exception) {
                val intent = Intent()
                intent.action =
                    android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                storageActivityResultLauncher.launch(intent)
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_CODE
            )
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, which the Activity Result API requires. The callback only re-checks
     * state, because the settings page returns no grant result of its own.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.e("Permission", "below ==>//above android 11")
                // On success the storage service is stopped and both manage-access sheets are
                // dismissed. On failure the manage sheet is shown again if access is still
                // missing, followed by a denial toast.
                if (Environment.isExternalStorageManager()) {

                    val intent = Intent(
                        this,
                        StoragePermissionService::class.java
                    )
                    this.stopService(intent)
                    Log.d(
                        "PhotosVaultActivity",
                        "onActivityResult: Manage External Storage Permissions Granted"
                    )

                    manageExternalbottomSheetDialog.dismiss()
                    whyManageExternalbottomSheetDialog.dismiss()

                } else {
                    Log.e("Permission", "below ==>R checkStoragePermissions"+checkStoragePermissions())
                    if (!checkStoragePermissions()){
                        Log.e("Permission", "below ==>R checkStoragePermissions")
                        showManageExternalStoragePermissionDialog()
                    }
                    Toast.makeText(this, "Storage Permissions Denied", Toast.LENGTH_SHORT).show()

                }
            } else {
                Log.e("Permission", "below ==>//Below android 11")
            }

        }


    /**
     * The isShowing guard keeps a second sheet from stacking on a visible one. Each call builds a
     * fresh non-cancelable dialog and stores it in the field, so later dismiss calls reach the
     * newest sheet.
     */
    private fun showManageExternalStoragePermissionDialog() {
        if (!manageExternalbottomSheetDialog.isShowing) {

            manageExternalbottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
            val view: View =
                layoutInflater.inflate(R.layout.manage_external_storage_permission_dialog, null)

            manageExternalbottomSheetDialog.setContentView(view)
            MyApplication.getInstance()!!.EventRegister("permission_view", Bundle())
            val grantPermissionButton = view.findViewById<AppCompatButton>(R.id.btnGrant)
            val learnMoreLink = view.findViewById<AppCompatTextView>(R.id.tvWhyThisPermission)
            manageExternalbottomSheetDialog.setCancelable(false)

            // The localized string is wrapped in underline tags and parsed as HTML so that it
            // looks like a link.
            learnMoreLink.text = HtmlCompat.fromHtml(
                "<u>" + getString(R.string.why_manage_external_storage_permission) + "</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            learnMoreLink.setOnClickListener {
                showWhyManageExternalStoragePermissionDialog()
            }

            // Requests access and closes the sheet; if access is still missing when settings
            // return, the launcher callback opens a fresh sheet.
            grantPermissionButton.setOnClickListener {
                if (!checkStoragePermissions()) {
                    requestForStoragePermissions()
                    manageExternalbottomSheetDialog.dismiss()
                } else {

                    manageExternalbottomSheetDialog.dismiss()
                }

            }
            manageExternalbottomSheetDialog.show()

        }

    }

    /**
     * Used below Android 11 after two denials. Its button opens this app's system details page,
     * where the user can grant the permissions by hand, and the sheet closes either way.
     */
    private fun showStoragePermissionDialog() {

        storageBottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
        val view: View =
            layoutInflater.inflate(R.layout.custom_settings_permission_dialog, null)

        storageBottomSheetDialog.setContentView(view)
        MyApplication.getInstance()!!.EventRegister("permission_view", Bundle())
        val notNowButton = view.findViewById<AppCompatButton>(R.id.btnGoToSet)

        storageBottomSheetDialog.setCancelable(false)


        notNowButton.setOnClickListener {
            QtonzAd.getInstance().setIncreseClickCount()

            // hasStoragePermissions checks the runtime pair no matter the platform level, which
            // matches the only route that opens this sheet.
            if (!hasStoragePermissions()) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                storageBottomSheetDialog.dismiss()
            } else {

                storageBottomSheetDialog.dismiss()
            }


        }
        storageBottomSheetDialog.show()

    }


    /**
     * Rebuilt on every call and kept non-cancelable. It explains the all-files permission, links
     * to a help page, and its button repeats the access request while leaving this sheet open
     * until access is granted.
     */
    private fun showWhyManageExternalStoragePermissionDialog() {

        whyManageExternalbottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
        val view: View =
            layoutInflater.inflate(R.layout.why_manage_external_storage_permission_dialog, null)

        whyManageExternalbottomSheetDialog.setContentView(view)
        MyApplication.getInstance()!!.EventRegister("permission_view", Bundle())
        val notNowButton = view.findViewById<AppCompatButton>(R.id.btnGrant)
        val tvWhyPermissionDetailsTextMoreDetail: TextView =
            view.findViewById<AppCompatTextView>(R.id.tvWhyPermissionDetailsTextMoreDetail)

        whyManageExternalbottomSheetDialog.setCancelable(false)

        val _query =
            "Click https://support.google.com/googleplay/android-developer/answer/10467955 to get more information."
        val fileString =
            SpannableString(_query)
        // The color, underline and click spans all share this start index and the link length as
        // their end, so all three cover exactly the link text. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the spans.
        val startIndexOfLink = _query.indexOf("https://support.google.com/googleplay/android-developer/answer/10467955")
        fileString.setSpan(
            ForegroundColorSpan(Color.BLUE), startIndexOfLink,
            startIndexOfLink + "https://support.google.com/googleplay/android-developer/answer/10467955".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // underline the link
        fileString.setSpan(
            UnderlineSpan(), startIndexOfLink,
            startIndexOfLink + "https://support.google.com/googleplay/android-developer/answer/10467955".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val url = "https://support.google.com/googleplay/android-developer/answer/10467955"
        fileString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // start new activity to open the link
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Limits the view intent to a single browser package rather than letting the
                    // system pick a handler.
                    intent.setPackage("com.android.chrome")
                    startActivity(intent)
                }
            }, startIndexOfLink,
            startIndexOfLink + "https://support.google.com/googleplay/android-developer/answer/10467955".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvWhyPermissionDetailsTextMoreDetail.text = fileString
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without
        // this line the link is styled but inert.
        tvWhyPermissionDetailsTextMoreDetail.movementMethod = LinkMovementMethod.getInstance()
        notNowButton.setOnClickListener {
            QtonzAd.getInstance().setIncreseClickCount()

            // The sheet stays open after a new request so the user returns to it; it closes only
            // once access is already granted.
            if (!checkStoragePermissions()) {
                requestForStoragePermissions()
            } else {


                whyManageExternalbottomSheetDialog.dismiss()
            }


        }
        whyManageExternalbottomSheetDialog.show()

    }

    /**
     * Android 11 and later count only all-files access; older versions need both WRITE and READ
     * granted at runtime.
     */
    fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readResult = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            readResult == PackageManager.PERMISSION_GRANTED && result == PackageManager.PERMISSION_GRANTED
        }
    }
    /**
     * Unlike checkStoragePermissions, this always checks the runtime pair, even on Android 11 and
     * later.
     */
    fun hasStoragePermissions(): Boolean {

        val readResult = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readResult == PackageManager.PERMISSION_GRANTED && result == PackageManager.PERMISSION_GRANTED
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before any method below dereferences
        // it.
        binding = ActivityAppLockVaultBinding.inflate(layoutInflater)
        MyApplication.getInstance()!!.hideNavigationBar2(this)
        setContentView(binding!!.getRoot())


        MyApplication.getInstance()?.EventRegister("vault_view", Bundle())
        MyApplication.instance()?.LoadNativeForValue(this)

        loadNativeAd()
        // Placeholder sheets, created before any permission path so later isShowing and dismiss
        // calls have an object to work on.
        manageExternalbottomSheetDialog = BottomSheetDialog(this)
        whyManageExternalbottomSheetDialog = BottomSheetDialog(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            Log.e("Permission", "above ==>R ")
            if (!checkStoragePermissions()){
                ActivityTracker.setCurrentString("permission_call")
                Log.e("Permission", "above ==>R 1")
                showManageExternalStoragePermissionDialog()
            }
        }else{
            Log.e("Permission", "below ==>R 1")
            // At exactly two denials, while the permissions are still missing, the system prompt
            // is skipped for a dialog that opens app settings. Any other case, including counts
            // above 2, requests the permissions directly.
            if (MyApplication.getStoragePermissionDenyCount()==2 && !checkStoragePermissions()){
                ActivityTracker.setCurrentString("permission_call")
                Log.e("Permission", "below ==>R 2")
                showStoragePermissionDialog()
            }else{
                Log.e("Permission", "below ==>R 3")
                requestForStoragePermissions()
            }

        }

        init()
        addListener()


        // Both scans run at the same time on the IO dispatcher, and each writes only its own
        // label.
        getImgList()
        getVideoList()



    }

    /**
     * Opening a vault screen finishes this one, so the hub is not left under it on the back stack.
     * The value 100 comes from the back icon and only finishes this screen.
     */
    fun loadNextActivity() {
        if (id == R.id.rlPhotos) {
            val i = Intent(this@AppLockVaultActivity, PhotosVaultActivity::class.java)
            startActivity(i)
            finish()
        } else if (id == R.id.rlVideos) {
            val i = Intent(this@AppLockVaultActivity, VideosVaultActivity::class.java)
            startActivity(i)
            finish()
        } else if (id == 100) {
            Log.d("addListener", "move")
            finish()

        }
    }

    /**
     * When other activities lie below this one in the task, back closes it as usual. When it is
     * the task root, the task is moved to the background instead, so the activity is kept rather
     * than destroyed.
     */
    override fun onBackPressed() {
        MyApplication.getInstance()?.EventRegister("vault_click_back", Bundle())
        if (!isTaskRoot) {
            Log.d("loadNextActivity", "BACKPRESS - Navigating back")
            super.onBackPressed()  // This will navigate back as usual
        } else {
            Log.d("loadNextActivity", "BACKPRESS - Sending app to background")
            moveTaskToBack(true)  // Send the app to the background
        }
    }

    /**
     * Each branch stores the target in id and logs an event before loadNextActivity reads id to
     * choose where to go.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.rlPhotos) {
            id = R.id.rlPhotos
            MyApplication.getInstance()?.EventRegister("vault_click_photos", Bundle())
            loadNextActivity()
        } else if (view.id == R.id.rlVideos) {
            id = R.id.rlVideos
            MyApplication.getInstance()?.EventRegister("vault_click_videos", Bundle())
            loadNextActivity()

        } else if (view.id == R.id.ivBack) {
            id = 100
            Log.d("addListener", "CLICK")
            MyApplication.getInstance()?.EventRegister("vault_click_back", Bundle())
            loadNextActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records this activity as the current one on every resume, including a return from the
        // settings pages.
        ActivityTracker.setCurrentActivity(this)

    }

    /**
     * Both storage permissions are requested together as WRITE then READ, so grantResults[0] is
     * WRITE_EXTERNAL_STORAGE and grantResults[1] is READ_EXTERNAL_STORAGE. An empty array means the
     * request was interrupted, and nothing changes then.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runtime results with any other request code are ignored here.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.size > 0) {
                val writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (writeGranted && readGranted) {
                    id = 100
                    Toast.makeText(this, "Storage Permissions Granted", Toast.LENGTH_SHORT).show()

                } else {
                    // A denial raises the stored count, which onCreate reads on the next visit to
                    // choose between the prompt and the settings sheet, and then closes the vault
                    // screen.
                    MyApplication.setStoragePermissionDenyCount(MyApplication.getStoragePermissionDenyCount() + 1)
                    Log.d("loadNextActivity", "BACKPRESS++")
                    finish()
                    Toast.makeText(this, "Storage Permissions Denied", Toast.LENGTH_SHORT).show()

                }
            }
        }
    }
}
