/*
 * Shows a three-column grid of device videos and locks the ones the user checks. onCreate starts
 * FillVideoDataTask, which builds the list off the main thread through getList and then calls
 * setLayout to attach VideoAdapter or show the empty message. hideLockButton and notifyDone toggle
 * the add button. Pressing it goes through showIntersialAd, which on even lock counts may show an
 * interstitial first. Each path without an ad, and each ad callback that ends the ad, finishes
 * with lockSelectedPhoto and callActivity, which bumps the shared count and opens ResultActivity.
 */
package com.zennolix.applockermod.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.adapter.VideoAdapter;
import com.zennolix.applockermod.databinding.ActivityVideosFolderListBinding;
import com.zennolix.applockermod.model.AppLockMusicRes;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists device videos from MediaStore and hands them to VideoAdapter; the toolbar add button locks
 * the selection and opens ResultActivity.
 */
public class VideosFolderListActivity extends BaseActivity {
    private ActivityVideosFolderListBinding binding;
    private VideoAdapter videoAdapter;
    /**
     * Written on the background thread by FillVideoDataTask and read in setLayout after
     * onPostExecute; it is null until then.
     */
    private ArrayList<AppLockMusicRes> videoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideosFolderListBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        MyApplication.getInstance().EventRegister("select_videos_view", new Bundle());
        init();
        addListener();
        setVideoList();
    }

    @Override
    public void onBackPressed() {
        // Back always starts VideosVaultActivity anew and finishes this screen, rather than
        // returning to whatever screen lies underneath.
        MyApplication.getInstance().EventRegister("select_videos_click_back", new Bundle());
        startActivity(new Intent(this, VideosVaultActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The latest value of videoSeleNativeAd is delivered once the screen is active, so an ad
        // preloaded earlier shows at once.
        loadNativeAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records this screen as the current one in ActivityTracker on each start.
        ActivityTracker.setCurrentActivity(this);
    }

    private void init() {
        binding.rlToolbar.tvTitle.setText(getResources().getString(R.string.videos));
    }

    private void addListener() {
        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());

        binding.rlToolbar.ivAdd.setOnClickListener(v -> {
            MyApplication.getInstance().EventRegister("select_videos_click_next", new Bundle());
            showIntersialAd();
        });
    }

    public void setVideoList() {
        // The loading overlay stays visible until setLayout hides it.
        binding.rlLoadSoundActivity.setVisibility(View.VISIBLE);
        new FillVideoDataTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class FillVideoDataTask extends AsyncTask<Object, Object, Object> {

        @Override
        public Object doInBackground(Object[] objects) {
            // Runs off the main thread, so the MediaStore query and the File.exists checks in
            // getList stay off the UI thread.
            videoList = getList();
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // onPostExecute runs on the main thread, so views can be touched here.
            setLayout();
        }
    }

    public void setLayout() {
        binding.rlLoadSoundActivity.setVisibility(View.GONE);
        // The three-column grid is set even when the list is empty.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // An empty list shows tvNoMusicFound and leaves no adapter attached.
        if (!videoList.isEmpty()) {
            videoAdapter = new VideoAdapter(this, videoList);
            binding.recycleView.setAdapter(videoAdapter);
        } else {
            binding.tvNoMusicFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps only existing files with the extensions VideosVaultActivity lists; the name is the
     * file name up to its last dot, the key VideosVaultAdapter looks the row up by on restore.
     */
    public ArrayList<AppLockMusicRes> getList() {
        String[] projection = {MediaStore.Video.Media.DATA};
        ArrayList<AppLockMusicRes> itemsInFile = new ArrayList<>();

        try {
            // Sorted by file path, descending, so rows come in reverse path order rather than by
            // date.
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATA + " DESC");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // The extension test is case-sensitive, so "clip.MP4" is skipped. Rows whose
                    // file no longer exists on disk are dropped as well.
                    if (!(path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".ogg") || path.endsWith(".wmv")
                            || path.endsWith(".webm") || path.endsWith(".flv") || path.endsWith(".mkv") || path.endsWith(".avi")
                            || path.endsWith(".mpeg") || path.endsWith(".vob")) || !new File(path).exists()) {
                        continue;
                    }

                    String fileName = new File(path).getName();
                    AppLockMusicRes video = new AppLockMusicRes();
                    // Every kept path ends in a listed extension, so the name has a dot: "a.b.mp4"
                    // gives "a.b".
                    video.setMusicName(fileName.substring(0, fileName.lastIndexOf(".")));
                    video.setMusicNativePath(path);
                    // The video path also serves as the thumbnail path.
                    video.setThumbNailPath(path);
                    itemsInFile.add(video);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemsInFile;
    }

    private void loadNativeAd() {
        MyApplication.getInstance().videoSeleNativeAd.observe(this, apNativeAd -> {
            // null comes from a failed load; in that case the ad frame is hidden.
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(VideosFolderListActivity.this, apNativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }
        });
    }

    public void hideLockButton() {
        binding.rlToolbar.ivAdd.setVisibility(View.GONE);
    }

    /**
     * Shows the add button again once at least one video is checked.
     */
    public void notifyDone() {
        binding.rlToolbar.ivAdd.setVisibility(View.VISIBLE);
    }

    private void loadHomeInterCalled() {
        // With the stored inter_lock flag at "0", which is also the default when it is unset, the
        // ad is skipped and locking happens right away.
        if (!AdSDKPref.getInstance(this).getString("inter_lock", "0").equals("0")) {
            ActivityTracker.setCurrentString("AdClick");
            QtonzAd.getInstance().loadAndShowIntersialAd(this, MyApplication.mAdmobLockInterId, new AdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Locking waits until the ad closes. Because the failure callbacks below do
                    // the same, the selection is locked whether or not the ad was shown.
                    videoAdapter.lockSelectedPhoto();
                    callActivity();
                    ActivityTracker.setCurrentString("AdClose");
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    // Unlike the close and failed-show paths, a failed load does not set
                    // "AdClose".
                    super.onAdFailedToLoad(loadAdError);
                    videoAdapter.lockSelectedPhoto();
                    callActivity();
                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    super.onAdFailedToShow(adError);
                    videoAdapter.lockSelectedPhoto();
                    callActivity();
                    ActivityTracker.setCurrentString("AdClose");
                }
            });
        } else {
            videoAdapter.lockSelectedPhoto();
            callActivity();
        }
    }

    private void callActivity() {
        // Counting here makes the next lock take the other branch of showIntersialAd.
        MyApplication.getInstance().userLockCount();
        Log.d("callActivity", "callActivity");
        Intent resultIntent = new Intent(this, ResultActivity.class);
        resultIntent.putExtra("Activity", "Video");
        startActivity(resultIntent);
        // Finishing keeps this grid out of the back stack once the result screen is open.
        finish();
    }

    private void showIntersialAd() {
        int clickCount = MyApplication.getInstance().clickCount;
        // clickCount starts at 0, so counts 0, 2, 4 and so on go through loadHomeInterCalled,
        // while odd counts lock directly without an ad.
        if (clickCount % 2 == 0) {
            loadHomeInterCalled();
        } else {
            videoAdapter.lockSelectedPhoto();
            callActivity();
        }
    }
}
