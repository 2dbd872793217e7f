/*
 * Lists one folder's videos in a vertical list backed by VideosListAdapter. The title and list
 * come from the starting intent. The native ad from the shared videoSeleNativeAd slot is shown, or
 * its frame is hidden when the load failed. Opening the screen empties the shared
 * MyApplication.allVideoPath first.
 */
package com.zennolix.applockermod.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.ads.QtonzAd;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.adapter.VideosListAdapter;
import com.zennolix.applockermod.databinding.ActivityVideosListBinding;
import com.zennolix.applockermod.model.AppLockMusicRes;

import java.util.ArrayList;

/**
 * Shows one folder's videos, passed as the parcelable list extra "folder_data_list", with the
 * folder name in "folderName".
 */
public class VideosListActivity extends BaseActivity {
    private ActivityVideosListBinding binding;
    /**
     * Whatever list the intent carries; it is null if the extra is missing.
     */
    ArrayList<AppLockMusicRes> videoList;
    public VideosListAdapter videosListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideosListBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        // The ad observer is attached before init, so a preloaded ad is delivered as soon as the
        // screen becomes active.
        loadNativeAd();
        init();
        addListener();
    }

    @Override
    public void onBackPressed() {
        // Back just finishes, returning to whichever screen started this one.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ActivityTracker is updated on resume here, rather than on start as in
        // VideosFolderListActivity.
        ActivityTracker.setCurrentActivity(this);
    }

    private void init() {
        binding.rlToolbar.tvTitle.setText(getIntent().getStringExtra("folderName"));
        videoList = getIntent().getParcelableArrayListExtra("folder_data_list");
        // Clearing the shared list every time the screen opens means no entries carry over from an
        // earlier visit.
        MyApplication.allVideoPath.clear();
        videosListAdapter = new VideosListAdapter(this, videoList);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideoList.setAdapter(videosListAdapter);
    }

    private void addListener() {
        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Called by the adapter when its last video has been hidden; the screen closes.
     */
    public void videoListRefresh() {
        finish();
    }

    private void loadNativeAd() {
        MyApplication.getInstance().videoSeleNativeAd.observe(this, apNativeAd -> {
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(VideosListActivity.this, apNativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }
        });
    }
}
