/*
 * Result screen shown after apps are locked or unlocked, with the mode taken from the "from"
 * intent extra. That value picks the description and button text, the analytics event names, the
 * native ad unit and where Continue leads: UnLocked_App opens with IsLockApp true for lock and
 * false for unlock. The native ad is loaded into the shared nativeAllResult LiveData on
 * MyApplication and shown by observing it, so loading and display meet only through that holder.
 */
package com.zennolix.applockermod.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.databinding.ActivityAllResultBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AllResultActivity extends AppCompatActivity {
    ActivityAllResultBinding binding;
    /**
     * Mode read from the intent in onCreate; only "lock" and "unlock", in any letter case, choose
     * texts and Continue targets.
     */
    String from = "";


    public void addListener() {
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "lock" logs the unlock event.
                if (from.equalsIgnoreCase("lock")) {
                    MyApplication.getInstance().EventRegister("lock_app_result_click_home", new Bundle());
                } else {
                    MyApplication.getInstance().EventRegister("unlock_app_result_click_home", new Bundle());
                }

                onBackPressed();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equalsIgnoreCase("lock")) {
                    MyApplication.getInstance().EventRegister("lock_app_result_click_back", new Bundle());
                } else {
                    MyApplication.getInstance().EventRegister("unlock_app_result_click_back", new Bundle());
                }
                onBackPressed();
            }
        });

        // Continue finishes this screen after starting UnLocked_App, so back from there skips the
        // result; a mode other than lock or unlock makes the button do nothing.
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equalsIgnoreCase("lock")) {
                    MyApplication.getInstance().EventRegister("lock_app_result_click_continue", new Bundle());
                    Intent intent = new Intent(AllResultActivity.this, UnLocked_App.class);
                    intent.putExtra("IsLockApp", true);
                    startActivity(intent);
                    finish();
                } else if (from.equalsIgnoreCase("unlock")) {
                    MyApplication.getInstance().EventRegister("unlock_app_result_click_continue", new Bundle());
                    Intent intent = new Intent(AllResultActivity.this, UnLocked_App.class);
                    intent.putExtra("IsLockApp", false);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    /**
     * A mode other than lock or unlock logs no view event and leaves the layout's own texts in
     * place.
     */
    public void initView() {
        if (from.equalsIgnoreCase("lock")) {
            MyApplication.getInstance().EventRegister("lock_app_result_view", new Bundle());
            binding.btnContinue.setText(R.string.continue_lock_app);
            binding.txtDescription.setText(R.string.lock_success);
        } else if (from.equalsIgnoreCase("unlock")) {
            MyApplication.getInstance().EventRegister("unlock_app_result_view", new Bundle());
            binding.btnContinue.setText(R.string.continue_unlock_app);
            binding.txtDescription.setText(R.string.unlock_success);
        }


    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAllResultBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());

        // from has to be set before initView and preloadNative, which read it at once; the click
        // listeners read it later, on each tap.
        from = getIntent().getStringExtra("from");

        initView();

        addListener();

        // Loading starts before observing; LiveData hands its latest value to a new observer once
        // the screen is started, so a value posted first is still shown.
        preloadNative();
        showNative();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.setCurrentActivity(this);
    }

    /**
     * Picks the ad unit and the remote switch key by mode. A switch value of "0" turns the ad off;
     * an unset switch defaults to "1", so the ad loads unless it is switched off.
     */
    public void preloadNative() {
        String unit = "";
        String premiumKey = "";
        if (from.equalsIgnoreCase("lock")) {
            unit = getString(R.string.native_result_lock_app);
            premiumKey = "native_reuslt_lock_app";
        } else {
            unit = getString(R.string.native_result_unlock_app);
            premiumKey = "native_reuslt_unlock_app";
        }
        if (AdSDKPref.getInstance(this).getString(premiumKey, "1").equals("0")) {
            // Publishing null makes the observer in showNative hide the ad area instead of leaving
            // the placeholder visible.
            MyApplication.getInstance().nativeAllResult.setValue(null);
            return;
        }
        // Both failure callbacks publish null, so the ad area is hidden whichever way loading ends
        // without an ad.
        QtonzAd.getInstance().loadNativeAdResultCallback(this, unit, R.layout.native_large, new AdCallback() {
            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                MyApplication.getInstance().nativeAllResult.setValue(null);
            }

            @Override
            public void onAdFailedToShow(@Nullable AdError adError) {
                super.onAdFailedToShow(adError);
                MyApplication.getInstance().nativeAllResult.setValue(null);
            }

            @Override
            public void onNativeAdLoaded(ApNativeAd apNativeAd) {
                super.onNativeAdLoaded(apNativeAd);
                MyApplication.getInstance().nativeAllResult.setValue(apNativeAd);
            }
        });
    }

    /**
     * Observes with this activity as owner, so updates stop when it is destroyed. A null ad hides
     * both the ad layout and its shimmer placeholder; a loaded one is handed to
     * populateNativeAdView with both views.
     */
    public void showNative() {
        MyApplication.getInstance().nativeAllResult.observe(this, new Observer<ApNativeAd>() {
            @Override
            public void onChanged(@Nullable ApNativeAd apNativeAd) {
                if (apNativeAd == null) {
                    binding.layoutAdNativeLarge.setVisibility(View.GONE);
                    binding.includeLarge.shimmerContainerNativeLarge.setVisibility(View.GONE);
                } else {
                    QtonzAd.getInstance().populateNativeAdView(AllResultActivity.this, apNativeAd, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);
                }
            }
        });
    }


}
