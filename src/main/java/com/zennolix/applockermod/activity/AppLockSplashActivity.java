/*
 * Runs the launch screen. It first requests ad consent, then uses delayed main-thread tasks to
 * show a banner, preload language-screen native ads and, after five seconds, start one of two ad
 * paths. A normal launch loads a splash interstitial and then goes to the language screen or the
 * lock screens. A launch with the "isResume" extra instead loads an app-open ad and then opens
 * WelcomeActivity. The adClick flag and the two ready flags are shared across callbacks: an ad
 * that becomes ready while the activity is paused is held until onResume shows it.
 */
package com.zennolix.applockermod.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.ads.qtonz.admob.Admob;
import com.ads.qtonz.admob.AdsConsentManager;
import com.ads.qtonz.admob.AppOpenManager;
import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.zennolix.applockermod.BaseActivity;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPrefUtil;
import com.zennolix.applockermod.databinding.ActivityAppLockSplashscreenBinding;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AppLockSplashActivity extends BaseActivity {
    SharedPreferences sharedPreferences;
    Context context;
    private boolean isPatternSet = false;
    private ActivityAppLockSplashscreenBinding binding;
    /**
     * adClick is true from any pause, or from a banner click, until the next onResume. While it is
     * set, ready callbacks only raise their flag instead of showing the ad.
     */
    private boolean isPinNumberSet, adClick = false;
    /**
     * Read from the "isResume" extra, this flag chooses between the app-open/WelcomeActivity path
     * and the interstitial/language path, and also sets the flow value passed to the lock screens.
     */
    private Boolean isFrom = false;
    private String value = null;
    AdsConsentManager adsConsentManager;
    /**
     * Set when the splash interstitial is ready and cleared when onResume shows it, so a deferred
     * interstitial is shown at most once per readiness.
     */
    private boolean isAdSplashReady1Inter = false;
    /**
     * The same deferral flag as above, but for the resume app-open ad.
     */
    boolean isSplashReady = false;
    boolean isSplashReadyFirst = false;
    boolean isFirstTime = false, isSplashAppopen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppLockSplashscreenBinding.inflate(getLayoutInflater());
        MyApplication.getInstance().hideNavigationBar2(this);
        setContentView(binding.getRoot());



        logSentFriendRequestEvent();
        Log.d("onCreate", "onCreate" + " ---> " + "Splash");
        Log.d("currentAct", "onCreate");
        isFrom = getIntent().getBooleanExtra("isResume", false);


        ActivityTracker.setCurrentActivity(this);


        context = this;

        MyApplication.getInstance().setAppLockSplashActivity(this);

        Bundle bundle = new Bundle();
        MyApplication.getInstance().EventRegister("splash_view", bundle);
        adsConsentManager = new AdsConsentManager(this);

        preLoadAdIfNeeded();




        loadSplash();




    }


    private void loadSplash() {

        Bundle bundle = new Bundle();
        MyApplication.getInstance().EventRegister("splash_view", bundle);
        // The success result is ignored, so the timed sequence runs whether or not consent
        // succeeded. loadTime creates a Handler on the current thread, so it is posted to the UI
        // thread, which has a Looper.
        adsConsentManager.requestUMP(success -> runOnUiThread(this::loadTime));
    }


    /**
     * Back is swallowed so the user cannot leave the splash while an ad is loading or showing.
     */
    @Override
    public void onBackPressed() {
        // Override the default behavior to prevent back navigation
    }


    /**
     * The splash continues if either the language step or the intro is marked finished. Otherwise
     * it opens the language screen marked as coming from the splash. The splash finishes in both
     * branches, so it never stays on the back stack.
     */
    public void loadMainActivity() {

        boolean isLanguageFinish = AppLockSharedPrefUtil.getInstance(context).getBoolean("IS_LANGUAGE_FINISH");
        boolean isIntroFinish = AppLockSharedPrefUtil.getInstance(context).getBoolean("IS_INTRO_SCREEN_FINISH");


        if (isLanguageFinish || isIntroFinish) {
            checkPasswordProtection();
        } else {
            Intent intent = new Intent(this, LanguageActivity.class);
            intent.putExtra("isFromSplash", true);
            startActivity(intent);
        }
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.setCurrentActivity(this);
        AppOpenManager.getInstance().disableAppResume();

        // Runs after returning from a paused state, such as an ad click. A splash interstitial or
        // resume app-open ad that became ready meanwhile is shown now, and only once, because its
        // ready flag is cleared first.
        if (adClick) {
            adClick = false;
            if (isAdSplashReady1Inter) {
                isAdSplashReady1Inter = false;
                showInteAds();
            }
            if (isSplashReady) {
                isSplashReady = false;
                showAdsOpenAppSplash();
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks any pause, ad screens included, so that an ad reported ready while the activity is
        // in the background waits for onResume.
        adClick = true;
    }

    private void loadBanner() {

        // A stored value of "0" hides the banner. The default of "1" means the banner loads when
        // the preference has never been set.
        if (AdSDKPref.getInstance(this).getString("banner_splash", "1").equals("0")) {
            binding.incBanner.setVisibility(View.GONE);

        } else {
            QtonzAd.getInstance().loadBanner(this, MyApplication.banner_ad_for_splash_screen, new AdCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                    adClick = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        ActivityTracker.setCurrentActivity(this);
        Log.d("currentAct", "onStart");
    }

    private void preLoadAdIfNeeded() {

        sharedPreferences = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);

        isPatternSet = sharedPreferences.getBoolean("is_pattern_set", false);
        isPinNumberSet = sharedPreferences.getBoolean("is_password_set", false);


    }

    private void loadTime() {

        // When FIRST_LUNCH is false on a normal launch, both language native ads are preloaded
        // below.
        isFirstTime = AppLockSharedPrefUtil.getInstance(context).getBoolean("FIRST_LUNCH");



        // All delays count from the consent callback: banner at 2 s, first language native at 2 s,
        // second at 4 s, then the ad path at 5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        }, 2000);




        Log.e("FIRST_LUNCH", " --> " + isFirstTime);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFrom && !isFirstTime) {
                MyApplication.getInstance().LoadNativeForLanguage(AppLockSplashActivity.this);
            }

        }, 2000);


        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFrom && !isFirstTime) {
                MyApplication.getInstance().LoadNativeForLanguageSecond(AppLockSplashActivity.this);
            }

        }, 4000);


        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            // On a resume launch the app-open path runs instead, and the return skips the
            // interstitial.
            if (isFrom) {
                isSplashAppopen = true;

                appOpenManger();
                return;
            }

            LoadInterstitialAdForSplash();

        }, 5000);
    }


    private void LoadInterstitialAdForSplash() {



        // The default here is "0", meaning disabled, so the interstitial loads only when a
        // non-zero value is stored. Otherwise navigation happens at once.
        if (!AdSDKPref.getInstance(this).getString("inter_splash", "0").equals("0")) {

            ActivityTracker.setCurrentString("AdClick");
            QtonzAd.getInstance().loadSplashInterstitialAds(this, MyApplication.inter_splash, false, 30000, 1000, new AdCallback() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    ActivityTracker.setCurrentString("AdClick");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    ActivityTracker.setCurrentString("AdClose");
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    ActivityTracker.setCurrentString("AdClose");
                     // The callback can arrive after the activity has been destroyed or is
                     // finishing, and navigating from it then would open a second screen.
                     if (isDestroyed() || isFinishing()) {
                                    return;
                                }

                    loadMainActivity();
                }


                @Override
                public void onAdFailedToShow(@Nullable AdError adError) {
                    super.onAdFailedToShow(adError);
                    ActivityTracker.setCurrentString("AdClose");

                }


                @Override
                public void onAdSplashReady() {
                    super.onAdSplashReady();
                    // The flag is raised before the pause check, so onResume can still show an ad
                    // that was held back here.
                    isAdSplashReady1Inter = true;
                    if (!adClick) {
                        showInteAds();
                    }
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    ActivityTracker.setCurrentString("AdClose");
                    // On this path, moving on to the next screen is left to onNextAction rather
                    // than onAdClosed.
                    loadMainActivity();
                }

            });
        } else {

            loadMainActivity();
        }
    }



    public void logSentFriendRequestEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("sentFriendRequest");
    }

    /**
     * Target of the resume path, tagged with flow "resume" and the isResume extra for the welcome
     * screen.
     */
    private void loadWelcomeActivity() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("flow", "resume");
        intent.putExtra("isResume", true);
        startActivity(intent);
        finish();

    }


    private void checkPasswordProtection() {
        // The flow extra tells the lock screen whether this is a resume or a normal launch.
        if (isFrom) {
            value = "resume";
        } else {
            value = "SecondFlow";
        }
        sharedPreferences = context.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        isPatternSet = sharedPreferences.getBoolean("is_pattern_set", false);
        isPinNumberSet = sharedPreferences.getBoolean("is_password_set", false);
        // A PIN takes precedence over a pattern. With neither set, HomeActivity opens with no flow
        // extra.
        if (isPinNumberSet) {
            startActivity(new Intent(context, AppLockPinNumberActivity.class).putExtra("flow", value));
            finish();
        } else if (isPatternSet) {
            startActivity(new Intent(context, AppLockPatternActivity.class).putExtra("flow", value));
            finish();
        } else {
            startActivity(new Intent(context, HomeActivity.class));
            finish();
        }
    }


    private void showInteAds() {
        Admob.getInstance().onShowSplash(AppLockSplashActivity.this, new AdCallback() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                ActivityTracker.setCurrentString("AdClose");
                // Navigation from a shown interstitial waits for it to close.
                loadMainActivity();

            }

        });
    }


    private void appOpenManger() {

        Log.d("RESUEM", "APPOPENMANGER");

        ActivityTracker.setCurrentString("AdClick");

        // Unlike the other ad switches, this one must equal "1" exactly. Any other value, or an
        // absent key, goes straight to the welcome screen.
        if (AdSDKPref.getInstance(this).getString("aoa_resume", "0").equals("1")) {

            AppOpenManager.getInstance().loadOpenAppAdSplash(this, MyApplication.getInstance().aoa_resume_id, 1000, 30000, false, new AdCallback() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    isSplashAppopen = false;
                }

                @Override
                public void onAdSplashReady() {
                    super.onAdSplashReady();

                    if (isDestroyed() || isFinishing()) {
                        return;
                    }

                    // Recorded even when the ad is shown at once, so that after a pause onResume
                    // can show it.
                    isSplashReady = true;
                    if (!adClick) {
                        showAdsOpenAppSplash();
                    }
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();

                    loadWelcomeActivity();
                }
            });
        } else {

            loadWelcomeActivity();
        }
    }

    private void showAdsOpenAppSplash() {
        AppOpenManager.getInstance().showAppOpenSplash(this, new AdCallback() {
            @Override
            public void onNextAction() {
                super.onNextAction();

                // Same guard as the interstitial path, because this callback can fire after the
                // splash has been closed.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                loadWelcomeActivity();
            }
        });
    }


}
