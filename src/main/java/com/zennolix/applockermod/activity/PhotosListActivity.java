/*
 * Shows one folder's photos in a vertical list. The folder name comes from the "folderName" intent
 * extra. The photos come from a JSON array stored under "folder_data_list" in EPreferences, which
 * Gson turns back into media models. A system confirmation result removes the row at deletePos and
 * refreshes the list.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.ads.QtonzAd;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.EPreferences;
import com.zennolix.applockermod.adapter.PhotosListAdapter;
import com.zennolix.applockermod.databinding.ActivityPhotosListBinding;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PhotosListActivity extends BaseActivity {
    private ActivityPhotosListBinding binding;
    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ArrayList<AppLockCustomMediaModel> ImageList;
    public PhotosListAdapter photosListAdapter;
    /**
     * Row index to remove when a confirmation returns RESULT_OK; it must be set before that result
     * arrives.
     */
    int deletePos;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotosListBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        loadNativeAd();
        init();
        addListener();
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.setCurrentActivity(this);
    }
    private void init() {
        sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        String folderName = getIntent().getStringExtra("folderName");
        binding.rlToolbar.tvTitle.setText(folderName);
        ImageList = new ArrayList<>();
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds AppLockCustomMediaModel
        // objects rather than plain maps.
        Type type = new TypeToken<ArrayList<AppLockCustomMediaModel>>(){}.getType();
        String selectedValue  =  EPreferences.getInstance(this).getPreferencesStr("folder_data_list","");
        ImageList = gson.fromJson(selectedValue, type);
        // The app-wide image path list is cleared each time this screen is created.
        MyApplication.allImagePath.clear();
        photosListAdapter = new PhotosListAdapter(this, ImageList);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideoList.setAdapter(photosListAdapter);
    }

    private void addListener() {
        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Registered as a field initializer, which runs before the activity starts, as the result API
     * requires.
     */
    private final ActivityResultLauncher<IntentSenderRequest> launcher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // Removes the row from the adapter's own list, not from ImageList.
                            photosListAdapter.customMedia.remove(deletePos);
                            listRefresh();
                        }
                    });
    public void listRefresh() {
        // The adapter is notified even when the list becomes empty, so the removed row goes.
        photosListAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the screen and stores "photo_list_back_pressed" = true in MyPreferences for another
     * screen to read.
     */
    public void imageListRefresh() {
        finish();
        editor.putBoolean("photo_list_back_pressed", true);
        editor.apply();
    }

    private void loadNativeAd() {
        MyApplication.getInstance().photoSeleNativeAd.observe(this, apNativeAd -> {
            if (apNativeAd != null) {
                QtonzAd.getInstance().populateNativeAdView(PhotosListActivity.this, apNativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }
        });
    }
}
