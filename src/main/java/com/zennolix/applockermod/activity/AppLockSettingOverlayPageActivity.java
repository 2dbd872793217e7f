/*
 * Shows a full-screen, portrait-only hint page with an animated finger. It fills a text view from
 * an intent extra and starts the animation after 1.5 seconds. On MIUI devices, as detected by
 * InstalledAppAdapter.isMIUI, it shows the "POP_UP_TEXT" extra with a close icon and a vertical
 * finger motion. On other devices it shows "PERM_TEXT" with a toggle the user cannot operate,
 * which switches on by itself while the finger slides in from the left. Tapping the parent layout
 * or the close button finishes the page with a slide-down transition.
 */
package com.zennolix.applockermod.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.adapter.InstalledAppAdapter;
import com.zennolix.applockermod.databinding.AppLockSettingOverlaypageBinding;

@SuppressWarnings("deprecation")
public class AppLockSettingOverlayPageActivity extends Activity {
    private AppLockSettingOverlaypageBinding binding;
    private Context context;
    private int heightOfDevice;
    private int widthOfDevice;

    private void addlistner() {
        findViewById(R.id.llParent).setOnClickListener(view -> {
            finish();
            // The transition is set after finish so the closing page leaves with the slide-down
            // animation.
            AppLockSettingOverlayPageActivity.this.overridePendingTransition(R.anim.noanimation, R.anim.slidedown);
        });
        findViewById(R.id.btnPermissionclose).setOnClickListener(view -> onBackPressed());
    }

    /**
     * Uses the context field, so it depends on onCreate assigning context before init runs.
     */
    private void setdimenstion() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        heightOfDevice = displayMetrics.heightPixels;
        widthOfDevice = displayMetrics.widthPixels;
    }

    private void loadNextActivity() {
        finish();
        overridePendingTransition(R.anim.noanimation, R.anim.slidedown);
    }

    public void init() {

        binding.imgFinger.setVisibility(View.GONE);
        // The animation offsets below are computed from these dimensions, so they must be read
        // before the delayed tasks are posted.
        setdimenstion();
        if (InstalledAppAdapter.isMIUI()) {
            String popupText = getIntent().getStringExtra("POP_UP_TEXT");
            ((TextView) findViewById(R.id.tvPerm)).setText("" + popupText);
            binding.txtLogo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.txtLogo.setText(getString(R.string.displayPopup));
            binding.sbTogglepermission.setVisibility(View.GONE);
            binding.ivCloseicon.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                binding.imgFinger.setVisibility(View.VISIBLE);
                // Example: with heightOfDevice 2000, the finger moves from y = -2000*3/100 = -60
                // to +60 pixels.
                TranslateAnimation animate = new TranslateAnimation(0, 0, -heightOfDevice * 3 / 100, heightOfDevice * 3 / 100);
                animate.setDuration(500);
                // setFillAfter keeps the finger at its end position after the 500 ms animation.
                animate.setFillAfter(true);
                binding.imgFinger.startAnimation(animate);
            }, 1500);
            // Returning here keeps the MIUI branch from setting up the toggle below.
            return;
        }
        String perm = getIntent().getStringExtra("PERM_TEXT");
        ((TextView) findViewById(R.id.tvPerm)).setText("" + perm);
        binding.ivCloseicon.setVisibility(View.GONE);
        binding.sbTogglepermission.setVisibility(View.VISIBLE);
        binding.sbTogglepermission.setOnCheckedChangeListener((compoundButton, b) -> {

        });
        // With clicks and focus disabled, the toggle can only change through the delayed
        // setChecked call.
        binding.sbTogglepermission.setClickable(false);
        binding.sbTogglepermission.setFocusable(false);
        new Handler().postDelayed(() -> {
            binding.sbTogglepermission.setChecked(true);
            binding.imgFinger.setVisibility(View.VISIBLE);
            // Example: with widthOfDevice 1080 and height 2000, x moves from -8640/100 = -86 to 0
            // while y stays at 60, so the finger slides across horizontally.
            TranslateAnimation animate = new TranslateAnimation(-widthOfDevice * 8 / 100, 0, heightOfDevice * 3 / 100, heightOfDevice * 3 / 100);
            animate.setDuration(500);
            animate.setFillAfter(true);
            binding.imgFinger.startAnimation(animate);
        }, 1500);
    }

    @Override
    public void onBackPressed() {
        loadNextActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppLockSettingOverlaypageBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);

        setContentView(binding.getRoot());

        context = this;
        // Portrait is requested after init has already read the display metrics in the current
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
        addlistner();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
