/*
 * Lets the user pick a security question from a spinner and type an answer, then saves both to the
 * "MyPreferences" store, marks the lock as set and opens StartAppLockActivity, with an optional
 * interstitial ad in between. onCreate inflates the layout and then calls getDimention, init and
 * addListener in that order, and onResume sets up the native ad each time the screen returns.
 * quesNumber, written by the spinner listener, and the answer field are checked when Confirm is
 * tapped and checked again inside each ad callback that saves. Back presses and the back icon go
 * through an exit dialog instead of closing the screen directly.
 */
package com.zennolix.applockermod.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPrefUtil;
import com.zennolix.applockermod.databinding.ActivityPassRecoverSetBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class PassRecoverSetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the chosen spinner entry. Position 0 is the prompt row, so 0 means no question has
     * been chosen; it stays 0 until onItemSelected reports another position.
     */
    int quesNumber = 0;
    Context context;
    SharedPreferences sharedPreferences;
    /**
     * Created once in init and reused by every save path, so init must run before any save.
     */
    SharedPreferences.Editor editor;
    private int heightOfDevice;

    private ActivityPassRecoverSetBinding binding;

    private void addListener() {
        binding.btnConfirm.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Reads the display height in pixels. If the window manager is null, the metrics keep their
     * default of 0, so heightOfDevice becomes 0.
     */
    private void getDimention() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        heightOfDevice = displayMetrics.heightPixels;
    }

    private void init() {
        sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        String[] arrayQueAsn = getResources().getStringArray(R.array.queAnsArray);
        // Anonymous adapter subclass that styles and disables the prompt row at position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.app_lock_battery_spinner_item2, arrayQueAsn) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // The cast relies on the drop-down layout set below, simple_spinner_dropdown_item,
                // having a TextView as its root.
                TextView mTextView = (TextView) mView;
                // Colours the prompt row blue and every real question black, so the prompt stands
                // apart in the open list.
                if (position == 0) {
                    mTextView.setTextColor(Color.BLUE);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            // The first entry is a prompt and cannot be picked
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }

            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spQuestions.setAdapter(adapter);
        // A spinner can report its first selection, position 0, when it is laid out. In that case
        // quesNumber stays 0 and the click event is logged once without a tap.
        binding.spQuestions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MyApplication.getInstance().EventRegister("security_question_click_question", new Bundle());
                quesNumber = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Starts the lock screen and finishes this activity, so back from there does not return to
     * question setup.
     */
    private void loadMainActivity() {
        Log.d("isFirstTime", "" + AppLockSharedPrefUtil.getInstance(context).getBoolean("FIRST_LUNCH"));
        Intent in = new Intent(PassRecoverSetActivity.this, StartAppLockActivity.class);
        startActivity(in);
        finish();
    }

    private void loadNativeAd() {
        // A remote flag that defaults to "1". Only "0", in any letter case, hides both the ad
        // container and its shimmer placeholder.
        if (AdSDKPref.getInstance(this).getString("native_onboarding_question", "1").equalsIgnoreCase("0")) {
            binding.layoutAdNativeLarge.setVisibility(View.GONE);
            binding.includeLarge.shimmerContainerNativeLarge.setVisibility(View.GONE);
        } else {
            // The observer is bound to this activity's lifecycle. A null ad hides the container,
            // and a non-null ad is filled into the container together with the shimmer view.
            MyApplication.getInstance().nativeSecurityQuation.observe(this, new Observer<ApNativeAd>() {
                @Override
                public void onChanged(ApNativeAd apNativeAd) {
                    if (apNativeAd != null) {
                        QtonzAd.getInstance().populateNativeAdView(PassRecoverSetActivity.this, apNativeAd, binding.layoutAdNativeLarge, binding.includeLarge.shimmerContainerNativeLarge);
                    } else {
                        binding.layoutAdNativeLarge.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Builds a dialog that neither the back key nor an outside touch can dismiss, so the user must
     * press a button. Continue and the close icon only dismiss it and stay on this screen, while
     * Cancel finishes the activity.
     */
    public void customExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppCompatAlertDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_set_exit);
        Button btnContinue = dialog.findViewById(R.id.btnContinue);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        Drawable d = ContextCompat.getDrawable(this, R.drawable.rounded_drawable_app_bg_second);
        // Replaces the transparent background set above, so the rounded drawable is the one that
        // shows.
        dialog.getWindow().setBackgroundDrawable(d);

        btnContinue.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            finish();
            dialog.dismiss();
        });
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Does not call super, so back never closes this screen without the dialog.
     */
    @Override
    public void onBackPressed() {
        customExitDialog();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The three branches exclude each other. If no question is chosen and the answer is also
        // blank, only the question toast appears. With question 2 and an answer of "  ", the
        // answer trims to empty, so "Please Enter Answer" is shown.
        if (v.getId() == R.id.btnConfirm) {
            MyApplication.getInstance().EventRegister("security_question_click_next", new Bundle());
            if (quesNumber != 0 && !binding.edtAnswer.getText().toString().trim().isEmpty()) {
                showInter();
            } else if (quesNumber == 0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestion), Toast.LENGTH_SHORT).show();
            } else if (binding.edtAnswer.getText().toString().trim().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Answer", Toast.LENGTH_SHORT).show();
            }
        }
        // The back icon goes through onBackPressed, so it shows the same exit dialog.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and addListener run, because both use its views.
        binding = ActivityPassRecoverSetBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());
        MyApplication.getInstance().EventRegister("security_question_view", new Bundle());
        // Kept for loadMainActivity, which reads a flag through it.
        context = this;

        getDimention();
        init();
        addListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the remote ad flag is read again every time the screen comes
        // back.
        loadNativeAd();
        // Records this screen as the current activity in the shared tracker.
        ActivityTracker.setCurrentActivity(this);
    }

    /**
     * The flag "inter_question" defaults to "0". Any other value shows an interstitial first, and
     * saving waits for the ad's callbacks. With "0", the save happens at once in the else branch.
     */
    public void showInter() {
        if (!AdSDKPref.getInstance(this).getString("inter_question", "0").equals("0")) {
            // Sets the shared tracker string to "AdClick" before the ad loads, and onAdClosed
            // later sets it to "AdClose".
            ActivityTracker.setCurrentString("AdClick");
            QtonzAd.getInstance().loadAndShowIntersialAd(this, getString(R.string.inter_question), new AdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    ActivityTracker.setCurrentString("AdClose");
                    // The same checks as in onClick, run again here because the save happens only
                    // after the ad closes.
                    if (quesNumber != 0 && !binding.edtAnswer.getText().toString().trim().isEmpty()) {
                        // Marks the pattern as set and the password as unset. Each apply commits
                        // the edits queued so far on the same editor, so the later calls also
                        // carry the answer and question number.
                        editor.putBoolean("is_pattern_set", true);
                        editor.putBoolean("is_password_set", false);
                        editor.apply();
                        editor.putString("answer", binding.edtAnswer.getText().toString().trim());
                        editor.apply();
                        editor.putInt("question_number", quesNumber);
                        editor.apply();
                        // The lock-set flag goes to the ad preference store, not to MyPreferences.
                        AdSDKPref.getInstance(PassRecoverSetActivity.this).putBoolean("is_lock_set", true);
                        loadMainActivity();
                    } else if (quesNumber == 0) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestion), Toast.LENGTH_SHORT).show();
                    } else if (binding.edtAnswer.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please Enter Answer", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (quesNumber != 0 && !binding.edtAnswer.getText().toString().trim().isEmpty()) {
                        editor.putBoolean("is_pattern_set", true);
                        editor.putBoolean("is_password_set", false);
                        editor.apply();
                        editor.putString("answer", binding.edtAnswer.getText().toString().trim());
                        editor.apply();
                        editor.putInt("question_number", quesNumber);
                        editor.apply();
                        AdSDKPref.getInstance(PassRecoverSetActivity.this).putBoolean("is_lock_set", true);
                        loadMainActivity();
                    } else if (quesNumber == 0) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestion), Toast.LENGTH_SHORT).show();
                    } else if (binding.edtAnswer.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please Enter Answer", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    super.onAdFailedToShow(adError);
                    ActivityTracker.setCurrentString("AdClose");
                    // A failed show goes on as a closed ad does, so the question and answer are saved.
                    onAdClosed();
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();

                }
            });
        } else {
            // The save path without an ad. For example, question 3 with an answer of " pet "
            // stores "pet" under "answer" and 3 under "question_number".
            if (quesNumber != 0 && !binding.edtAnswer.getText().toString().trim().isEmpty()) {
                editor.putBoolean("is_pattern_set", true);
                editor.putBoolean("is_password_set", false);
                editor.apply();
                editor.putString("answer", binding.edtAnswer.getText().toString().trim());
                editor.apply();
                editor.putInt("question_number", quesNumber);
                editor.apply();
                // Marks the lock as set before leaving, the same as the ad paths do.
                AdSDKPref.getInstance(PassRecoverSetActivity.this).putBoolean("is_lock_set", true);
                loadMainActivity();
            } else if (quesNumber == 0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.selectQuestion), Toast.LENGTH_SHORT).show();
            } else if (binding.edtAnswer.getText().toString().trim().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter Answer", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
