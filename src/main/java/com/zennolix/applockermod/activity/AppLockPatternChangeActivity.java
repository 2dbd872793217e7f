/*
 * Lets the user replace the saved unlock pattern by drawing a new one and then drawing it again to
 * confirm. onCreate subscribes to the first native ad, reads the screen size, sizes the views from
 * it and then calls init, which opens the "MyPreferences" editor and wires the two pattern views.
 * Only one pattern view is shown, chosen by the "is_pattern_visible" preference, and both
 * callbacks share enteredPass and the two phase flags. A matching second draw stores the pattern
 * under "password" and finishes the screen. Leaving by home or back writes only the pattern-mode
 * flags.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.ads.QtonzAd;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.databinding.AppLockChangeContentPatternBinding;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class AppLockPatternChangeActivity extends AppCompatActivity {
    Context context;
    private AppLockChangeContentPatternBinding binding;
    /**
     * Holds the first valid draw until the confirming draw is compared with it; a new first draw
     * overwrites it.
     */
    String enteredPass = "";
    /**
     * isFirstTimeEnter and isSecondTimeEnter are always flipped together, so exactly one of them
     * is true at any moment.
     */
    boolean isFirstTimeEnter = true;
    boolean isSecondTimeEnter = false;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private int heightOfDevice;
    private int widthOfDevice;
    AppLockSharedPreference mPrefe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content lay out behind the system bars while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        binding = AppLockChangeContentPatternBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(AppLockPatternChangeActivity.this);




        setContentView(binding.getRoot());
        loadNativeAd();
        MyApplication.getInstance().EventRegister("change_unlock_pattern_view",new Bundle());
        context = getApplicationContext();
        mPrefe = AppLockSharedPreference.getAppPreferences(this);

        // Must run before setdimention, which sizes views from heightOfDevice and widthOfDevice;
        // until then both fields are 0.
        getdimention();
        setdimention();
        // init runs last and creates the editor, which onBackPressed and onUserLeaveHint also use.
        init();
    }

    /**
     * Reads the default display's metrics, so both sizes are in pixels.
     */
    private void getdimention() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        heightOfDevice = dm.heightPixels;
        widthOfDevice = dm.widthPixels;
    }

    private void loadNativeAd() {
        // The observer is tied to this activity's lifecycle; a null ad hides the ad container
        // instead of leaving it empty.
        MyApplication.getInstance().nativePatternScreen.observe(this, ad -> {
            if (ad != null) {
                QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);
            } else {
                binding.layoutAdNativeLarge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the same container as loadNativeAd and is called after the first valid draw, so the ad
     * shown changes between the two steps.
     */
    private void loadNativeAdSecond() {
        MyApplication.getInstance().nativePatternScreen2.observe(this, ad -> {
            if (ad != null) {
                QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);
            } else {
                binding.layoutAdNativeLarge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every size is a share of the screen, computed in integer arithmetic with the multiplication
     * first. With a height of 2000 and a width of 1080, the progress row and the text are 160
     * tall, the lock image is 400 with 20 above and below, and each pattern view is 800 tall with
     * 108 on each side.
     */
    private void setdimention() {
        LinearLayout.LayoutParams llStateProgress = (LinearLayout.LayoutParams) binding.llStateprogress.getLayoutParams();
        llStateProgress.height = heightOfDevice * 8 / 100;
        binding.llStateprogress.setLayoutParams(llStateProgress);
        LinearLayout.LayoutParams imgLockmargin = (LinearLayout.LayoutParams) binding.imgLocks.getLayoutParams();
        imgLockmargin.height = heightOfDevice * 20 / 100;
        imgLockmargin.setMargins(0, heightOfDevice / 100, 0, heightOfDevice / 100);
        binding.imgLocks.setLayoutParams(imgLockmargin);
        LinearLayout.LayoutParams tvLockHeight = (LinearLayout.LayoutParams) binding.tvLockss.getLayoutParams();
        tvLockHeight.height = heightOfDevice * 8 / 100;
        binding.tvLockss.setLayoutParams(tvLockHeight);
        LinearLayout.LayoutParams lockview = (LinearLayout.LayoutParams) binding.lockViews.getLayoutParams();
        lockview.height = heightOfDevice * 40 / 100;
        lockview.setMargins(widthOfDevice * 10 / 100, 0, widthOfDevice * 10 / 100, 0);
        binding.lockViews.setLayoutParams(lockview);
        LinearLayout.LayoutParams invisiblelockview = (LinearLayout.LayoutParams) binding.lockInvisiblelines.getLayoutParams();
        invisiblelockview.height = heightOfDevice * 40 / 100;
        invisiblelockview.setMargins(widthOfDevice * 10 / 100, 0, widthOfDevice * 10 / 100, 0);
        binding.lockInvisiblelines.setLayoutParams(invisiblelockview);

    }

    /**
     * Runs when the user leaves by home or the app switcher. It keeps pattern mode on and password
     * mode off, clears the forget flag, and commits synchronously before the activity goes to the
     * background.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        editor.putBoolean("is_password_set", false);
        editor.putBoolean("is_pattern_set", true);
        editor.putBoolean("is_pattern_set_from_forget", false);
        editor.commit();
    }

    /**
     * Writes the same three flags as onUserLeaveHint, so backing out also leaves pattern mode on
     * without changing the stored pattern.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        editor.putBoolean("is_password_set", false);
        editor.putBoolean("is_pattern_set", true);
        editor.putBoolean("is_pattern_set_from_forget", false);
        editor.commit();
    }

    public void init() {
        sharedPreferences = getSharedPreferences("MyPreferences",
                MODE_PRIVATE);
        editor = sharedPreferences.edit();
        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);

        // Only the string "false", in any letter case, hides the line-drawing view; any other
        // stored value shows it.
        if (mPrefe.getStringValue(this, "is_pattern_visible").equalsIgnoreCase("false")) {
            binding.lockViews.setVisibility(View.GONE);
            binding.lockInvisiblelines.setVisibility(View.VISIBLE);
        } else {
            binding.lockInvisiblelines.setVisibility(View.GONE);
            binding.lockViews.setVisibility(View.VISIBLE);
        }

        // Both views keep the screen awake while they are displayed, whichever one is visible.
        binding.lockViews.setKeepScreenOn(true);
        binding.lockInvisiblelines.setKeepScreenOn(true);


        // First draw records the pattern, second draw must match it to save.
        binding.lockViews.setCallBack(result -> {
            // A draw shorter than four characters never changes the phase; it reaches the else
            // branch below.
            if (result.length() >= 4) {
                if (isFirstTimeEnter) {
                    enteredPass = result;
                    isFirstTimeEnter = false;
                    isSecondTimeEnter = true;
                    binding.tvLockss.setText(getResources().getString(R.string.reDrawPattern));
                    binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    loadNativeAdSecond();
                } else if (isSecondTimeEnter) {
                    // String.matches treats result as a regular expression and tests it against
                    // the whole of enteredPass, so a draw made only of ordinary characters matches
                    // when the two strings are equal.
                    if (enteredPass.matches(result)) {
                        editor.putBoolean("is_password_set", false);
                        editor.putBoolean("is_pattern_set", true);
                        // This sets the forget flag in MyPreferences; the test below reads it
                        // through mPrefe instead.
                        editor.putBoolean("is_pattern_set_from_forget", true);
                        editor.putString("password", enteredPass);
                        editor.commit();
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                        Toast.makeText(context, "" + getResources().getString(R.string.changeSuccess), Toast.LENGTH_SHORT).show();

                        // The activity finishes in both branches; the first branch also writes the
                        // forget flag back to false and commits it.
                        if (mPrefe.getBoolean("is_pattern_set_from_forget", false)) {

                            finish();
                            editor.putBoolean("is_pattern_set_from_forget", false);
                            editor.commit();
                            finish();
                        } else {
                            finish();

                        }

                    } else {

                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.wrongPattern), Toast.LENGTH_SHORT).show();
                        // A mismatch goes back to the first step, so the user has to draw a new
                        // pattern twice.
                        isFirstTimeEnter = true;
                        isSecondTimeEnter = false;
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                        binding.tvLockss.setText(getResources().getString(R.string.drawPattern));
                    }
                }
            } else {
                // Keeps the indicator on whichever step is current, because a short draw leaves
                // the phase unchanged.
                binding.stateProgressBar.setCurrentStateNumber(isSecondTimeEnter ? StateProgressBar.StateNumber.TWO : StateProgressBar.StateNumber.ONE);

                Toast.makeText(context, getResources().getString(R.string.patternLength), Toast.LENGTH_SHORT).show();

            }
        });
        // Runs the same two-step flow for the view without lines. On success it does not set the
        // forget flag, shows no success toast and does not switch the ad.
        binding.lockInvisiblelines.setCallBack(result -> {
            if (result.length() >= 4) {
                if (isFirstTimeEnter) {
                    enteredPass = result;
                    isFirstTimeEnter = false;
                    isSecondTimeEnter = true;
                    binding.tvLockss.setText(getResources().getString(R.string.reDrawPattern));
                    binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                } else if (isSecondTimeEnter) {
                    if (enteredPass.matches(result)) {
                        editor.putBoolean("is_password_set", false);
                        editor.putBoolean("is_pattern_set", true);
                        editor.putString("password", enteredPass);
                        editor.commit();
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);

                        finish();
                    } else {

                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.wrongPattern), Toast.LENGTH_SHORT).show();
                        isFirstTimeEnter = true;
                        isSecondTimeEnter = false;
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                        binding.tvLockss.setText(getResources().getString(R.string.drawPattern));
                    }
                }
            } else {
                binding.stateProgressBar.setCurrentStateNumber(isSecondTimeEnter ? StateProgressBar.StateNumber.TWO : StateProgressBar.StateNumber.ONE);
                Toast.makeText(context, getResources().getString(R.string.patternLength), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen as the current activity in ActivityTracker each time it comes to the
        // front.
        ActivityTracker.setCurrentActivity(this);
    }
}
