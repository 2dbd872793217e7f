/*
 * Pattern lock screen: the pattern drawn on either of two views is checked against the "password"
 * string in the "MyPreferences" preference file, and a match opens HomeActivity with the incoming
 * "flow" extra passed on. A saved setting chooses which of the two views is shown, the screen size
 * in pixels sets view heights and margins, and a banner ad is requested on every resume unless its
 * remote switch is off. Back does nothing, so leaving takes the correct pattern or the
 * forgot-pattern screen.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.databinding.ActivityAppLockPatternBinding;
import com.zennolix.applockermod.view.Lock9View;
import com.google.android.gms.ads.LoadAdError;

public class AppLockPatternActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAppLockPatternBinding binding;
    /**
     * Screen size in pixels, filled by getdimention and read by setdimention.
     */
    private int heightOfDevice;
    /**
     * Holds the "flow" extra, copied only when the pattern matches.
     */
    private String value = null;
    private int widthOfDevice;
    AppLockSharedPreference mPrefe;

    Context context;

    SharedPreferences sharedPreferences;

    /**
     * Reads the default display's metrics; without a WindowManager the metrics stay zero and
     * setdimention then sets zero heights.
     */
    private void getdimention() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        this.heightOfDevice = displayMetrics.heightPixels;
        this.widthOfDevice = displayMetrics.widthPixels;
    }

    private void init() {
        binding.rlToolbar.ivBack.setImageResource(R.drawable.ic_white_back_arrow);
        binding.rlToolbar.tvTitle.setVisibility(View.GONE);
        // The stored pattern is read from this file, not from the store behind mPrefe.
        sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);

        // A stored "false" shows the lvLine view instead of lockView; any other value shows
        // lockView. Both get the same callback below, so the check works the same on either.
        if (mPrefe.getStringValue(AppLockPatternActivity.this, "is_pattern_visible").equalsIgnoreCase("false")) {
            binding.lockView.setVisibility(View.GONE);
            binding.lvLine.setVisibility(View.VISIBLE);

        } else {
            binding.lvLine.setVisibility(View.GONE);
            binding.lockView.setVisibility(View.VISIBLE);
        }

        binding.lockView.setKeepScreenOn(true);

        binding.btnForgotPattern.setOnClickListener(this);
        // Patterns under 4 characters are rejected with a length message before any comparison;
        // longer ones must equal the stored string exactly.
        Lock9View.CallBack callBack = pattern -> {
            if (pattern.length() >= 4) {
                if (sharedPreferences.getString("password", "").equals(pattern)) {

                    value = getIntent().getStringExtra("flow");
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("flow", value);
                    startActivity(intent);
                    // Finishing removes the lock screen from the back stack, so back from
                    // HomeActivity does not return here.
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.wrongPattern), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.patternLength),
                        Toast.LENGTH_SHORT).show();
            }
        };
        binding.lockView.setCallBack(callBack);
        binding.lvLine.setCallBack(callBack);

        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());

    }

    private void loadBanner() {

        // The banner stays off unless the remote switch "banner_unlock_app" holds something other
        // than "0"; an unset switch counts as "0".
        if (AdSDKPref.getInstance(this).getString("banner_unlock_app", "0").equals("0")) {
            binding.incBanner.setVisibility(View.GONE);
            return;
        }

        QtonzAd.getInstance().loadBanner(this, MyApplication.instance().banner_unlock_app, new AdCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Sizes views as percentages of screen height, with side margins as percentages of width. On a
     * 2000 px tall screen the lock icon gets 440 px, the title 120 px, the forgot button 160 px
     * and the pattern view 840 px. Each cast to LinearLayout.LayoutParams needs the view's parent
     * to be a LinearLayout.
     */
    private void setdimention() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLock.getLayoutParams();
        layoutParams.height = (this.heightOfDevice * 22) / 100;
        layoutParams.setMargins((this.widthOfDevice * 2) / 100, (this.heightOfDevice * 2) / 100,
                (this.widthOfDevice * 2) / 100, (this.heightOfDevice * 1) / 100);
        binding.ivLock.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.tvLock.getLayoutParams();
        layoutParams2.height = (this.heightOfDevice * 6) / 100;
        binding.tvLock.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.btnForgotPattern.getLayoutParams();
        layoutParams3.height = (this.heightOfDevice * 8) / 100;
        binding.btnForgotPattern.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding.lockView.getLayoutParams();
        layoutParams4.height = (this.heightOfDevice * 42) / 100;
        layoutParams4.setMargins((this.widthOfDevice * 10) / 100, (this.heightOfDevice * 1) / 100,
                (this.widthOfDevice * 10) / 100, (this.heightOfDevice * 5) / 100);
        binding.lockView.setLayoutParams(layoutParams4);
    }

    /**
     * Left empty so the back key cannot dismiss the lock screen; the toolbar back arrow calls this
     * too, so it does nothing either.
     */
    public void onBackPressed() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnForgotPattern) {
            startActivity(new Intent(this, ForgetPassActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AppLockPatternActivity", "onCreate");
        binding = ActivityAppLockPatternBinding.inflate(getLayoutInflater());
        context = getApplicationContext();
        mPrefe = AppLockSharedPreference.getAppPreferences(this);
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        // init runs before sizing, and getdimention must come before setdimention, which reads the
        // fields it fills.
        init();
        getdimention();
        setdimention();
    }

    public void onResume() {
        super.onResume();
        // Lays content out behind the system bars with stable insets, set again on each resume.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A banner is requested each time the screen resumes.
        loadBanner();
    }
}
