/*
 * Shows a full-screen preview of the image path passed in the "SELECTED_IMAGE_PATH" extra. Glide
 * loads the image and shows ic_photos while it loads. A collapsible banner is shown at the bottom
 * unless the remote "banner_preview" setting is "0".
 */
package com.zennolix.applockermod.activity;

import android.os.Bundle;
import android.view.View;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.databinding.ActivityPhotosViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PhotosViewActivity extends BaseActivity {
    private ActivityPhotosViewBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotosViewBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        MyApplication.getInstance().EventRegister("result_view", new Bundle());
        String selectedImagePath = getIntent().getStringExtra("SELECTED_IMAGE_PATH");
        // Glide ties the request to this activity, so loading stops when the activity is
        // destroyed.
        Glide.with(this)
                .load(selectedImagePath)
                .apply(new RequestOptions().placeholder(R.drawable.ic_photos))
                .into(binding.ivImage);
        loadbanner();
        init();
        addListener();
    }

    @Override
    public void onBackPressed() {
        // Logs the back event before closing; back only finishes and starts nothing.
        MyApplication.getInstance().EventRegister("result_click_back", new Bundle());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void init(){
        binding.rlToolbar.tvTitle.setText(getResources().getString(R.string.preview));
    }

    private void addListener() {
        binding.rlToolbar.ivBack.setOnClickListener(view -> onBackPressed());
    }
    private void loadbanner() {
        // The default "1" means the banner is shown when the setting has never been stored.
        String value = AdSDKPref.getInstance(this).getString("banner_preview", "1");

        if (value.equals("0")) {
            binding.banerView.setVisibility(View.GONE);
        } else {
            // The callback is an empty AdCallback, so banner events are ignored here.
            QtonzAd.getInstance().loadCollapsibleBanner(this, MyApplication.collapsing_banner_screen_preview, "bottom", new AdCallback());

        }
    }

}
