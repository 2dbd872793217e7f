/*
 * Shows a four-digit PIN entry screen that checks the typed PIN against the "pin" string in the
 * "MyPreferences" shared preferences. On a match it opens HomeActivity, passing on the "flow"
 * extra it was started with, and removes itself. onCreate inflates the binding and then calls init
 * before addListener, because the listener callbacks read the context, preferences and visibility
 * flag that init sets. The PIN view's listener updates the hint and the echoed digits, and a wrong
 * PIN resets the view for another try. Each resume decides again whether to request a banner,
 * based on the "banner_unlock_app" ad setting.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.andrognito.pinlockview.PinLockListener;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.databinding.ActivityAppLockPinnumberBinding;
import com.google.android.gms.ads.LoadAdError;

public class AppLockPinNumberActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAppLockPinnumberBinding binding;
    private AppLockSharedPreference mPrefe;
    /**
     * Loaded from the "is_pin_visible" preference in init, default false; the listener reads it on
     * every digit to choose plain or masked echo.
     */
    private boolean isPinNumberInvisible;
    private int widthOfDevice, heightOfDevice;
    private String TAG = AppLockPinNumberActivity.class.getSimpleName();
    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the "flow" extra of the launching intent; it is only read, and forwarded to
     * HomeActivity, after a correct PIN.
     */
    private String value = null;

    private void addListener() {
        binding.pinLockview.setPinLockListener(new PinLockListener() {
            @Override
            public void onEmpty() {
                binding.tvPinsetupHint.setText(getString(R.string.enterPin));
                binding.tvLock.setText("");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // The password variation masks the digits; plain text is shown only when
                // "is_pin_visible" is true.
                if (!isPinNumberInvisible) {
                    binding.tvLock.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (isPinNumberInvisible) {
                    binding.tvLock.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                binding.tvLock.setText(intermediatePin);
            }

            @Override
            public void onComplete(String pin) {
                // If no PIN has been saved the default "" is compared, and a completed four-digit
                // entry can never equal it, so every attempt fails. Example: saved "1234", typed
                // "1234" opens Home; typed "1235" falls to the else branch.
                if (sharedPreferences.getString("pin", "").equals(pin)) {
                    binding.tvLock.setText(pin);
                    value = getIntent().getStringExtra("flow");
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("flow", value);
                    startActivity(intent);
                    // Finishing removes the lock screen from the back stack, so pressing back in
                    // HomeActivity does not return here.
                    finish();
                } else {
                    Toast.makeText(context, getString(R.string.wrongPin), Toast.LENGTH_SHORT).show();
                    binding.tvPinsetupHint.setText("Enter Pin");
                    // Clearing the entered digits lets the next attempt start from an empty entry
                    // instead of appending to the wrong one.
                    binding.pinLockview.resetPinLockView();
                    binding.tvLock.setText("");
                }
            }
        });
    }

    // Back navigation does nothing on this screen.
    private void loadNextActivity() {
    }

    @Override
    public void onBackPressed() {
        loadNextActivity();
    }

    private void setClickListeners() {
        binding.rlToolbar.ivBack.setOnClickListener(view -> onBackPressed());
        binding.btnForgotpin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnForgotpin) {
            startActivity(new Intent(this, ForgetPassActivity.class));
        }
    }

    /**
     * If the window service is null, the metrics keep their default zeros and both fields are set
     * to 0.
     */
    private void getDimension() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        widthOfDevice = displayMetrics.heightPixels;
        heightOfDevice = displayMetrics.widthPixels;
    }

    private void init() {
        context = this;
        // With length 4, onComplete is called once four digits have been entered, which is what
        // the saved PIN is compared against.
        binding.pinLockview.setPinLength(4);
        binding.rlToolbar.tvTitle.setVisibility(View.GONE);
        binding.rlToolbar.ivBack.setImageResource(R.drawable.ic_white_back_arrow);
        // The same preference file that AppLockPinNumberSetActivity writes the "pin" key to
        // through its editor.
        sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        mPrefe = AppLockSharedPreference.getAppPreferences(context);
        isPinNumberInvisible = mPrefe.getBoolean("is_pin_visible", false);
    }

    private void loadBanner() {
        // The default "0" means the banner container is hidden when the setting is missing, as
        // well as when it is explicitly "0".
        if (AdSDKPref.getInstance(AppLockPinNumberActivity.this).getString("banner_unlock_app", "0").equals("0")) {
            Log.e("TAG", "loadBanner: --->000");
            binding.incBanner.setVisibility(View.GONE);
        } else {
            Log.e("TAG", "loadBanner: --->000_ELSE");

            QtonzAd.getInstance().loadBanner(AppLockPinNumberActivity.this, MyApplication.banner_unlock_app,
                    new AdCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                        }

                    });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppLockPinnumberBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);

        setContentView(binding.getRoot());

        init();
        getDimension();
        setClickListeners();
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling this on every resume re-checks the ad setting each time the screen comes back to
        // the foreground.
        loadBanner();
    }
}
