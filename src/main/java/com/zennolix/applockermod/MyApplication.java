/*
 * Holds process-wide state for the app. onCreate stores the single instance in both static fields,
 * copies the ad unit ids out of string resources, reapplies any saved language, starts the ad
 * layer and registers AppLifecycleObserver on the process lifecycle. Screens then reach the
 * instance statically. A screen asks one of the LoadNative... methods to preload a native ad while
 * an earlier screen is still showing, then observes the matching MutableLiveData to show it later.
 * Every preload goes through loadNative, which posts either the loaded ad or null, so observers
 * must handle both. The static ids and getters hold nothing until onCreate has run.
 */
package com.zennolix.applockermod;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.qtonz.admob.Admob;
import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.zennolix.applockermod.Utils.AppLifecycleObserver;
import com.zennolix.applockermod.Utils.EPreferences;
import com.zennolix.applockermod.activity.AppLockSplashActivity;
import com.zennolix.applockermod.activity.onboarding.OnBordingActivity;
import com.zennolix.applockermod.model.AppLockCustomMediaModel;
import com.zennolix.applockermod.model.AppLockMusicRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Application: one instance, reached through getInstance(), instance() or Companion. It starts
 * the ad layer and the resume observer, keeps the ad unit ids and the native ads that the screens
 * observe, each preloaded by its LoadNative... method (null when no ad loads).
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate. getInstance(), instance() and Companion.instance() all return this same
     * object, and each returns null before onCreate runs.
     */
    public static MyApplication instance;

    /**
     * Shared lists of media; VideosListActivity clears allVideoPath every time it opens.
     */
    public static List<AppLockCustomMediaModel> allImagePath = new ArrayList<>();
    public static List<AppLockMusicRes> allVideoPath = new ArrayList<>();

    /**
     * Ad unit ids read from string resources in onCreate. They are static so screens can use them
     * without the instance; for example, VideosFolderListActivity passes mAdmobLockInterId to its
     * interstitial.
     */
    public static String inter_splash, banner_unlock_app, banner_ad_for_splash_screen, collapsing_banner_screen_home,
            collapsing_banner_screen_preview, mAdmobLockInterId, mAdmobLockNativeIdApp, native_lock_app, native_unlock_app,
            reward_lock_app, reward_unlock_app;
    /**
     * Instance-level ad ids, also filled in onCreate.
     */
    public String aoa_resume_id, mAdmobHomeInterId;

    /**
     * Counts completed lock actions. userLockCount increments it, and VideosFolderListActivity
     * only offers its interstitial when the count is even: 0 offers, 1 skips, 2 offers. It is not
     * persisted, so it starts again at 0 with each process.
     */
    public int clickCount = 0;
    public int HomeclickCount = 0;

    /**
     * Live screens handed in through their setters; the onboarding one is read back through
     * getOnBoardingActivityInstance.
     */
    private AppLockSplashActivity appLockSplashActivity;
    private OnBordingActivity onBoardingActivityInstance;

    /**
     * One LiveData per ad slot. A slot has no value until its preload finishes, then holds the
     * loaded ad, or null on failure. An observer registered later still receives the last value,
     * which is how a screen shows an ad that loaded while an earlier screen was visible.
     */
    public MutableLiveData<ApNativeAd> nativeAllResult = new MutableLiveData<>(), nativeAppLockMainScreen = new MutableLiveData<>(),
            nativeFakeTypeSecond = new MutableLiveData<>(), nativefacktype = new MutableLiveData<>(),
            nativeFull1 = new MutableLiveData<>(), nativeFull2 = new MutableLiveData<>(), nativeHomeScreen = new MutableLiveData<>(),
            nativeLangueg1 = new MutableLiveData<>(), nativeLangueg2 = new MutableLiveData<>(), nativelocktype = new MutableLiveData<>(),
            nativeonbord1 = new MutableLiveData<>(), nativeOnbordPatter1 = new MutableLiveData<>(),
            nativeOnbordPatter2 = new MutableLiveData<>(), nativepattentype = new MutableLiveData<>(),
            nativePatternScreen = new MutableLiveData<>(), nativePatternScreen2 = new MutableLiveData<>(),
            nativePin1 = new MutableLiveData<>(), nativePin2 = new MutableLiveData<>(), nativepintype = new MutableLiveData<>(),
            nativeSecurityQuation = new MutableLiveData<>(), nativeUnlockScreen = new MutableLiveData<>(),
            nativeValletScreen = new MutableLiveData<>(), nativeWelcome = new MutableLiveData<>(),
            nativeWelcomeResume = new MutableLiveData<>(), photoNativeAd = new MutableLiveData<>(),
            photoSeleNativeAd = new MutableLiveData<>(), photoSeleNativeAdTwo = new MutableLiveData<>(),
            resultNativeAdNew = new MutableLiveData<>(), videoNativeAd = new MutableLiveData<>(),
            videoSeleNativeAd = new MutableLiveData<>();

    /**
     * Static mirror of the instance for callers that use Companion-style access; its instance is
     * set alongside the outer one in onCreate.
     */
    public static final class Companion {
        public static MyApplication instance;
        public static MutableLiveData<ApNativeAd> photoScreenNativeAd = new MutableLiveData<>();

        public static MyApplication instance() {
            return instance;
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static references are set before the rest of startup, so any code reached from here
        // on can already use getInstance().
        instance = this;
        Companion.instance = this;
        // The string resources are read once; until these lines run, every id field is null.
        inter_splash = getString(R.string.inter_splash);
        banner_unlock_app = getString(R.string.banner_unlock_app);
        banner_ad_for_splash_screen = getString(R.string.banner_ad_for_splash_screen);
        collapsing_banner_screen_home = getString(R.string.collapsing_banner_screen_home);
        collapsing_banner_screen_preview = getString(R.string.collapsing_banner_screen_preview);
        mAdmobLockInterId = getString(R.string.inter_lock);
        mAdmobLockNativeIdApp = getString(R.string.native_unlock_other_app);
        native_lock_app = getString(R.string.native_lock_app);
        native_unlock_app = getString(R.string.native_unlock_app);
        reward_lock_app = getString(R.string.reward_lock_app);
        reward_unlock_app = getString(R.string.reward_unlock_app);
        aoa_resume_id = getString(R.string.aoa_resume_id);
        mAdmobHomeInterId = getString(R.string.inter_home);
        // The language chosen in LanguageActivity lasts across starts; " " means none was chosen.
        String languageCode = EPreferences.getInstance(this).getPreferencesStr("language_code", " ");
        // trim() turns the " " default into an empty string, so nothing is applied when no
        // language was saved and the system locale stays in force.
        if (!languageCode.trim().isEmpty()) {
            setLanguage(this, languageCode);
        }
        Admob.getInstance().init(this, new ArrayList<>(), "", "");
        // Observes foreground and background changes of the whole process rather than of a single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    /**
     * Only logs the event name and bundle to logcat; this method sends nothing anywhere else.
     */
    public void EventRegister(String name, Bundle bundle) {
        Log.d("EventRegister", name + " " + bundle);
    }

    /**
     * Sticky immersive mode: a swipe reveals the navigation bar briefly, then it hides again. The
     * screens here call this before setContentView.
     */
    public void hideNavigationBar2(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Applies a code of the language list, "xx" or "xx-rYY", to the app's resources. */
    public void setLanguage(Context context, String code) {
        // split("-r?", 2) cuts at the first hyphen and drops an r right after it. "pt-rBR" gives
        // ["pt","BR"], "pt-BR" gives the same, and "en" stays one part.
        String[] parts = code.trim().split("-r?", 2);
        // Two parts make a locale with language and region; one part makes a language-only locale.
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        // Also changes the JVM default, so formatting based on Locale.getDefault() follows the
        // chosen language.
        Locale.setDefault(locale);
        // Both the passed context and the Application are updated because each can hold its own
        // Resources. When they are the same object, the update simply runs twice.
        for (Context c : new Context[]{context, this}) {
            Configuration conf = c.getResources().getConfiguration();
            conf.setLocale(locale);
            c.getResources().updateConfiguration(conf, c.getResources().getDisplayMetrics());
        }
    }

    public void setAppLockSplashActivity(AppLockSplashActivity activity) {
        appLockSplashActivity = activity;
    }

    public void setOnBoardingActivityInstance(OnBordingActivity activity) {
        onBoardingActivityInstance = activity;
    }

    public OnBordingActivity getOnBoardingActivityInstance() {
        return onBoardingActivityInstance;
    }

    public MutableLiveData<ApNativeAd> getNativeLangueg2() {
        return nativeLangueg2;
    }

    /**
     * Called by VideosFolderListActivity.callActivity after each lock, which flips its even/odd ad
     * rule for the next lock.
     */
    public void userLockCount() {
        clickCount++;
    }

    public static int getStoragePermissionDenyCount() {
        // Reads the private "MyPreferences" file and returns 0 if nothing was stored. It is static
        // but goes through instance, so it needs onCreate to have run.
        return instance.getSharedPreferences("MyPreferences", MODE_PRIVATE).getInt("storage_permission_deny_count", 0);
    }

    public static void setStoragePermissionDenyCount(int count) {
        // apply() writes to disk asynchronously, but a get right after already sees the new value
        // in memory.
        instance.getSharedPreferences("MyPreferences", MODE_PRIVATE).edit().putInt("storage_permission_deny_count", count).apply();
    }

    /**
     * Shared loader behind every LoadNative... method. It resolves the string resource id to the
     * ad unit id, loads into the native_large layout and writes the outcome into the target slot.
     */
    private void loadNative(Activity activity, int adUnitId, MutableLiveData<ApNativeAd> target) {
        QtonzAd.getInstance().loadNativeAdResultCallback(activity, getString(adUnitId), R.layout.native_large, new AdCallback() {
            @Override
            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                target.setValue(nativeAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load writes null, so observers hide their ad frame instead of waiting.
                // A slot that already held an ad is overwritten with null.
                target.setValue(null);
            }
        });
    }

    /**
     * Each wrapper ties one string resource to one slot; for example, native_home fills
     * nativeHomeScreen. Calling a wrapper again starts a new load that replaces the slot's value.
     */
    public void LoadNativeForHome(Activity activity) { loadNative(activity, R.string.native_home, nativeHomeScreen); }

    public void LoadNativeForValue(Activity activity) { loadNative(activity, R.string.native_vault, nativeValletScreen); }

    public void LoadNativeForLockType(Activity activity) { loadNative(activity, R.string.native_lock_type, nativelocktype); }

    public void LoadNativeForPattenType(Activity activity) { loadNative(activity, R.string.native_pattern_lock, nativepattentype); }

    public void LoadNativeForPatten(Activity activity) { loadNative(activity, R.string.native_change_pattern_1, nativePatternScreen); }

    public void LoadNativeForPattenSecond(Activity activity) { loadNative(activity, R.string.native_change_pattern_2, nativePatternScreen2); }

    /**
     * The two SetPin loaders fill the onboarding pattern slots nativeOnbordPatter1 and
     * nativeOnbordPatter2, not the pin slots.
     */
    public void LoadNativeForSetPin(Activity activity) { loadNative(activity, R.string.native_onboarding_pattern_1, nativeOnbordPatter1); }

    public void LoadNativeForSetPinSecond(Activity activity) { loadNative(activity, R.string.native_onboarding_pattern_2, nativeOnbordPatter2); }

    public void LoadNativeForQuation(Activity activity) { loadNative(activity, R.string.native_onboarding_question, nativeSecurityQuation); }

    public void LoadNativeForpin(Activity activity) { loadNative(activity, R.string.native_change_pin_1, nativePin1); }

    public void LoadNativeForpinSecond(Activity activity) { loadNative(activity, R.string.native_change_pin_2, nativePin2); }

    public void LoadNativeForPinType(Activity activity) { loadNative(activity, R.string.native_pin_lock, nativepintype); }

    public void LoadNativeForFackType(Activity activity) { loadNative(activity, R.string.native_fake_icon, nativefacktype); }

    public void LoadNativeForLock(Activity activity) { loadNative(activity, R.string.native_app_lock, nativeAppLockMainScreen); }

    public void LoadNativeForPhoto(Activity activity) { loadNative(activity, R.string.native_photo, photoNativeAd); }

    public void LoadNativeForPhotoSele(Activity activity) { loadNative(activity, R.string.native_select_photo, photoSeleNativeAd); }

    public void LoadNativeForPhotoSeleTwo(Activity activity) { loadNative(activity, R.string.native_select_photo_click, photoSeleNativeAdTwo); }

    public void LoadNativeForVideo(Activity activity) { loadNative(activity, R.string.native_video, videoNativeAd); }

    public void LoadNativeSecVideoType(Activity activity) { loadNative(activity, R.string.native_select_video, videoSeleNativeAd); }

    public void LoadNativeForResultNew(Activity activity) { loadNative(activity, R.string.native_result_vault, resultNativeAdNew); }

    public void LoadNativeForLanguage(Activity activity) { loadNative(activity, R.string.native_language_1, nativeLangueg1); }

    public void LoadNativeForLanguageSecond(Activity activity) { loadNative(activity, R.string.native_language_2, nativeLangueg2); }

    public void onBording1Preload(Activity activity) { loadNative(activity, R.string.native_onboarding_1, nativeonbord1); }

    public void loadFullScreenNativeOneOnBoarding(Activity activity) { loadNative(activity, R.string.native_full_onboarding_1, nativeFull1); }

    public void loadFullScreenNativeSecondOnBoarding(Activity activity) { loadNative(activity, R.string.native_full_onboarding_2, nativeFull2); }
}
