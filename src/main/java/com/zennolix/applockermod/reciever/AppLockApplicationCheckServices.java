/*
 * Runs as a foreground service that checks twice a second which app is in front and, when that app
 * is in the stored locked list, covers it with a full-screen overlay dialog that asks for the PIN
 * or pattern. A timer task started in onCreate refreshes the locked list, checks the front package
 * through usage statistics, and posts showUnlockDialog or hideUnlockDialog to the main thread. The
 * static currentApplication and previousApplication fields carry the front locked package and the
 * one already covered from one tick to the next. showUnlockDialog builds the overlay window and
 * fills it through showPinDialog or showPatternDialog, chosen by the "is_password_set" preference.
 * onDestroy unregisters both receivers, broadcasts a restart request, opens this app's own lock
 * screen, and then tears down the timer, the hidden view and the dialogs.
 */
package com.zennolix.applockermod.reciever;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.activity.AppLockPatternActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberActivity;
import com.zennolix.applockermod.activity.ForgetPassActivity;
import com.zennolix.applockermod.view.Lock9View;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class AppLockApplicationCheckServices extends Service {

    private ImageView appLogo;
    private WindowManager manager;
    /**
     * lockDialog is replaced by a new Dialog on every showUnlockDialog call, so the unlock
     * callbacks and hideUnlockDialog act on the most recently built one.
     */
    private Dialog lockDialog, frgt_dialog;
    private Lock9View lockView;
    private TextView fgotpassword, forgetMenu;
    private PinLockView pinLockView;
    private
    TextView tV, txtPin, txtPinHint;
    TextView txtWrongPin;
    /**
     * isPin keeps the last read of "is_password_set", so popup_window picks tooltip text that
     * matches the layout currently on screen.
     */
    private
    boolean isPininVisible, isPin;
    /**
     * This instance is created with new and serves getLocked and getPassword. mprefe, from
     * getAppPreferences, serves the pattern and PIN visibility settings.
     */
    private AppLockSharedPreference sharedPreference;
    LayoutInflater llInflater;
    List<String> locked_pakageName;
    private AppLockSharedPreference mprefe;
    /**
     * The "MyPreferences" file holds the "is_password_set" flag and the stored "pin".
     */
    private SharedPreferences sharedPreferences;
    FrameLayout banner_container;
    ShimmerFrameLayout shimmer_container_banner;
    /**
     * Measured once in onCreate and used only for the percentage sizes in setDimension and
     * setPinDialogDimension. A later rotation does not update them.
     */
    private int deviceWidth, deviceHeight;
    private LayoutInflater layoutinflater;
    ImageView iv;
    private Context cntxt = null;
    private Timer timer_updattask;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TimerTask updateTask;
    /**
     * Set to true only after addView of the hidden view succeeds in onCreate. onDestroy clears it
     * when the view is removed.
     */
    Boolean isViewAdded = false;
    LinearLayout llMain;
    RelativeLayout ll_ads, rlMain;
    /**
     * Counts wrong entries. The pattern callback resets it before incrementing, which keeps it
     * between 1 and 5. The PIN callback only increments it.
     */
    public int counter = 0;
    /**
     * Static, so the value is shared across service instances. isConcernedAppIsInForeground sets
     * it to the locked package it matched.
     */
    public static String currentApplication = "";
    public static String previousApplication = "";

    /**
     * The constructor runs before onCreate, so the fields the task reads are still null here. The
     * task body only takes effect once startTimer schedules it, after onCreate has filled them.
     */
    public AppLockApplicationCheckServices() {
        updateTask = new TimerTask() {
            @Override
            public void run() {
                // The locked list is reloaded on every tick, so a change made elsewhere in the app
                // takes effect within one 500 ms period.
                if (sharedPreference != null) {
                    locked_pakageName = sharedPreference.getLocked(cntxt);
                }
                // The left call runs first and updates currentApplication, and only then is that
                // value compared with the most recent resumed package. Example: the stats match
                // "com.a" and the last resumed activity is in "com.a", so the show path runs.
                // After the user goes home, the resumed package differs and the else path hides
                // the dialog.
                if (isConcernedAppIsInForeground() && currentApplication.equalsIgnoreCase(currentActivty())) {
                    if (iv != null) {
                        // The timer runs on a background thread. Dialog and window work is posted
                        // to the main looper, so it runs on the main thread whether or not the
                        // hidden overlay view was added. Nothing is posted while iv is null, which
                        // is the case before onCreate creates it.
                        mainHandler.post(() -> {
                            Log.e("AppCheckServices", "----isAppIsInForeground------CurrentApp: " + currentApplication + "  PreviousApp: " + previousApplication);
                            // Because previousApplication is set right after showing, each app
                            // gets one dialog per stay in the foreground. It is cleared again when
                            // the dialog is hidden. A tick that was running while onDestroy
                            // cancelled the timer finds timer_updattask null and shows nothing.
                            if (timer_updattask != null && !currentApplication.equals(previousApplication)) {
                                showUnlockDialog(currentApplication);
                                previousApplication = currentApplication;
                                Log.e("Tag_timetask", "true");
                            }
                        });
                    }
                } else {
                    if (iv != null) {
                        mainHandler.post(() -> hideUnlockDialog());
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound. It is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service it is restarted with the last intent redelivered. The
        // intent itself is not read here.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is used for the dialogs and inflation because a service has no
        // activity window. That is why the dialog window is given the overlay type.
        cntxt = getApplicationContext();
        sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        llInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreference = new AppLockSharedPreference();
        manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // This call must come after manager is assigned, because getdevicedimention reads the
        // display through it.
        getdevicedimention();
        mprefe = AppLockSharedPreference.getAppPreferences(cntxt);
        if (sharedPreference != null) {
            locked_pakageName = sharedPreference.getLocked(cntxt);
        }
        try {
            // Everything below shares one try. If foregroundService throws, the receivers, the
            // timer and the hidden view are all skipped.
            foregroundService();
            startReceiver(true);
            startTimer();
            iv = new ImageView(this);
            iv.setVisibility(View.GONE);
            // This is a one-pixel-free, invisible, non-touchable overlay view. If adding it fails,
            // isViewAdded stays false; the timer posts to the main looper, not to this view, so
            // the lock still shows.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // With TOP|CENTER_HORIZONTAL gravity these are offsets from that anchor. For example,
            // a 1080x2340 display gives x = 540 and y = 1170.
            params.x = cntxt.getResources().getDisplayMetrics().widthPixels / 2;
            params.y = cntxt.getResources().getDisplayMetrics().heightPixels / 2;
            manager.addView(iv, params);
            isViewAdded = true;
        } catch (Exception e) {
            e.printStackTrace();
            isViewAdded = false;
        }
    }

    /**
     * Builds a fresh full-screen dialog for the given package and fills it through the PIN or
     * pattern builder. Any exception is logged and swallowed, so the timer keeps ticking.
     */
    public void showUnlockDialog(String app_name) {
        try {
            if (cntxt == null) {
                cntxt = getApplicationContext();
            }
            // Being non-cancelable means neither the back key nor a touch outside the dialog can
            // dismiss it. Only a correct entry or the forget action closes it.
            lockDialog = new Dialog(cntxt, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            lockDialog.setCanceledOnTouchOutside(false);
            lockDialog.setCancelable(false);
            lockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (lockDialog.getWindow() != null) {
                // The overlay window type lets a dialog owned by the application context appear
                // above other apps. It needs the draw-over-other-apps permission, and a failure
                // here ends in the catch below.
                lockDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            // The window's own attributes are copied first, so only the size and the portrait
            // orientation are overridden.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            if (lockDialog.getWindow() != null) {
                lp.copyFrom(lockDialog.getWindow().getAttributes());
            }
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            lockDialog.getWindow().setAttributes(lp);
            lockDialog.getWindow().setGravity(Gravity.CENTER);
            // When the back key is released, the home screen is launched in place of the locked
            // app. Returning true consumes every key event, so the dialog never handles back
            // itself.
            lockDialog.setOnKeyListener((dialog, keyCode, event) -> {

                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_HOME);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);

                }
                return true;
            });

            // A missing flag counts as false and selects the pattern layout.
            isPin = sharedPreferences.getBoolean("is_password_set", false);
            if (isPin) {
                showPinDialog(app_name);
            } else {
                showPatternDialog(app_name);
            }

            lockDialog.setOnDismissListener(dialog -> {
            });
            lockDialog.show();
            lockDialog.show();
            if (lockDialog.getWindow() != null) {
                // These are applied after show because the window's decor view exists only then.
                // Clearing FLAG_NOT_FOCUSABLE lets the dialog receive key and touch input for the
                // entry.
                lockDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                lockDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                lockDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (Exception e) {
            Log.d("showUnlockDialog", "showUnlockDialog_CATCH");
        }
    }


    /**
     * Inflates the pattern layout and, as its last step, sets it as lockDialog's content.
     * lockDialog must already exist. An exception skips setContentView silently, so the dialog
     * shows without this layout.
     */
    public void showPatternDialog(String packageName) {
        try {
            if (cntxt == null) {
                cntxt = getApplicationContext();
            }
            layoutinflater = LayoutInflater.from(cntxt);
            View popupView = layoutinflater.inflate(R.layout.app_lock_popup_unlockdialog, null);
            lockView = popupView.findViewById(R.id.lockView);
            Lock9View lvLine = popupView.findViewById(R.id.lvLine);
            tV = popupView.findViewById(R.id.txtLock);
            fgotpassword = popupView.findViewById(R.id.tvForgot);
            forgetMenu = popupView.findViewById(R.id.btnPassword);
            appLogo = popupView.findViewById(R.id.imgApplogo);
            rlMain = popupView.findViewById(R.id.rlMain);
            banner_container = popupView.findViewById(R.id.banner_container);
            ll_ads = popupView.findViewById(R.id.ll_ads);
            shimmer_container_banner = popupView.findViewById(R.id.shimmer_container_banner);
            txtWrongPin = popupView.findViewById(R.id.txtWrongPin);
            Log.e("loadBannerService", "--> call");
            ActivityTracker.setCurrentString("AdClick");

            // The value under "native_unlock_other_app" turns the ad on or off. The default "0"
            // hides the ad container, and any other value, for example "1", loads a native ad into
            // the small lock layout.
            String mAd_count = AdSDKPref.getInstance(cntxt).getString("native_unlock_other_app", "0");
            if (!mAd_count.equals("0")) {
                QtonzAd.getInstance().loadNativeAdResultCallbackService(cntxt, MyApplication.mAdmobLockNativeIdApp, R.layout.lock_small_layout, new AdCallback() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("loadNativeAdResultCallbackService", "onAdFailedToLoad");
                    }

                    @Override
                    public void onAdFailedToShow(@Nullable AdError adError) {
                        super.onAdFailedToShow(adError);
                    }

                    @Override
                    public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        Log.d("loadNativeAdResultCallbackService", "onNativeAdLoaded");
                        // On load, the ad is placed into banner_container, using the shimmer
                        // container that was found alongside it.
                        QtonzAd.getInstance().populateNativeAdViewService(cntxt, nativeAd, banner_container, shimmer_container_banner);
                    }
                });
            } else {
                ll_ads.setVisibility(View.GONE);
            }
            WindowManager.LayoutParams mainLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            mainLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            try {
                PackageManager packageManager = this.cntxt.getPackageManager();
                // This shows the locked package's icon. If the package cannot be resolved, the
                // exception is printed and the layout's own image stays.
                Drawable drawable = packageManager.getApplicationIcon(packageName);
                appLogo.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // setDimension must run after the findViewById calls above, because it reads their
            // layout params.
            setDimension();
            // When the stored value is "false", the lvLine view takes input in place of lockView.
            // Both views check the pattern against the same stored password.
            if (mprefe.getStringValue(this, "is_pattern_visible").equalsIgnoreCase("false")) {
                lockView.setVisibility(View.GONE);
                lvLine.setVisibility(View.VISIBLE);
            } else {
                lvLine.setVisibility(View.GONE);
                lockView.setVisibility(View.VISIBLE);
            }
            fgotpassword.setOnClickListener(view -> {
                Intent i = new Intent(AppLockApplicationCheckServices.this, ForgetPassActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            });

            // On a correct pattern, previousApplication is left as it is. That keeps the timer
            // from showing the dialog again until the app leaves the front and hideUnlockDialog
            // clears it.
            lockView.setCallBack(pattern -> {
                if (pattern.equals(sharedPreference.getPassword(cntxt))) {
                    counter = 0;
                    fgotpassword.setVisibility(View.GONE);
                    lockDialog.dismiss();
                    try {
                        if (isViewAdded) {
                            isViewAdded = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (counter > 4) {
                        counter = 0;
                    }
                    counter++;
                    txtWrongPin.setVisibility(View.VISIBLE);
                    txtWrongPin.setText(R.string.wrongPattern);

                    // The wrong-pattern text hides itself after 5000 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> txtWrongPin.setVisibility(View.GONE), 5000);
                    if (isViewAdded) {
                        isViewAdded = false;
                    }
                    isViewAdded = true;
                }
            });

            // A wrong pattern on this view shows a toast in place of the inline text and leaves
            // counter unchanged.
            lvLine.setCallBack(pattern -> {
                if (pattern.equals(sharedPreference.getPassword(cntxt))) {
                    lockDialog.dismiss();
                } else {
                    Toast.makeText(AppLockApplicationCheckServices.this.getApplicationContext(), "" + AppLockApplicationCheckServices.this.getResources().getString(R.string.wrongPattern), Toast.LENGTH_SHORT).show();
                }
            });

            forgetMenu.setOnClickListener(view -> popup_window(cntxt));

            lockDialog.setContentView(popupView);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same overlay as the pattern path, but for the PIN layout. It relies on
     * showUnlockDialog having set cntxt. Any exception skips setContentView.
     */
    private void showPinDialog(String app_name) {
        try {
            layoutinflater = LayoutInflater.from(cntxt);
            View popupView = layoutinflater.inflate(R.layout.app_lock_dialog_pinnumber, null);
            txtPin = popupView.findViewById(R.id.tvLock);
            txtPinHint = popupView.findViewById(R.id.tvPinsetupHint);
            pinLockView = popupView.findViewById(R.id.pinLockViewDialog);
            forgetMenu = popupView.findViewById(R.id.btnPassword);
            fgotpassword = popupView.findViewById(R.id.tvForgot);
            appLogo = popupView.findViewById(R.id.imgApplogo);
            llMain = popupView.findViewById(R.id.llMain);
            txtWrongPin = popupView.findViewById(R.id.txtWrongPin);
            banner_container = popupView.findViewById(R.id.banner_container);
            ll_ads = popupView.findViewById(R.id.ll_ads);
            shimmer_container_banner = popupView.findViewById(R.id.shimmer_container_banner);
            String mAd_count = AdSDKPref.getInstance(cntxt).getString("native_unlock_other_app", "0");
            if (!mAd_count.equals("0")) {
                QtonzAd.getInstance().loadNativeAdResultCallbackService(cntxt, MyApplication.mAdmobLockNativeIdApp, R.layout.lock_small_layout, new AdCallback() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("loadNativeAdResultCallbackService", "onAdFailedToLoad");
                    }

                    @Override
                    public void onAdFailedToShow(@Nullable AdError adError) {
                        super.onAdFailedToShow(adError);
                    }

                    @Override
                    public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        Log.d("loadNativeAdResultCallbackService", "onNativeAdLoaded");
                        QtonzAd.getInstance().populateNativeAdViewService(cntxt, nativeAd, banner_container, shimmer_container_banner);
                    }
                });
            } else {
                ll_ads.setVisibility(View.GONE);
            }

            // onComplete fires once the fourth digit is entered.
            pinLockView.setPinLength(4);

            // "is_pin_visible" decides whether onPinChange masks the digits as they are typed.
            isPininVisible = mprefe.getBoolean("is_pin_visible", false);
            View layout = layoutinflater.inflate(R.layout.custom_toast,
                    null);
            TextView text = layout.findViewById(R.id.toast_message);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            setPinDialogDimension();
            try {
                PackageManager packageManager = this.cntxt.getPackageManager();

                Drawable drawable = packageManager.getApplicationIcon(app_name);
                appLogo.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            forgetMenu.setOnClickListener(view -> popup_window(cntxt));
            fgotpassword.setOnClickListener(view -> {
                Intent i = new Intent(AppLockApplicationCheckServices.this, ForgetPassActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            });
            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin) {
                    // The entered PIN is checked against the value stored under "pin" in
                    // MyPreferences.
                    if (sharedPreferences.getString("pin", "").equals(pin)) {
                        txtPin.setText(pin);
                        lockDialog.dismiss();
                        try {
                            if (isViewAdded) {
                                isViewAdded = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        counter++;
                        txtWrongPin.setVisibility(View.VISIBLE);
                        txtWrongPin.setText(R.string.wrongPin);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> txtWrongPin.setVisibility(View.GONE), 5000);
                        if (isViewAdded) {
                            isViewAdded = false;
                        }
                        isViewAdded = true;
                        // After a wrong PIN, the shown digits and the pad are reset for a new
                        // attempt and the hint goes back to the enter-PIN text.
                        txtPin.setText("");
                        pinLockView.resetPinLockView();
                        txtPin.setInputType(InputType.TYPE_CLASS_TEXT);
                        txtPinHint.setText(getString(R.string.enterPin));
                    }
                }

                @Override
                public void onEmpty() {
                    txtPin.setInputType(InputType.TYPE_CLASS_TEXT);
                    txtPin.setText("");
                }

                @Override
                public void onPinChange(int pinLength, String intermediatePin) {
                    // Unless the visible setting is on, the password variation masks the digits
                    // shown in txtPin.
                    if (!isPininVisible) {
                        txtPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        txtPin.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    txtPin.setText(intermediatePin);
                }
            });
            lockDialog.setContentView(popupView);
        } catch (Exception e) {

        }
    }


    private void getdevicedimention() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeight = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;
    }

    /**
     * Posts an ongoing, low-priority notification and promotes the service to the foreground. The
     * content intent is empty.
     */
    private void foregroundService() {
        int flag = 0;
        // FLAG_IMMUTABLE exists only from API 23, so below that the flags are FLAG_UPDATE_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | flag);
        Notification notification = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(getText(R.string.app_name))
                .setContentText(getText(R.string.notificationMessage))
                .setSmallIcon(R.drawable.icon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true) // Indicates that this notification cannot be swiped away
                .build();

        // The channel is created before startForeground posts the notification that refers to it
        // by "channel_id".
        createNotificationChannel();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // Android 14 =  VERSION_CODES.UPSIDE_DOWN_CAKE(34)
            // Both branches use notification id 111. From API 34 the special-use service type is
            // passed explicitly.
            startForeground(111, notification);
        } else {
            ServiceCompat.startForeground(this, 111, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        }
    }

    /**
     * Registers "channel_id", the id the builder above uses. Creating a channel that already
     * exists with the same id does not add a second one.
     */
    private void createNotificationChannel() {
        CharSequence name = getString(R.string.channelName);
        String description = getString(R.string.channelDescription);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel("channel_id", name, importance);
        channel.setDescription(description);
        // Register the channel with the system
        NotificationManager notificationManager = cntxt.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * The first run comes after 1000 ms and later runs every 500 ms, each timed from the previous
     * run. A TimerTask can be scheduled only once, so updateTask cannot be handed to a second
     * startTimer call.
     */
    private void startTimer() {
        timer_updattask = new Timer("AppCheckServices");
        timer_updattask.schedule(updateTask, 1000L, 500);
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
    }

    /**
     * Shows a tooltip at forgetMenu. Being focusable and touchable outside, it closes when the
     * user taps elsewhere. Tapping its text opens ForgetPassActivity in a new task and dismisses
     * the lock dialog.
     */
    private void popup_window(Context context) {
        View popupView = llInflater.inflate(R.layout.app_lock_tooltip_lay, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView txtMsg = popupView.findViewById(R.id.txtMessage);

        // The tooltip offers "forget PIN" when the PIN layout is in use.
        if (isPin) {
            txtMsg.setText(getString(R.string.forgetPin));
        } else {
            txtMsg.setText(getString(R.string.forgetPassword));
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(forgetMenu);
        popupWindow.showAtLocation(forgetMenu, Gravity.CENTER, 0, 0);
        txtMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AppLockApplicationCheckServices.this, ForgetPassActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // This dismissal leaves previousApplication set, so the dialog stays down while
                // that locked app remains in front.
                lockDialog.dismiss();
            }
        });
    }

    /**
     * Sizes the pattern layout as percentages of the screen, with integer division truncating. On
     * 1080x2340 the pattern view becomes 756x1404 with a 117 px top margin, and forgetMenu gets a
     * 117 px top margin and a 32 px right margin (1080*3/100 = 32).
     */
    private void setDimension() {
        LinearLayout.LayoutParams crclLayoutParams = (LinearLayout.LayoutParams) lockView.getLayoutParams();
        crclLayoutParams.width = deviceWidth * 70 / 100;
        crclLayoutParams.height = deviceHeight * 60 / 100;
        crclLayoutParams.setMargins(0, deviceHeight * 5 / 100, 0, 0);
        lockView.setLayoutParams(crclLayoutParams);
        LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) tV.getLayoutParams();
        tvLayoutParams.setMargins(0, deviceHeight * 5 / 100, 0, 0);
        tV.setLayoutParams(tvLayoutParams);
        ViewGroup.MarginLayoutParams menuParams = (LinearLayout.LayoutParams) forgetMenu.getLayoutParams();
        menuParams.setMargins(0, deviceHeight * 5 / 100, deviceWidth * 3 / 100, 0);
        forgetMenu.setLayoutParams(menuParams);
    }

    /**
     * The PIN layout only moves forgetMenu. On 1080x2340 that gives a 23 px top margin and a 21 px
     * right margin.
     */
    private void setPinDialogDimension() {
        ViewGroup.MarginLayoutParams menuParams = (LinearLayout.LayoutParams) forgetMenu.getLayoutParams();
        menuParams.setMargins(0, deviceHeight / 100, deviceWidth * 2 / 100, 0);
        forgetMenu.setLayoutParams(menuParams);
    }

    /**
     * onCreate passes true, the only call shown, so both receivers are registered here and both
     * are unregistered together in onDestroy.
     */
    private void startReceiver(boolean reRegister) {
        Log.e("register reciver", "true");
        if (reRegister) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.setPriority(1000);

            filter.setPriority(899);
            registerReceiver(mLockscreenReceiver, filter);

            // Android delivers package broadcasts only to receivers registered at run time.
            IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
            packages.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a "package:" data URI, so the filter needs this scheme for
            // them to match.
            packages.addDataScheme("package");
            registerReceiver(newAppInstalledReceiver, packages);
        }

    }

    /**
     * Kept in a field so the same object registered in startReceiver can be passed to
     * unregisterReceiver.
     */
    private final AppLockNewApplicationInstalledReceiver newAppInstalledReceiver = new AppLockNewApplicationInstalledReceiver();

    /**
     * When the screen turns off, any forget dialog is dismissed. Screen-on is only logged.
     */
    private final BroadcastReceiver mLockscreenReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("WrongConstant")
        public void onReceive(Context contxt, Intent intent) {
            if (contxt != null) {
                String action = intent.getAction();
                Log.d("ServiceTag", "Action=>" + action);
                if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    Log.e("AppCheckServices", "ACTION_SCREEN_ON");
                } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    Log.e("AppCheckServices", "ACTION_SCREEN_OFF");
                    hideforgetdialog();
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("ErrorMassage", "destory CAllaed");
        if (mLockscreenReceiver != null) {
            unregisterReceiver(mLockscreenReceiver);
            unregisterReceiver(newAppInstalledReceiver);
        }
        // An explicit broadcast to AppLockRestartServiceReceiver is sent before the teardown
        // below.
        againRestartService();
        moveToApp();
        if (timer_updattask != null) {
            timer_updattask.cancel();
        }
        timer_updattask = null;
        if (iv != null) {
            try {
                // The view is removed only while it is attached (its parent is then the window's
                // root, not a ViewGroup) and has a window token, so a view that was never added is
                // not passed to removeView.
                if (iv.getParent() != null) {
                    if (iv.getWindowToken() != null) {
                        manager.removeView(iv);
                        isViewAdded = false;
                    }
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
        try {
            // Any dialog still showing is dismissed so its overlay window does not stay up after
            // the service is gone.
            if (lockDialog != null && lockDialog.isShowing()) {
                lockDialog.dismiss();
            }

            hideforgetdialog();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ErrorMassage", e.getMessage());
        }

    }


    /**
     * Opens this app's own PIN or pattern screen, chosen again from "is_password_set".
     * FLAG_ACTIVITY_NEW_TASK is needed because it is started from a service.
     */
    private void moveToApp() {
        isPin = sharedPreferences.getBoolean("is_password_set", false);
        if (isPin) {
            Intent i = new Intent(cntxt, AppLockPinNumberActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            Intent i = new Intent(cntxt, AppLockPatternActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    private void againRestartService() {
        Intent broadcastIntent = new Intent(this, AppLockRestartServiceReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    /*
     * This method is used to hide dialog.
     */
    public void hideUnlockDialog() {
        // Clearing this lets the next tick cover a locked app again when it returns. Example: the
        // user locks app A, goes home, and the value is cleared; opening A again shows the dialog.
        previousApplication = "";
        try {
            if (lockDialog != null && lockDialog.isShowing()) {
                lockDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the forget dialog exists and is showing.
     */
    public void hideforgetdialog() {
        if (frgt_dialog != null && frgt_dialog.isShowing()) {
            frgt_dialog.dismiss();
        }
    }

    /**
     * The running-process list only gates the check: it must be non-empty, and its first process
     * name is kept only if usage stats are unavailable. The package with the latest lastTimeUsed
     * is then looked up in the locked list, and on a match currentApplication is set and true is
     * returned. Any exception yields false.
     */
    public boolean isConcernedAppIsInForeground() {
        String currentApp = "";
        try {
            ActivityManager mActivityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
            if (mActivityManager != null)
                mActivityManager.getRunningTasks(5);
            runningAppProcesses = (mActivityManager != null) ? mActivityManager.getRunningAppProcesses() : null;
            if (runningAppProcesses == null) {
                return false;
            }
            if (runningAppProcesses.size() > 0) {
                currentApp = runningAppProcesses.get(0).processName;
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) cntxt.getSystemService(Context.USAGE_STATS_SERVICE);
                long time = System.currentTimeMillis();
                List<UsageStats> stats = (mUsageStatsManager != null) ?
                        mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, time) : null;
                if (stats != null) {
                    // The map is keyed by last-used time, so two packages with the same timestamp
                    // keep only the one put last. lastKey then gives the most recent.
                    SortedMap<Long, UsageStats> mySortedMap = new TreeMap<>();
                    for (UsageStats usageStats : stats) {
                        mySortedMap.put(usageStats.getLastTimeUsed(),
                                usageStats);
                    }
                    if (!mySortedMap.isEmpty()) {
                        UsageStats usageStats = mySortedMap.get(
                                mySortedMap.lastKey());
                        if (usageStats != null) {
                            currentApp = usageStats.getPackageName();
                        }
                        // When the "android" system package is the latest, the previous locked
                        // package is kept so the match still holds.
                        if (currentApp.equals("android")) {
                            currentApp = currentApplication;
                        }
                    } else {
                        currentApp = "";
                    }
                }
                // A null locked list skips the loop and returns false. The first matching entry
                // wins.
                for (int i = 0; locked_pakageName != null && i < locked_pakageName.size(); i++) {
                    if (currentApp.equals(locked_pakageName.get(i))) {
                        currentApplication = locked_pakageName.get(i);
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the package of the last ACTIVITY_RESUMED event in the window, or "" if there was
     * none. Because events are read in time order, a later resume overwrites an earlier one.
     */
    private String currentActivty() {
        String topPackageName;
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();

        // We get usage events for the last 10 minutes
        UsageEvents.Event currentEvent = new UsageEvents.Event();
        // 1000 * 60 * 10 = 600000 ms back. The end time is one second past now, so events stamped
        // right at the current moment are included.
        UsageEvents usageEvents = mUsageStatsManager.queryEvents(time - 1000 * 60 * 10, System.currentTimeMillis() + 1000);
        topPackageName = "";
        // Keep the package of the most recently resumed activity
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(currentEvent);
            if (currentEvent.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                topPackageName = currentEvent.getPackageName();
            }
        }
        if (!TextUtils.isEmpty(topPackageName)) {
            return topPackageName;
        } else {
            return "";
        }
    }

}
