/*
 * Home screen of the app locker. It builds its views from a view binding, loads banner and native
 * ads, and records overlay, usage-access and notification permission state. It also loads the
 * installed package list on a worker thread so the first app's icon can be shown. Each of five
 * entries sets clickFlag and then, for four of them, may pass through an interstitial ad before
 * functionCallnextActivity opens the matching screen. The lock entry needs overlay and usage
 * access; without them a bottom sheet of switches sends the user to system settings, and onResume
 * and onActivityResult re-read the grants and refresh those switches.
 */
package com.zennolix.applockermod.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.qtonz.admob.AppOpenManager;
import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPrefUtil;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.databinding.ActivityHomeBinding;
import com.zennolix.applockermod.reciever.AppLockApplicationCheckServices;
import com.zennolix.applockermod.wrappers.PakgInfo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Views come from the binding set in onCreate, so init, addListener and the ad loaders must run
 * after it is assigned.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Holds the latest notification-settings dialog so onResume can dismiss a showing one before
     * building another, keeping a single copy on screen.
     */
    Dialog notificationDialog;
    BottomSheetDialog bottomSheetDialog;
    /**
     * The inflated permission sheet that updateSwitches reads. It stays null until
     * showPermissionDialog first runs, and each call replaces it with a newer sheet.
     */
    View customLayout;
    /**
     * Assigned in onCreate; checkAppUsagePermision and checkOverLayPermision pass it to the system
     * checks, so they must not run before onCreate reaches that assignment.
     */
    Context context;
    AppLockSharedPreference mPrefe;
    /**
     * Filled on the worker thread in init; its appList is read only on the main thread, after the
     * result has been posted back.
     */
    private final PakgInfo pakgInfo = new PakgInfo();
    /**
     * Cached grant flags. onCreate and onResume only ever set them to true; onActivityResult can
     * set the first two back to false.
     */
    private boolean checkOverLayPermision = false, checkAppUsagePermision = false, isPostNoti = false;
    ActivityHomeBinding binding;
    /**
     * clickFlag picks the destination in functionCallnextActivity: 1 lock, 2 vault, 3 fake icon, 4
     * lock type, 5 settings. It lives on the field so the choice survives the asynchronous ad
     * callbacks.
     */
    int clickFlag = 0, clickedViewId;

    @SuppressLint("SetTextI18n")
    private void init() {
        // The weak reference keeps the background task from holding the activity; if the activity
        // is gone or finishing, the task returns without loading anything.
        WeakReference<HomeActivity> weakReference = new WeakReference<>(this);
        binding.llProgress.setVisibility(View.VISIBLE);
        // A new single-thread executor is made on each call; it is shut down once its one task
        // is queued, so its thread ends when the task does.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            HomeActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Package enumeration runs off the main thread and fills appList.
            activity.pakgInfo.getPackages(activity);
            // Views may only be touched on the main thread, so the result is handed back through a
            // handler on the main looper.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(() -> {
                // Checked again because the activity may start finishing while the packages load.
                if (activity == null || activity.isFinishing()) return;
                activity.binding.llProgress.setVisibility(View.GONE);
                // With an empty list the first icon view keeps whatever the layout gives it; with
                // one app, only that app's icon is shown.
                if (activity.pakgInfo.appList.size() > 0) {
                    Drawable icon = activity.pakgInfo.appList.get(0).icon;
                    activity.binding.ivFirstLockUnlock.setImageDrawable(icon);
                    if (activity.pakgInfo.appList.size() > 1) {
                        Drawable secondicon = activity.pakgInfo.appList.get(1).icon;
                    }
                    if (activity.pakgInfo.appList.size() > 2) {
                        Drawable thirdicon = activity.pakgInfo.appList.get(2).icon;
                    }
                }
                activity.getTotalInstalledApps();
            });
        });
        // Shutting down after execute still lets the queued task run to completion, while refusing
        // any new tasks.
        executorService.shutdown();
    }

    private void addListener() {
        // A clickable overlay consumes taps, so while the progress view is visible, touches on it
        // are not passed on.
        binding.llProgress.setOnClickListener(v -> {
            // do nothing when llProgress is clicked
        });

        binding.btnStartAppLock.setOnClickListener(view -> {
            MyApplication.getInstance().EventRegister("home_click_app_lock", new Bundle());
            // Set before any ad is shown, so a later ad callback still routes to the lock flow.
            clickFlag = 1;
            // Both grants are checked before the ad path. If either is missing, the permission
            // sheet opens at once with no ad and no click counted.
            boolean ods = Settings.canDrawOverlays(HomeActivity.this);
            boolean usageGranted = AppLockUtil.usageAccessGranted(HomeActivity.this);
            if (ods && usageGranted) {
                // "inter_home" defaults to "1" here, so an unset value takes the ad path through
                // showIntersialAd.
                String highcpmcases = AdSDKPref.getInstance(HomeActivity.this).getString("inter_home", "1");
                if (highcpmcases.equals("1")) {
                        showIntersialAd();

                } else {
                    functionCallnextActivity();
                }
            } else {
                showPermissionDialog(false);
            }
        });
        binding.llVault.setOnClickListener(view -> {
            MyApplication.getInstance().EventRegister("home_click_vault", new Bundle());
            clickedViewId = R.id.llVault;
            clickFlag = 2;
            String highcpmcases = AdSDKPref.getInstance(HomeActivity.this).getString("inter_home", "1");
            if (highcpmcases.equals("1")) {

                    showIntersialAd();

            } else {
                functionCallnextActivity();
            }
        });

        binding.llFakeIcon.setOnClickListener(view -> {
            MyApplication.getInstance().EventRegister("home_click_icon", new Bundle());
            clickedViewId = R.id.llFakeIcon;
            clickFlag = 3;
            String highcpmcases = AdSDKPref.getInstance(HomeActivity.this).getString("inter_home", "1");
            if (highcpmcases.equals("1")) {
                showIntersialAd();

            } else {
                functionCallnextActivity();
            }

        });
        binding.llLockType.setOnClickListener(view -> {
            MyApplication.getInstance().EventRegister("home_click_lock_type", new Bundle());
            clickedViewId = R.id.llLockType;
            clickFlag = 4;
            String highcpmcases = AdSDKPref.getInstance(HomeActivity.this).getString("inter_home", "1");
            if (highcpmcases.equals("1")) {
                showIntersialAd();

            } else {
                functionCallnextActivity();
            }
        });
        // Settings never goes through the interstitial; it navigates directly.
        binding.ivSetting.setOnClickListener(view -> {
            MyApplication.getInstance().EventRegister("home_click_settings", new Bundle());
            clickFlag = 5;
            functionCallnextActivity();
        });


    }

    /**
     * If clickFlag is still 0 or outside 1–5, no screen is opened.
     */
    private void functionCallnextActivity() {
        if (clickFlag == 1) {
            checkAndShowPermissionDialog();
        } else if (clickFlag == 2) {
            Intent intent = new Intent(HomeActivity.this, AppLockVaultActivity.class);
            startActivity(intent);
        } else if (clickFlag == 3) {
            Intent intent = new Intent(HomeActivity.this, FakeAppIconActivity.class);
            startActivity(intent);
        } else if (clickFlag == 4) {
            Intent intent = new Intent(HomeActivity.this, AppLockLockTypeActivity.class);
            startActivity(intent);
        } else if (clickFlag == 5) {
            Intent i = new Intent(HomeActivity.this, AppLockSettingsActivity.class);
            startActivity(i);
        }
    }

    /**
     * Grants are re-read because they may have changed while an ad was on screen.
     */
    private void checkAndShowPermissionDialog() {
        MyApplication.getInstance().EventRegister("permission_view", new Bundle());
        boolean ods = Settings.canDrawOverlays(HomeActivity.this);
        boolean usageGranted = AppLockUtil.usageAccessGranted(HomeActivity.this);
        // With both grants, the check service starts first. Then "is_lock_set" decides whether to
        // open StartAppLockActivity or, after preloading a native ad, the pattern-set screen for
        // first-time setup.
        if (ods && usageGranted) {
            startService(new Intent(HomeActivity.this, AppLockApplicationCheckServices.class));
            Intent intent;
            boolean isLockSet = AdSDKPref.getInstance(HomeActivity.this).getBoolean("is_lock_set", false);
            if (isLockSet) {
                intent = new Intent(HomeActivity.this, StartAppLockActivity.class);
            } else {
                MyApplication.instance().LoadNativeForSetPin(HomeActivity.this);
                intent = new Intent(HomeActivity.this, AppLockPatternSetActivity.class);
            }
            startActivity(intent);
        } else {
            showPermissionDialog(false);
        }
    }

    private void showPermissionDialog(Boolean isLocked) {

        // A new sheet and layout are built on each call, and customLayout is replaced so
        // updateSwitches reads the sheet now showing.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        customLayout = getLayoutInflater().inflate(R.layout.app_lock_custom_permission_dialog, null);
        Switch displayOverlapSw = customLayout.findViewById(R.id.switchDisplayOverOtherApp);
        Switch usageAccessSW = customLayout.findViewById(R.id.switchUsageAccess);
        RelativeLayout rlPostNotification = customLayout.findViewById(R.id.rlPostNotification);
        Switch postNotiSw = customLayout.findViewById(R.id.switchPostNoti);
        AppCompatButton btnGoToSet = customLayout.findViewById(R.id.btnGoToSet);
        bottomSheetDialog.setContentView(customLayout);
        MyApplication.getInstance().EventRegister("permission_view", new Bundle());
        // Not cancelable: the sheet closes only through btnGoToSet once both permissions are
        // granted.
        bottomSheetDialog.setCancelable(false);
        // Runs before the listeners are attached, so setting the checked state here fires none of
        // them.
        updateSwitches();
        displayOverlapSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ActivityTracker.setCurrentString("AdClick");
            // Before leaving for system settings, the tracker is marked "AdClick" and the app-open
            // manager's click-action flag is set; btnGoToSet resets both.
            AppOpenManager.getInstance().setDisableAdResumeByClickAction(true);
            MyApplication.getInstance().EventRegister("permission_turn_on_display", new Bundle());
            // Unchecking the switch does nothing beyond the tracking and event calls above.
            if (isChecked) {
                if (!Settings.canDrawOverlays(HomeActivity.this)) {
                    String s = AdSDKPref.getInstance(this).getString("popup_permmission", "0");
                    // When "popup_permmission" is anything but "0", PermissionActivity is started
                    // 200 ms later. By then the settings screen below has already been launched,
                    // so it opens on top of it.
                    if (!s.equals("0")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(HomeActivity.this, PermissionActivity.class);
                                startActivity(i);
                            }
                        }, 200);
                    }
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // Result code 1011 is handled in onActivityResult, which starts the check
                    // service when overlay is now granted.
                    startActivityForResult(intent, 1011);

                } else {
                    Toast.makeText(HomeActivity.this, "Overlay Permission is already enabled", Toast.LENGTH_SHORT).show();
                }
            }
        });
        usageAccessSW.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ActivityTracker.setCurrentString("AdClick");
            AppOpenManager.getInstance().setDisableAdResumeByClickAction(true);
            MyApplication.getInstance().EventRegister("permission_turn_on_access", new Bundle());
            if (isChecked) {
                if (AppLockUtil.usageAccessGranted(HomeActivity.this)) {
                    Toast.makeText(HomeActivity.this, "Usage Access is already granted", Toast.LENGTH_SHORT).show();
                } else {
                    String s = AdSDKPref.getInstance(this).getString("popup_permmission", "0");
                    if (!s.equals("0")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(HomeActivity.this, PermissionActivity.class);
                                startActivity(i);
                            }
                        }, 200);
                    }
                    // Request code 111 is also used for the notification request, but that reply
                    // arrives in onRequestPermissionsResult, so the two never meet in the same
                    // callback.
                    startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 111);
                }

            }
        });
        btnGoToSet.setOnClickListener(view1 -> {
            ActivityTracker.setCurrentString("AdClose");
            AppOpenManager.getInstance().setDisableAdResumeByClickAction(false);
            MyApplication.getInstance().EventRegister("button_go_to_set_click", new Bundle());
            // Calls the live check methods rather than the cached flags, so a grant made in
            // settings counts even before onResume has updated the fields.
            boolean isPermissionGranted = checkAppUsagePermision() && checkOverLayPermision();
            if (isPermissionGranted) {
                startService(new Intent(HomeActivity.this, AppLockApplicationCheckServices.class));
                bottomSheetDialog.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.pemissionText), Toast.LENGTH_SHORT).show();
            }

        });
        bottomSheetDialog.show();
    }


    /**
     * Returns 0 until init's background task has filled appList.
     */
    private int getTotalInstalledApps() {
        return pakgInfo.appList.size();
    }

    private boolean checkAppUsagePermision() {
        return AppLockUtil.usageAccessGranted(context);
    }

    private boolean checkOverLayPermision() {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Each call builds a fresh dialog and overwrites the field; onResume dismisses a showing one
     * before calling again.
     */
    private void showPermissionSettingsDialog() {
        notificationDialog = new Dialog(this, R.style.AppCompatAlertDialogStyle);
        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationDialog.setCanceledOnTouchOutside(false);
        notificationDialog.setCancelable(false);
        notificationDialog.setContentView(R.layout.dialog_notification_disable);
        Button btnGoToSetting = notificationDialog.findViewById(R.id.btnGoToSetting);
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.rounded_drawable_app_bg_second);
        // This rounded drawable replaces the transparent background set above and is the one the
        // window keeps.
        notificationDialog.getWindow().setBackgroundDrawable(drawable1);
        btnGoToSetting.setOnClickListener(view -> {
            notificationDialog.dismiss();
            // Opens this app's details page in system settings, where notifications can be
            // switched on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        notificationDialog.show();
    }

    private void updateSwitches() {
        // Before the first sheet exists, customLayout is null and the lookups throw; the catch
        // absorbs that, so onResume on a fresh screen updates nothing.
        try {

            Switch displayOverlapSw = customLayout.findViewById(R.id.switchDisplayOverOtherApp);
            Switch usageAccessSW = customLayout.findViewById(R.id.switchUsageAccess);
            Switch postNotiSW = customLayout.findViewById(R.id.switchPostNoti);
            RelativeLayout rlPostNotifiation = customLayout.findViewById(R.id.rlPostNotification);
            // A granted permission's switch is checked and disabled so it can't be turned off. A
            // missing one is only unchecked and its enabled state is left as it is.
            if (checkOverLayPermision()) {
                displayOverlapSw.setChecked(true);
                disableClickEvent(displayOverlapSw);
            } else {
                displayOverlapSw.setChecked(false);
            }
            if (checkAppUsagePermision()) {
                usageAccessSW.setChecked(true);
                disableClickEvent(usageAccessSW);
            } else {
                usageAccessSW.setChecked(false);
            }
            if (AppLockUtil.checkPostNotiIsGrantedOrNot(this)) {
                postNotiSW.setChecked(true);
                disableClickEvent(postNotiSW);
            } else {
                postNotiSW.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void disableClickEvent(Switch switchButton) {
        switchButton.setEnabled(false);
        switchButton.setFocusable(false);
        switchButton.setClickable(false);
    }

    @Override
    public void onBackPressed() {
        customExitDialog();
    }

    public void customExitDialog() {
        Dialog dialog = new Dialog(this, R.style.AppCompatAlertDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        Button btnexit = dialog.findViewById(R.id.btnYesExit);
        Button btnrate = dialog.findViewById(R.id.btnRateUs);
        ImageView ivclose = dialog.findViewById(R.id.ivClose);
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.rounded_drawable_app_bg_second);
        dialog.getWindow().setBackgroundDrawable(drawable1);
        btnexit.setOnClickListener(view -> {

            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();
            dialog.dismiss();
        });
        btnrate.setOnClickListener(view -> {
            loadRateUs();
            dialog.dismiss();

        });
        ivclose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    private void loadRateUs() {
        // Uses the market: scheme. If no installed app handles it, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(gotomarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(HomeActivity.this, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void loadbanner() {
        // "0" hides the banner container. Any other value, including the default "1", loads a
        // collapsible banner anchored at "bottom".
        String bannerAds = AdSDKPref.getInstance(this).getString("banner_home", "1");
        if (bannerAds.equals("0")) {
            binding.banerView.setVisibility(View.GONE);
        } else {
            QtonzAd.getInstance().loadCollapsibleBanner(this, MyApplication.collapsing_banner_screen_home, "bottom", new AdCallback() {
            });
        }
    }

    /**
     * The ad path ends in navigation on close, load failure or show failure.
     */
    private void loadHomeInterCalled() {

        // The default here is "0", so when the key is unset this method navigates without an ad,
        // even though the listeners' default of "1" sent the tap here.
        String highcpmcases = AdSDKPref.getInstance(this).getString("inter_home", "0");
        if (highcpmcases.equals("0")) {

            functionCallnextActivity();
        } else {
            // Marked as an ad click before loading, so the activity tracker sees the ad in
            // progress.
            ActivityTracker.setCurrentString("AdClick");
            QtonzAd.getInstance().loadAndShowIntersialAd(this, MyApplication.instance().mAdmobHomeInterId, new AdCallback() {


                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    ActivityTracker.setCurrentString("AdClose");
                    // Navigation waits until the ad closes, so the next screen is not opened
                    // behind it.
                    functionCallnextActivity();
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed load still navigates, so the user's tap is never lost.
                    functionCallnextActivity();

                }

                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    super.onAdFailedToShow(adError);
                    ActivityTracker.setCurrentString("AdClose");
                    functionCallnextActivity();
                }

                @Override
                public void onNextAction() {
                    // No navigation happens here; only close or failure moves on.
                    super.onNextAction();
                }
            });
        }

    }




    private void loadNativeAd() {
        // Observed with the activity as lifecycle owner, so updates arrive only while it is active
        // and stop when it is destroyed. A null value hides the ad container.
        MyApplication.getInstance().nativeHomeScreen.observe(this, apNativeAdFunction -> {

            if (apNativeAdFunction != null) {
                QtonzAd.getInstance().populateNativeAdView(this, apNativeAdFunction, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative);
            } else {
                binding.layoutAdNative.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any method that touches binding
        // views.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(HomeActivity.this);
        setContentView(binding.getRoot());
        MyApplication.instance().LoadNativeForHome(HomeActivity.this);
        loadbanner();
        loadNativeAd();
        MyApplication.getInstance().EventRegister("home_view", new Bundle());
        // From here on, the permission helpers that read context can run.
        context = HomeActivity.this;
        mPrefe = AppLockSharedPreference.getAppPreferences(HomeActivity.this);
        AdSDKPref.getInstance(HomeActivity.this).putBoolean("IS_USER",true);
        boolean ods = Settings.canDrawOverlays(HomeActivity.this);
        boolean usageGranted = AppLockUtil.usageAccessGranted(HomeActivity.this);
        boolean postNoti = AppLockUtil.checkPostNotiIsGrantedOrNot(this);
        if (ods) {
            checkOverLayPermision = true;
        }
        if (usageGranted) {
            checkAppUsagePermision = true;
        }
        if (postNoti) {
            isPostNoti = true;
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions count as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer comes back to onRequestPermissionsResult with code 111.
                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 111);
            } else {
                isPostNoti = true;
            }
        } else {
            isPostNoti = true;
        }

        // init and addListener run after the binding and context are ready.
        init();
        addListener();
        // These flags are written each time the home screen is created.
        AppLockSharedPrefUtil.getInstance(context).saveBoolean("IS_LANGUAGE_FINISH", true);
        AppLockSharedPrefUtil.getInstance(context).saveBoolean("IS_INTRO_SCREEN_FINISH", true);
        AppLockSharedPrefUtil.getInstance(context).saveBoolean("FIRST_LUNCH", true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111:
                // "is_noti_show" is set on any answer, granted or not. After that, each onResume
                // with notifications still off shows the settings dialog.
                AdSDKPref.getInstance(this).putBoolean("is_noti_show", true);
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and opens the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPostNoti = true;
                } else {
                    showPermissionSettingsDialog();
                }
                break;

            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityTracker.setCurrentActivity(this);
        // Registers this as the current activity and turns off the app-open ad on resume while
        // this screen is in front.
        AppOpenManager.getInstance().disableAppResume();
        boolean ods = Settings.canDrawOverlays(HomeActivity.this);
        boolean usageGranted = AppLockUtil.usageAccessGranted(HomeActivity.this);
        boolean postNoti = AppLockUtil.checkPostNotiIsGrantedOrNot(this);

        if (ods) {
            checkOverLayPermision = true;
        }
        if (usageGranted) {
            checkAppUsagePermision = true;
        }
        if (postNoti) {
            isPostNoti = true;
            // Once notifications are granted, a dialog still asking for them is closed.
            if (notificationDialog != null && notificationDialog.isShowing()) {
                notificationDialog.dismiss();
            }
        } else {
            // Only after the notification request has been answered once; any showing copy is
            // dismissed first so just one stays open.
            if (AdSDKPref.getInstance(HomeActivity.this).getBoolean("is_noti_show", false)) {
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.dismiss();
                }
                showPermissionSettingsDialog();
            }

        }
        // Refreshes the sheet's switches after a return from system settings.
        updateSwitches();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the overlay settings screen; a grant here also starts the check service.
        if (requestCode == 1011) {
            boolean ods = Settings.canDrawOverlays(HomeActivity.this);
            if (ods) {
                checkOverLayPermision = true;
                startService(new Intent(HomeActivity.this, AppLockApplicationCheckServices.class));
            } else {
                checkOverLayPermision = false;
                Toast.makeText(HomeActivity.this, "Overlay permission is required to continue", Toast.LENGTH_SHORT).show();
            }
        }
        // 111 here is the usage-access settings screen, because only startActivityForResult
        // delivers to this callback.
        if (requestCode == 111) {
            if (!AppLockUtil.usageAccessGranted(context)) {
                checkAppUsagePermision = false;
            } else {
                checkAppUsagePermision = true;
            }
        }
    }


    // Interstitial is tried on every other counted click
    public void showIntersialAd() {
        // The counter lives on the application instance, so it keeps counting across recreations
        // of this activity. Tracing it: 0 becomes 1 (odd) and an ad is tried; 2 (even) navigates
        // directly; 3 tries an ad again.
        MyApplication.instance().HomeclickCount++;
        if (MyApplication.instance().HomeclickCount % 2 != 0) {
           loadHomeInterCalled();
        } else {
            functionCallnextActivity();
        }
    }

}
