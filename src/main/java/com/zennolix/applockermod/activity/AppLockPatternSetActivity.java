/*
 * Runs first-time pattern setup. The user draws a pattern of at least four characters and then
 * redraws it; a match stores it under "password" in "MyPreferences" and opens
 * PassRecoverSetActivity. onCreate starts the ad requests and then calls init, getDimention and
 * injectViewsReference in that order, because the last one sizes views from the screen size that
 * getDimention stores before it wires the draw callback. Analytics events are logged for the
 * screen view, each draw, the confirm step and a confirmed match. Back, from the system or from
 * the ivBack button, opens an exit dialog instead of closing the screen.
 */
package com.zennolix.applockermod.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ads.qtonz.ads.QtonzAd;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.databinding.ActivityAppLockPatternSetBinding;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class AppLockPatternSetActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    /**
     * Keeps the first valid draw until the confirming draw is compared with it.
     */
    String enteredPassword = "";
    /**
     * Only one of the two phase flags is true at any time; the callback flips them together.
     */
    boolean isFirstTimeEnter = true;
    boolean isSecondTimeEnter = false;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private ActivityAppLockPatternSetBinding binding;
    private int heightOfDevice;
    private int widthOfDevice;

    boolean isFirst=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = ActivityAppLockPatternSetBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(AppLockPatternSetActivity.this);
        setContentView(binding.getRoot());

        MyApplication.instance().LoadNativeForSetPinSecond(AppLockPatternSetActivity.this);
        loadNativeAd();
        MyApplication.Companion.instance().LoadNativeForQuation(AppLockPatternSetActivity.this);

        // Set from the "isFirst" intent extra, or false when the extra is missing.
        isFirst=getIntent().getBooleanExtra("isFirst",false);

        MyApplication.getInstance().EventRegister("pattern_lock_view",new Bundle());
        init();
        getDimention();
        injectViewsReference();
    }

    /**
     * When no WindowManager is returned, the metrics stay at zero, so every size that setDimention
     * computes becomes 0.
     */
    private void getDimention() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
        }
        heightOfDevice = dm.heightPixels;
        widthOfDevice = dm.widthPixels;
    }

    /**
     * setDimention runs inside try, so a failed layout-params cast is only logged and the editor
     * and draw callback are still set up.
     */
    private void injectViewsReference() {
        try {
            setDimention();
        } catch (Exception e) {
            e.printStackTrace();
        }

        sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // First draw records the pattern, second draw must match it before moving on.
        binding.lockView.setCallBack(result -> {
            // Logged for every draw, including those rejected as too short.
            MyApplication.getInstance().EventRegister("pattern_lock_draw",new Bundle());
            if (result.length() >= 4) {
                if (isFirstTimeEnter) {
                    MyApplication.getInstance().EventRegister("pattern_lock_confirm_view",new Bundle());
                    enteredPassword = result;
                    isFirstTimeEnter = false;
                    isSecondTimeEnter = true;
                    binding.tvUnlock.setText(getResources().getString(R.string.reDrawPattern));
                    binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    loadNativeAdSecond();
                } else if (isSecondTimeEnter) {
                    // String.matches tests enteredPassword against result used as a regular
                    // expression; equal strings of ordinary characters match.
                    if (enteredPassword.matches(result)) {

                        MyApplication.getInstance().EventRegister("pattern_lock_confirm_draw",new Bundle());
                        editor.putString("password", enteredPassword);
                        // apply writes in the background. The next screen then opens and this one
                        // finishes, so going back from PassRecoverSetActivity does not return
                        // here.
                        editor.apply();
                        startActivity(new Intent(this, PassRecoverSetActivity.class));
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.wrongPattern), Toast.LENGTH_SHORT).show();
                        // A mismatch returns to the first step and the user must draw twice again.
                        isFirstTimeEnter = true;
                        isSecondTimeEnter = false;
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                        binding.tvUnlock.setText(getResources().getString(R.string.drawPattern));
                    }
                }
            } else {
                // The phase is unchanged after a short draw, so the indicator stays on the current
                // step.
                binding.stateProgressBar.setCurrentStateNumber(isSecondTimeEnter ? StateProgressBar.StateNumber.TWO : StateProgressBar.StateNumber.ONE);

                Toast.makeText(context, getResources().getString(R.string.patternLength), Toast.LENGTH_SHORT).show();

            }

        });
    }

    /**
     * A stored value of "0", in any letter case, hides the ad container and its shimmer. Any other
     * value, including the default "1", subscribes to the first onboarding ad.
     */
    private void loadNativeAd() {
        if (AdSDKPref.getInstance(this).getString("native_onboarding_pattern_1", "1").equalsIgnoreCase("0")) {
            binding.layoutAdNative.setVisibility(View.GONE);
            binding.layouinclude.shimmerContainerNativeLarge.setVisibility(View.GONE);
        } else {
            MyApplication.getInstance().nativeOnbordPatter1.observe(this, ad -> {
                if (ad != null) {
                    QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNative, binding.layouinclude.shimmerContainerNativeLarge);
                } else {
                    binding.layoutAdNative.setVisibility(View.GONE);
                    binding.layouinclude.shimmerContainerNativeLarge.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Uses the same container as loadNativeAd, under its own "native_onboarding_pattern_2" switch,
     * and is called after the first valid draw.
     */
    private void loadNativeAdSecond() {
        if (AdSDKPref.getInstance(this).getString("native_onboarding_pattern_2", "1").equalsIgnoreCase("0")) {
            binding.layoutAdNative.setVisibility(View.GONE);
            binding.layouinclude.shimmerContainerNativeLarge.setVisibility(View.GONE);
        }else {
            MyApplication.getInstance().nativeOnbordPatter2.observe(this, ad -> {
                if (ad != null) {
                    QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNative, binding.layouinclude.shimmerContainerNativeLarge);
                } else {
                    binding.layoutAdNative.setVisibility(View.GONE);
                    binding.layouinclude.shimmerContainerNativeLarge.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sizes are shares of the screen in integer arithmetic. With a height of 2000 and a width of
     * 1080, the progress row is 160 tall, the logo is 400, the text is 200 and the pattern view is
     * 1000, with margins of 108 at the sides, 100 above and 200 below.
     */
    private void setDimention() {
        LinearLayout.LayoutParams llStateProgress = (LinearLayout.LayoutParams) binding.llStateprogessbar.getLayoutParams();
        llStateProgress.height = heightOfDevice * 8 / 100;
        binding.llStateprogessbar.setLayoutParams(llStateProgress);

        LinearLayout.LayoutParams imgLockmargin = (LinearLayout.LayoutParams) binding.imgLogo.getLayoutParams();
        imgLockmargin.height = heightOfDevice * 20 / 100;
        binding.imgLogo.setLayoutParams(imgLockmargin);

        LinearLayout.LayoutParams tvLockHeight = (LinearLayout.LayoutParams) binding.tvUnlock.getLayoutParams();
        tvLockHeight.height = heightOfDevice * 10 / 100;
        binding.tvUnlock.setLayoutParams(tvLockHeight);

        LinearLayout.LayoutParams lockview = (LinearLayout.LayoutParams) binding.lockView.getLayoutParams();
        lockview.height = heightOfDevice * 50 / 100;
        lockview.setMargins(widthOfDevice * 10 / 100, heightOfDevice * 5 / 100, widthOfDevice * 10 / 100, heightOfDevice * 10 / 100);
        binding.lockView.setLayoutParams(lockview);


    }

    private void init() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * The dialog ignores outside touches and the back key, so only its three controls close it.
     * Cancel finishes this activity, while Continue and the close icon only dismiss the dialog.
     */
    public void customExitDialog() {
        final Dialog dialogN = new Dialog(this, R.style.AppCompatAlertDialogStyle);
        dialogN.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogN.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogN.setCanceledOnTouchOutside(false);
        dialogN.setCancelable(false);
        dialogN.setContentView(R.layout.dialog_set_exit);
        final Button btnContinue= dialogN.findViewById(R.id.btnContinue);
        final Button btnCancel= dialogN.findViewById(R.id.btnCancel);
        final ImageView ivClose= dialogN.findViewById(R.id.ivClose);
        // This second background drawable replaces the transparent one set just after the dialog
        // was created.
        Drawable myDrawable = ContextCompat.getDrawable(AppLockPatternSetActivity.this, R.drawable.rounded_drawable_app_bg_second);
        dialogN.getWindow().setBackgroundDrawable(myDrawable);
        btnContinue.setOnClickListener(v -> dialogN.dismiss());
        btnCancel.setOnClickListener(v -> {
            finish();
            dialogN.dismiss();
        });
        ivClose.setOnClickListener(v -> dialogN.dismiss());

        dialogN.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.setCurrentActivity(this);
        Log.d("onRESUME_PIn", "onRESUME_LOADPIN");

    }

    /**
     * super is not called, so back never closes the screen directly; only Cancel in the exit
     * dialog does.
     */
    @Override
    public void onBackPressed() {
        customExitDialog();

    }

}
