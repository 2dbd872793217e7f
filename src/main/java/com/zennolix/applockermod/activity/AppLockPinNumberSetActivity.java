/*
 * Runs a two-step PIN setup: the user types four digits and taps Done, then types them again and
 * taps Done. When both match, it saves the PIN and sets is_password_set true and is_pattern_set
 * false in "MyPreferences", then shows a success dialog that cannot be cancelled.
 * isSecondTimeEnter chooses which fields the PIN view callbacks fill: enterPin and completPin in
 * step one, reEnterPin and reCompletPin in step two. The Done handler switches it after step one.
 * A mismatch restarts the activity from its own intent. Leaving by back or by home clears
 * is_password_set when no second PIN was completed, then finishes.
 */
package com.zennolix.applockermod.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.ads.QtonzAd;
import com.andrognito.pinlockview.PinLockListener;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.databinding.AppLockPinSetActivityBinding;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class AppLockPinNumberSetActivity extends AppCompatActivity implements View.OnClickListener {
    private AppLockPinSetActivityBinding binding;
    private boolean isPinNumberInvisible;
    private AppLockSharedPreference mPrefe;
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Latest partial entry from step one. Nothing clears it after step one, so it stays non-empty
     * for the blank check in step two.
     */
    private String enterPin = "";
    private String completPin = "";
    private String finalPin;
    /**
     * Set true by onComplete and false by any later onPinChange and by the step switch; Done uses
     * it as one of two ways to accept the entry.
     */
    private boolean completedPin = false;
    private boolean isSecondTimeEnter = false;
    private String reEnterPin = "";
    private String reCompletPin = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend under the status and navigation bars; it is applied before the
        // content view is set.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        binding = AppLockPinSetActivityBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);

        setContentView(binding.getRoot());

        MyApplication.getInstance().LoadNativeForpin(this);
        MyApplication.getInstance().LoadNativeForpinSecond(this);

        loadNativeAd();

        MyApplication.getInstance().EventRegister("change_unlock_password_view", new Bundle());


        init();
        addListener();
    }

    private void addListener() {
        binding.pinLockview.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {

                completedPin = true;
                // Stores the completed PIN in the field for the current step, so step two never
                // overwrites the first entry held in completPin.
                if (!isSecondTimeEnter) {
                    completPin = pin;
                    binding.txtPinsetup.setText(completPin);
                } else {
                    reCompletPin = pin;
                    binding.txtPinsetup.setText(reCompletPin);
                }
            }

            @Override
            public void onEmpty() {
                if (!isPinNumberInvisible) {
                    binding.txtPinsetup.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (isPinNumberInvisible) {
                    binding.txtPinsetup.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The hint follows the current step: the set-up text in step one and the re-enter
                // text in step two.
                if (!isSecondTimeEnter) {
                    binding.txtPinsetup.setText("");
                    binding.txtPinsetupHint.setText(getString(R.string.setUpPinText));
                } else {
                    binding.txtPinsetup.setText("");
                    binding.txtPinsetupHint.setText(getString(R.string.reEnterText));
                }
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                if (!isPinNumberInvisible) {
                    binding.txtPinsetup.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (isPinNumberInvisible) {
                    binding.txtPinsetup.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Any edit makes the earlier completion stale, so Done must rely on the length
                // test until onComplete fires again.
                completedPin = false;
                if (!isSecondTimeEnter) {
                    enterPin = intermediatePin;
                    binding.txtPinsetup.setText(enterPin);
                } else {
                    reEnterPin = intermediatePin;
                    binding.txtPinsetup.setText(reEnterPin);
                }
            }
        });
        binding.ivDone.setOnClickListener(view -> {
            // Every Done press first checks that something was typed in step one; "Password can
            // not be blank" is shown otherwise.
            if (enterPin != null && !enterPin.isEmpty()) {
                // completedPin is true only after a full four-digit entry with no later edit; the
                // length test allows Done as soon as four digits of this step are typed.
                if (completedPin || (isSecondTimeEnter ? reEnterPin : enterPin).length() >= 4) {

                    // Each press that passes the check switches the shared ad container to observe
                    // the second native ad.
                    loadNativeAdSecond();
                    if (!isSecondTimeEnter) {

                        Toast.makeText(context, getString(R.string.reentrPin), Toast.LENGTH_SHORT).show();
                        // The first PIN is copied to finalPin before the view is reset, because
                        // step two compares against finalPin and not against completPin.
                        finalPin = completPin;
                        try {
                            binding.pinLockview.resetPinLockView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);

                        binding.txtPinsetupHint.setText(getString(R.string.reEnterText));
                        binding.txtPinsetup.setText("");
                        // From here the callbacks write to the re-entry fields, and the next Done
                        // press goes to the comparison branches below.
                        isSecondTimeEnter = true;
                        completedPin = false;

                    } else if (finalPin.equals(reCompletPin)) {
                        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                        editor.putString("pin", finalPin);
                        editor.putBoolean("is_password_set", true);
                        editor.putBoolean("is_pattern_set", false);
                        // commit writes synchronously, so the saved PIN is already stored when the
                        // success dialog appears.
                        editor.commit();
                        showCustomDialog();

                        mPrefe.getBoolean("is_pin_set_from_forget", false);
                    } else {
                        binding.txtPinsetupHint.setText(getString(R.string.reEnterText));
                        binding.pinLockview.resetPinLockView();

                        // Finishing and then starting the same intent creates a fresh instance, so
                        // every field starts at its initial value and the progress bar goes back
                        // to step one.
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                        Toast.makeText(context, "Pin don't match", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.setSelectPin), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Password can not be blank", Toast.LENGTH_SHORT).show();
            }
        });
        binding.rlToolbar.ivBack.setOnClickListener(view -> onBackPressed());
    }


    private void init() {
        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);


        binding.pinLockview.setPinLength(4);

        binding.rlToolbar.tvTitle.setVisibility(View.GONE);
        binding.rlToolbar.ivBack.setImageResource(R.drawable.ic_white_back_arrow);

        context = this;
        SharedPreferences pref = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = pref.edit();
        mPrefe = AppLockSharedPreference.getAppPreferences(context);
        isPinNumberInvisible = mPrefe.getBoolean("is_pin_visible", false);
    }

    private void loadNativeAd() {

        // The observer is tied to this activity's lifecycle; a null ad hides the ad container
        // instead of leaving an empty shimmer.
        MyApplication.getInstance().nativePin1.observe(this, ad -> {

            if (ad != null) {
                QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);
            } else {

                binding.layoutAdNativeLarge.setVisibility(View.GONE);
            }
        });
    }


    private void loadNativeAdSecond() {

        // Fills the same container as loadNativeAd, so the second ad replaces the first once it is
        // posted.
        MyApplication.getInstance().nativePin2.observe(this, ad -> {

            if (ad != null) {

                QtonzAd.getInstance().populateNativeAdView(this, ad, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);

            } else {
                binding.layoutAdNativeLarge.setVisibility(View.GONE);
            }
        });
    }


    private void loadNextActivity() {
        // An empty reCompletPin means step two never completed, so the password is marked as not
        // set before leaving.
        if (reCompletPin.equals("")) {
            editor.putBoolean("is_password_set", false);
            editor.commit();
        }
        // In this flag's case the block below writes is_password_set true again, overriding the
        // false written just above.
        boolean is_password_from_pattern = AppLockSharedPreference.getAppPreferences(this).getBoolean("is_pin_set_from_forget", false);
        if (is_password_from_pattern) {

            editor.putBoolean("is_pin_set_from_forget", false);
            editor.putBoolean("is_password_set", true);
            editor.putBoolean("is_pattern_set", false);
            editor.commit();
        }
        finish();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The dialog is not cancelable, and touches outside it are ignored, so btnClose is its only
     * exit; that button clears "is_pin_set_from_forget" and finishes the activity.
     */
    private void showCustomDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_custom);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            editor.putBoolean("is_pin_set_from_forget", false);
            editor.commit();
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        loadNextActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityTracker.setCurrentActivity(this);

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        if (reCompletPin.equals("")) {
            editor.putBoolean("is_password_set", false);
            editor.commit();
        }
        boolean is_password_from_pattern = AppLockSharedPreference.getAppPreferences(this).getBoolean("is_pin_set_from_forget", false);
        if (is_password_from_pattern) {

            editor.putBoolean("is_pin_set_from_forget", false);
            editor.putBoolean("is_password_set", true);
            editor.putBoolean("is_pattern_set", false);
            editor.commit();
        }
        finish();
    }

}
