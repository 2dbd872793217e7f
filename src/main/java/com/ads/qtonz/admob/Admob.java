/*
 * Loads and shows Google Mobile Ads formats (banners, interstitials, splash interstitials,
 * rewarded and native ads) through one lazily created singleton. It wires each ad's callbacks to
 * the caller's AdCallback or RewardCallback and to click and paid-impression logging. init must
 * run before any load, because getAdRequest and the logging calls read consent preferences and log
 * through the Context it stores. Every load path first asks AppPurchase whether the user has
 * purchased and, if so, skips the ad. Full-screen paths flag AppOpenManager as showing while an ad
 * or its loading dialog is up, and openActivityAfterShowInterAds decides whether onNextAction
 * fires just before the ad appears or after it closes.
 */
package com.ads.qtonz.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ads.qtonz.R;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.billing.AppPurchase;
import com.ads.qtonz.dialog.PrepareLoadingAdsDialog;
import com.ads.qtonz.dialog.PrepareLoadingRewardAdsDialog;
import com.ads.qtonz.event.QtonzAppFlyerLogEventManager;
import com.ads.qtonz.event.QtonzLogEventManager;
import com.ads.qtonz.funtion.AdCallback;
import com.ads.qtonz.funtion.AdType;
import com.ads.qtonz.funtion.AdmobHelper;
import com.ads.qtonz.funtion.RewardCallback;
import com.ads.qtonz.util.SharePreferenceUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Singleton holding the state its methods share: the cached splash interstitial and rewarded ad,
 * the two loading dialogs, the splash delay and timeout flags, and the switches set through the
 * setters. Its Handlers are built with no Looper argument, so each method that posts must be
 * called on a thread that has a Looper, in practice the main thread.
 */
public class Admob {
    public int currentClicked = 0;

    /**
     * Created on the first getInstance call and reused after that; it holds a Context and dialogs,
     * which is why the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Admob instance;

    /**
     * Set only by init. isTCFCheck, isTCFCheckString and the click and paid-impression loggers all
     * read it, so calling any loader before init leaves them without a Context.
     */
    private Context context;
    /**
     * Interstitial cached by loadSplashInterstitialAds once its load succeeds. onShowSplash shows
     * it, and its dismiss and failed-to-show callbacks set it back to null.
     */
    InterstitialAd mInterstitialSplash;
    private int numShowAds = 3;
    public long timeToShowAds = 30000;
    public long savedTime = 30000;
    /**
     * Daily click cap per ad unit. getInterstitialAds compares it with
     * AdmobHelper.getNumClickAdsPerDay and skips the load once the count reaches 100.
     */
    private int maxClickAds = 100;
    /**
     * Handler and runnable for the splash timeout. onShowSplash and the splash load-failure and
     * show-failure paths remove the runnable so a late timeout cannot fire a second onNextAction.
     */
    private Handler handlerTimeout;
    private Runnable rdTimeout;
    /**
     * When true, every click listener in this class calls
     * AppOpenManager.disableAdResumeByClickAction before passing the click on.
     */
    private boolean disableAdResumeWhenClickAds = false;
    private boolean isShowLoadingSplash = false;
    /**
     * Set by the splash delay runnable when the delay ends before an ad has been cached; the load
     * callback then shows the ad, or reports it ready, as soon as it arrives instead of waiting.
     */
    boolean isTimeDelay = false;
    /**
     * Set by the splash timeout runnable. Once true, the splash load callbacks return at once, so
     * a load that finishes after the timeout can no longer show or report anything.
     */
    private boolean isTimeout;
    /**
     * False: onNextAction fires when the interstitial is dismissed or fails. True: onNextAction
     * fires roughly 800 ms after loading, just before show, and the loading dialog is dismissed
     * 1.5 s after that.
     */
    public boolean openActivityAfterShowInterAds = false;
    /**
     * Set by init; when it is not null, every paid event is also logged through
     * logPaidAdjustWithToken with this token.
     */
    private String tokenAdjust;
    private String appFlayerToken;

    @SuppressLint("StaticFieldLeak")
    private PrepareLoadingAdsDialog dialog;

    /**
     * Height in dp of the small inline banner style. getAdSize passes it as the maximum inline
     * height, and loadBanner uses it for the shimmer placeholder.
     */
    private final int MAX_SMALL_INLINE_BANNER_HEIGHT = 50;

    boolean isInterstitialShowing = false;
    boolean isNativeAdLoaded = false;
    boolean isBannerShowing = false;
    /**
     * True once initLoadAndShowRewardAds has accepted a loaded ad, and again while a rewarded ad
     * is on screen. The 7-second timer reads it to decide whether the close button is still
     * needed.
     */
    boolean isRewardAdLoaded = false;
    boolean isRewardAdClose = false;

    /**
     * Rewarded ad cached by initRewardAds or initLoadAndShowRewardAds. showRewardAds clears it
     * when the ad appears, so each loaded ad is shown at most once.
     */
    private RewardedAd rewardedAd;
    /**
     * Last rewarded ad unit id given to a load. showRewardAds uses it to start a new preload when
     * it finds no cached ad.
     */
    private String rewardedId;
    /**
     * Set when the user taps the close button on the rewarded loading dialog. Load results that
     * arrive afterwards are then dropped, and the caller has already received its failure.
     */
    private boolean isRewardAdCancelled = false;
    PrepareLoadingRewardAdsDialog prepareLoadingRewardAdsDialog;

    /**
     * Banner in the activity's banner_container with the shimmer_container_banner placeholder.
     * Inline adaptive is false, so getAdSize returns an anchored adaptive size and the style
     * string has no effect.
     */
    public void loadBanner(Activity mActivity, String id, AdCallback admobCallback) {
        loadBanner(mActivity, id, mActivity.findViewById(R.id.banner_container), mActivity.findViewById(R.id.shimmer_container_banner), admobCallback, false, "BANNER_INLINE_LARGE_STYLE");
    }

    /**
     * Collapsible banner in the same two container ids that loadBanner uses; the collapsible value
     * is passed to the request unchanged.
     */
    public void loadCollapsibleBanner(Activity mActivity, String id, String collapsible, AdCallback admobCallback) {
        loadCollapsibleBanner(mActivity, id, collapsible, mActivity.findViewById(R.id.banner_container), mActivity.findViewById(R.id.shimmer_container_banner), admobCallback);
    }

    /**
     * Replaces the container's content with a new AdView, sizes the shimmer placeholder to the ad
     * height and loads with getAdRequest. The shimmer stays visible until the listener reports a
     * load or a failure. Any exception during setup is caught and dropped, and in that case the
     * caller receives no callback.
     */
    private void loadBanner(Activity mActivity, String id, FrameLayout adContainer,
                            ShimmerFrameLayout containerShimmer, AdCallback admobCallback, Boolean useInlineAdaptive,
                            String inlineStyle) {
        try {
            // check app is purchased or not?
            if (AppPurchase.getInstance().isPurchased(mActivity)) {
                containerShimmer.setVisibility(View.GONE);
                return;
            }
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            containerShimmer.setVisibility(View.VISIBLE);
            containerShimmer.startShimmer();
            AdView adView = new AdView(mActivity);
            adView.setAdUnitId(id);
            adContainer.addView(adView);
            Log.e("loadBanner"," --> useInlineAdaptive "+useInlineAdaptive);
            Log.e("loadBanner"," --> inlineStyle "+inlineStyle);

            AdSize adSize = getAdSize(mActivity, useInlineAdaptive, inlineStyle);
            int adHeight;
            // The small inline style uses the fixed 50 dp for the placeholder height and does not
            // read it from the AdSize.
            if (useInlineAdaptive && inlineStyle.equalsIgnoreCase("BANNER_INLINE_SMALL_STYLE")) {
                adHeight=MAX_SMALL_INLINE_BANNER_HEIGHT;
                Log.e("loadBanner"," --> if ");

            } else {
                adHeight=adSize.getHeight();
                Log.e("loadBanner"," --> else "+adHeight);

            }
            // Converts dp to px with the system density and rounds to nearest: 50 dp at density
            // 2.75 gives 137.5 + 0.5 = 138 px, and 90 dp at density 3.0 gives 270.5, which
            // truncates to 270 px.
            float scale = Resources.getSystem().getDisplayMetrics().density;
            containerShimmer.getLayoutParams().height = (int) (adHeight * scale + 0.5f);
            adView.setAdSize(adSize);

            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The listener is attached before loadAd, so the first load result always reaches it.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    containerShimmer.stopShimmer();
                    adContainer.setVisibility(View.GONE);
                    containerShimmer.setVisibility(View.GONE);
                    if (admobCallback != null) {
                        admobCallback.onAdFailedToLoad(loadAdError);
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    if (admobCallback != null) {
                        admobCallback.onAdImpression();
                    }
                    Log.d("AdsLib", "onAdImpression banner:");
                    Log.e("AdsLib", "loadBanner banner id " + adView.getAdUnitId());
                    adView.setOnPaidEventListener(adValue -> {
                        Log.d("AdsLib", "OnPaidEvent banner:" + adValue.getValueMicros());
                        Log.e("AdsLib", "loadBanner banner ID:" + adView.getAdUnitId());
                        // Each paid event goes to the revenue logger and to the paid-impression
                        // logger with the mediation adapter name, and also to
                        // logPaidAdjustWithToken when tokenAdjust is set.
                        QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,adView.getAdUnitId(),adView.getResponseInfo().getMediationAdapterClassName(), AdType.BANNER);
                        QtonzLogEventManager.logPaidAdImpression(context, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName(), AdType.BANNER, adView.getResponseInfo().getLoadedAdapterResponseInfo());
                        if (tokenAdjust != null)
                            QtonzLogEventManager.logPaidAdjustWithToken(adValue, adView.getAdUnitId(), tokenAdjust);
                        });
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    QtonzLogEventManager.logClickAdsEvent(context, id);
                    if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();
                    if (admobCallback != null) {
                        admobCallback.onAdClicked();
                        Log.d("AdsLib", "onAdClicked");
                    }
                }

                @Override
                public void onAdLoaded() {
                    Log.d("AdsLib", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
                    containerShimmer.stopShimmer();
                    containerShimmer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                    if (admobCallback != null) {
                        admobCallback.onAdLoaded();
                        admobCallback.onBannerLoaded(adView);
                    }
                }

            });
            adView.loadAd(getAdRequest());


        } catch (Exception e) {
        }
    }
    /**
     * Same flow as loadBanner, but it always uses an anchored adaptive size and builds its own
     * request, adding the collapsible extra to the consent extras that getAdRequest would add.
     */
    public void loadCollapsibleBanner(Activity mActivity, String id, String collapsible, FrameLayout adContainer,
                                      ShimmerFrameLayout containerShimmer, AdCallback admobCallback) {
        try {
            // check app is purchased or not?
            if (AppPurchase.getInstance().isPurchased(mActivity)) {
                containerShimmer.setVisibility(View.GONE);
                return;
            }
            // Here the shimmer is shown before the container is cleared; the order has no effect
            // because both steps run before loadAd.
            containerShimmer.setVisibility(View.VISIBLE);
            containerShimmer.startShimmer();
            if (adContainer != null) {
                adContainer.removeAllViews();
            }
            AdView adView = new AdView(mActivity);
            adView.setAdUnitId(id);
            adContainer.addView(adView);
            AdSize adSize = getAdSize(mActivity, false, "");
            int adHeight = adSize.getHeight();
            float scale = Resources.getSystem().getDisplayMetrics().density;
            containerShimmer.getLayoutParams().height = (int) (adHeight * scale + 0.5f);
            adView.setAdSize(adSize);

            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Repeats the getAdRequest consent logic: a purpose-consent string whose first
            // character is "0" adds npa=1, and any non-empty string also adds the stored TC
            // string.
            Bundle extras = new Bundle();
            if (!isTCFCheck().isEmpty()) {
                if (String.valueOf(isTCFCheck().charAt(0)).equals("0")) {
                    extras.putString("npa", "1");
                }
                extras.putString("IABTCF_TCString", isTCFCheckString());
            }
            // A separate bundle is needed because the collapsible key must sit in the same
            // AdMobAdapter extras as the consent keys.
            extras.putString("collapsible", collapsible);

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adView.loadAd(builder.build());
            // Here the listener is set right after loadAd; its callbacks match those of
            // loadBanner.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    containerShimmer.stopShimmer();
                    adContainer.setVisibility(View.GONE);
                    containerShimmer.setVisibility(View.GONE);
                    if (admobCallback != null) {
                        admobCallback.onAdFailedToLoad(loadAdError);
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    if (admobCallback != null) admobCallback.onAdImpression();
                    Log.e("AdsLib", "loadCollapsibleBanner ==> onAdImpression");
                    Log.e("AdsLib", "loadCollapsibleBanner ==> onAdImpression ID: " + adView.getAdUnitId());
                    adView.setOnPaidEventListener(adValue -> {
                        QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,adView.getAdUnitId(),adView.getResponseInfo().getMediationAdapterClassName(), AdType.BANNER);
                        QtonzLogEventManager.logPaidAdImpression(context, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName(), AdType.BANNER, adView.getResponseInfo().getLoadedAdapterResponseInfo());
                        if (tokenAdjust != null)
                            QtonzLogEventManager.logPaidAdjustWithToken(adValue, adView.getAdUnitId(), tokenAdjust);

                    });
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();
                    QtonzLogEventManager.logClickAdsEvent(context, id);
                    if (admobCallback != null) admobCallback.onAdClicked();
                }

                @Override
                public void onAdLoaded() {
                    Log.d("AdsLib", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
                    Log.d("AdsLib", "Banner adapter class name: onAdLoaded");
                    containerShimmer.stopShimmer();
                    containerShimmer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                    if (admobCallback != null) {
                        admobCallback.onAdLoaded();
                        admobCallback.onBannerLoaded(adView);
                    }

                }
            });
        } catch (Exception e) {
        }
    }

    private Admob() {
    }

    @SuppressLint("VisibleForTests")
    private AdSize getAdSize(Activity mActivity, Boolean useInlineAdaptive, String inlineStyle) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        if (useInlineAdaptive){
            // Any style string other than BANNER_INLINE_LARGE_STYLE, compared without case, falls
            // through to the small capped size.
            if (inlineStyle.equalsIgnoreCase("BANNER_INLINE_LARGE_STYLE")) {
                Log.e("loadBanner"," --> useInlineAdaptive ads "+inlineStyle);

                return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mActivity, adWidth);
            }else {
                Log.e("loadBanner"," --> useInlineAdaptive else  "+inlineStyle);

                return AdSize.getInlineAdaptiveBannerAdSize(adWidth,MAX_SMALL_INLINE_BANNER_HEIGHT);
            }
        }else {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
        }
    }

    /**
     * Lazily creates the one shared instance; later calls return the same object with all its
     * cached ads and flags.
     */
    public static Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
            instance.isShowLoadingSplash = false;
        }
        return instance;
    }

    /**
     * Loads an interstitial behind a modal loading dialog and shows it about 800 ms after loading
     * if the activity is resumed. The context must be an AppCompatActivity, because the delayed
     * check casts it.
     */
    public void directLoadAndInterstitial(Context context, String id, AdCallback admobCallback) {
        // Prepares AdmobHelper's stored data before any check runs.
        AdmobHelper.setupAdmobData(context);

        // A pending isAppResumeClose flag is used up here: the flag is cleared and the caller goes
        // straight to onNextAction and onAdClosed with no ad.
        if (AppOpenManager.getInstance().isAppResumeClose) {
            AppOpenManager.getInstance().isAppResumeClose = false;
            if (admobCallback != null) {
                if (!openActivityAfterShowInterAds) admobCallback.onNextAction();
                admobCallback.onAdClosed();
            }
            return;
        }
        // Purchased users get only onNextAction, not onAdClosed.
        if (AppPurchase.getInstance().isPurchased(context)) {
            admobCallback.onNextAction();
            return;
        }
        // The outer catch covers a dialog that cannot be built: dialog is set to null and the load
        // still runs without it. The inner catch covers a dialog that cannot be shown: the caller
        // is moved on and no load starts.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new PrepareLoadingAdsDialog(context);
            try {
                dialog.setCancelable(false);
                dialog.show();
                // Marks an interstitial as showing while only the loading dialog is up, so
                // AppOpenManager sees it as busy before the ad exists; every outcome below sets
                // the flag back to false, except a failure to show.
                AppOpenManager.getInstance().setInterstitialShowing(true);

            } catch (Exception e) {
                if (!openActivityAfterShowInterAds) admobCallback.onNextAction();
                admobCallback.onAdClosed();
                return;
            }

        } catch (Exception e) {
            dialog = null;
            e.printStackTrace();
        }
        InterstitialAd.load(context, id, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                // The caller gets the loaded ad before the callbacks are attached and before it is
                // shown.
                if (admobCallback != null) admobCallback.onInterstitialLoad(interstitialAd);
                Log.e("intersial", "directLoadAndInterstitial ==> onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // After a dismissal the last-impression time is recorded, and the callbacks
                    // run in the order onNextAction then onAdClosed; onNextAction is skipped when
                    // it already fired before show.
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.e("intersial", "==> onAdDismissedFullScreenContent");
                        AppOpenManager.getInstance().setInterstitialShowing(false);
                        SharePreferenceUtils.setLastImpressionInterstitialTime(context);
                        if (admobCallback != null) {
                            if (!openActivityAfterShowInterAds) admobCallback.onNextAction();
                            admobCallback.onAdClosed();
                        }
                        if (dialog != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.e("intersial", "==> onAdFailedToShowFullScreenContent");
                        if (admobCallback != null) {
                            admobCallback.onAdFailedToShow(adError);
                            if (!openActivityAfterShowInterAds) admobCallback.onNextAction();

                            // close dialog show ad error
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (admobCallback != null) admobCallback.onAdImpression();
                        Log.e("AdsLib", "directLoadAndInterstitial ==> onAdImpression");
                        Log.e("AdsLib", "directLoadAndInterstitial ==> onAdImpression ID " + interstitialAd.getAdUnitId());
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            Log.e("AdsLib", "setOnPaidEventListener id " + interstitialAd.getAdUnitId());
                            QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,interstitialAd.getAdUnitId(),interstitialAd.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL);
                            QtonzLogEventManager.logPaidAdImpression(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL, interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo());
                            if (tokenAdjust != null)
                                QtonzLogEventManager.logPaidAdjustWithToken(adValue, interstitialAd.getAdUnitId(), tokenAdjust);
                        });
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.e("intersial", "==> onAdShowedFullScreenContent");
                        AppOpenManager.getInstance().setInterstitialShowing(true);

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.e("intersial", "==> onAdClicked");

                        if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();

                        if (admobCallback != null) admobCallback.onAdClicked();
                        QtonzLogEventManager.logClickAdsEvent(context, interstitialAd.getAdUnitId());
                    }
                });
                // Waits 800 ms so the dialog is on screen first, then shows only if the activity
                // is at least RESUMED. For example, if the user leaves during the wait, the else
                // branch reports a show failure instead.
                new Handler().postDelayed(() -> {
                    if (((AppCompatActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // In this mode the next screen is opened first and the ad is shown over
                        // it, with the dialog left up for 1.5 s more.
                        if (openActivityAfterShowInterAds) {
                            if (admobCallback != null) {
                                admobCallback.onNextAction();
                                new Handler().postDelayed(() -> {
                                    if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                                        dialog.dismiss();
                                    }
                                }, 1500);
                            }
                        }
                        interstitialAd.show((Activity) context);
                    } else {
                        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                            dialog.dismiss();
                        }
                        // Failing to show while in the background goes through onNextAction and
                        // onAdFailedToShow with code 0, as the splash path does.
                        AppOpenManager.getInstance().setInterstitialShowing(false);
                        if (!openActivityAfterShowInterAds) admobCallback.onNextAction();
                        admobCallback.onAdFailedToShow(new AdError(0, "Show fail in background after show loading ad", "AdsHelper"));
                    }
                }, 800); // show ad when loaded interAd
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("AdsLib", loadAdError.getMessage());
                Log.e("intersial", "==> onAdFailedToLoad");

                if (dialog != null) {
                    dialog.dismiss();
                }
                AppOpenManager.getInstance().setInterstitialShowing(false);
                if (!openActivityAfterShowInterAds) admobCallback.onNextAction();
                if (admobCallback != null) {
                    admobCallback.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    @SuppressLint("VisibleForTests")
    public AdRequest getAdRequest() {

        Bundle extras = new Bundle();

        // Under the IAB TCF layout, the first character of the purpose-consent string is the
        // consent for purpose one; "0" means it was refused.
        if (!isTCFCheck().isEmpty()) {

            if (String.valueOf(isTCFCheck().charAt(0)).equals("0")) {
                extras.putString("npa", "1");

            }
            extras.putString("IABTCF_TCString", isTCFCheckString());

        }
        AdRequest orderRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        return orderRequest;
    }

    // interstitial ads as a normal ads (not dialog)
    public void getInterstitialAds(final Context context, String id, final AdCallback adCallback) {

        // Purchased users and ad units whose clicks today have reached maxClickAds get
        // onInterstitialLoad(null) and no other callback. For example, with 100 clicks recorded
        // for this id today, no request is made.
        if (AppPurchase.getInstance().isPurchased(context) || AdmobHelper.getNumClickAdsPerDay(context, id) >= maxClickAds) {
            adCallback.onInterstitialLoad(null);
            return;
        }

        InterstitialAd.load(context, id, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                if (adCallback != null) adCallback.onInterstitialLoad(interstitialAd);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    // A dismissal records the last-impression time and clears the AppOpenManager
                    // flag, then calls onNextAction (unless deferred) and onAdClosed. It also
                    // dismisses the shared dialog, which may belong to another show path.
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AppOpenManager.getInstance().setInterstitialShowing(false);
                        SharePreferenceUtils.setLastImpressionInterstitialTime(context);

                        if (adCallback != null) {
                            if (!openActivityAfterShowInterAds) adCallback.onNextAction();
                            adCallback.onAdClosed();
                        }

                        if (dialog != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        if (adCallback != null) {
                            if (!openActivityAfterShowInterAds) adCallback.onNextAction();
                            adCallback.onAdFailedToShow(adError);

                            // close dialog show ad error
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (adCallback != null) adCallback.onAdImpression();
                        Log.e("AdsLib", "getInterstitialAds ==> onAdImpression");
                        Log.e("AdsLib", "getInterstitialAds ==> onAdImpression ID " + interstitialAd.getAdUnitId());
                        interstitialAd.setOnPaidEventListener(adValue -> {
                            Log.e("AdsLib", "setOnPaidEventListener id " + interstitialAd.getAdUnitId());
                            QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,interstitialAd.getAdUnitId(),interstitialAd.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL);
                            QtonzLogEventManager.logPaidAdImpression(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL, interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo());
                            if (tokenAdjust != null)
                                QtonzLogEventManager.logPaidAdjustWithToken(adValue, interstitialAd.getAdUnitId(), tokenAdjust);

                        });
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        AppOpenManager.getInstance().setInterstitialShowing(true);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();
                        if (adCallback != null) adCallback.onAdClicked();

                        QtonzLogEventManager.logClickAdsEvent(context, interstitialAd.getAdUnitId());
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("AdsLib", loadAdError.getMessage());

                if (adCallback != null) {
                    if (!openActivityAfterShowInterAds) adCallback.onNextAction();

                    adCallback.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }


    /**
     * Must run before any ad call. It prepares WebView for multi-process apps, starts the Mobile
     * Ads SDK, registers test devices and stores the tokens and the Context that the rest of the
     * class reads.
     */
    public void init(Context context, List<String> testDeviceList, String token, String appFlayerToken) {
        // From API 28, WebView cannot share one data directory between processes, so any process
        // whose name is not the package name gets its own directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // The completion listener only logs each adapter's name, description and latency, for
        // example "Adapter name: X, Description: Y, Latency: 120"; no other code waits on it.
        MobileAds.initialize(context, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

            for (String adapter : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapter);
                if (status != null) {
                    Log.d("AdsLib", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapter, status.getDescription(), status.getLatency()));
                }
            }
        });
        // Devices in testDeviceList receive test ads. The configuration applies to every request
        // made after this call.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceList)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        this.tokenAdjust = token;
        this.appFlayerToken = appFlayerToken;
        this.context = context;

    }

    /**
     * Shows a loading dialog, then either shows a cached rewarded ad after 2 s or loads one and
     * shows it as soon as it arrives. A close button appears after 7 s if nothing has loaded. The
     * context must be an Activity, because the dialog and the show both cast it.
     */
    public void initLoadAndShowRewardAds(Context context, String id, RewardCallback admobCallback) {
        // Clears the cancel flag left by a previous call, so a new load is not dropped by an old
        // cancellation.
        isRewardAdClose = false;
        isRewardAdCancelled = false;
        // Purchased users are granted the reward at once with a null RewardItem, then the ad is
        // reported as closed.
        if (AppPurchase.getInstance().isPurchased(context)) {
            admobCallback.onUserEarnedReward(null);
            admobCallback.onRewardedAdClosed();
            return;
        }

        this.rewardedId = id;

        try {
            if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing()) {
                prepareLoadingRewardAdsDialog.dismiss();
            }

            // If the dialog cannot be created or shown, the caller gets failure code 0 and no load
            // starts.
            prepareLoadingRewardAdsDialog = new PrepareLoadingRewardAdsDialog((Activity) context);
            prepareLoadingRewardAdsDialog.show();
            AppOpenManager.getInstance().setInterstitialShowing(true);

        } catch (Exception e) {
            admobCallback.onRewardedAdFailedToShow(0);
            return;
        }

        // With an ad already cached, no request is made: the dialog stays up for 2 s and is then
        // dismissed, and showRewardAds takes over.
        if (rewardedAd != null) {
            new Handler().postDelayed(() -> {
                if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing() && !((Activity) context).isDestroyed()) {
                    prepareLoadingRewardAdsDialog.dismiss();
                }
                showRewardAds((Activity) context, admobCallback);
            }, 2000);
            Log.d("RewardedAd", "Ad already loaded, showing directly");
            return;
        }

        // Sau 7 giây nếu ad vẫn chưa tải được, hiển thị nút hủy
        new Handler().postDelayed(() -> {
            if (!isRewardAdLoaded && prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.iv_close != null) {
                prepareLoadingRewardAdsDialog.iv_close.setVisibility(View.VISIBLE); // Hiển thị nút hủy
            }
        }, 7000);

        // Khi người dùng nhấn vào nút hủy, dừng việc tải ad và đóng dialog
        if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.iv_close != null) {
            // Cancelling clears the AppOpenManager flag, hides the button, dismisses the dialog
            // and reports code 10, the only code this method uses for a cancel.
            prepareLoadingRewardAdsDialog.iv_close.setOnClickListener(v -> {
                isRewardAdCancelled = true;  // Đánh dấu rằng người dùng đã hủy việc chờ quảng cáo
                isRewardAdLoaded = false;
                AppOpenManager.getInstance().setInterstitialShowing(false);
                prepareLoadingRewardAdsDialog.iv_close.setVisibility(View.GONE);

                if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing() && !((Activity) context).isDestroyed()) {
                    prepareLoadingRewardAdsDialog.dismiss();  // Đóng dialog
                }
                if (admobCallback != null) {
                    // Trả về lỗi khi người dùng hủy chờ quảng cáo
                    admobCallback.onRewardedAdFailedToShow(10);
                }
            });
        }



        // Load quảng cáo
        RewardedAd.load(context, id, getAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                Log.e("RewardedAd", "onAdLoaded");

                // The ad is dropped without being cached, so a cancelled wait does not leave an ad
                // for the next call.
                if (isRewardAdCancelled) {
                    Log.d("RewardedAd", "Ad loaded but user already cancelled.");
                    return;
                }

                isRewardAdLoaded = true; // Cập nhật trạng thái tải quảng cáo
                rewardedAd = ad;

                // This callback only attaches paid-event logging; the showRewardAds call just
                // below installs a callback of its own.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.e("AdsLib", "initLoadAndShowRewardAds onAdImpression");
                        Log.e("AdsLib", "initLoadAndShowRewardAds onAdImpression id " + ad.getAdUnitId());
                        rewardedAd.setOnPaidEventListener(adValue -> {
                            QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,ad.getAdUnitId(),rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED);
                            QtonzLogEventManager.logPaidAdImpression(context, adValue, ad.getAdUnitId(), rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED, ad.getResponseInfo().getLoadedAdapterResponseInfo());
                            if (tokenAdjust != null)
                                QtonzLogEventManager.logPaidAdjustWithToken(adValue, ad.getAdUnitId(), tokenAdjust);

                        });
                    }
                });
                // The ad is shown straight away while the dialog is still up; the dismiss and
                // failed-to-show callbacks of showRewardAds close it.
                showRewardAds((Activity) context, admobCallback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("RewardedAd", "onAdFailedToLoad: " + loadAdError.getMessage());
                // After a cancel the caller already has its one failure (code 10).
                if (isRewardAdCancelled) {
                    return;
                }
                // A real load failure clears the AppOpenManager flag, reports the SDK error code,
                // drops any cached ad and closes the dialog.
                AppOpenManager.getInstance().setInterstitialShowing(false);
                admobCallback.onRewardedAdFailedToShow(loadAdError.getCode());
                rewardedAd = null;
                isRewardAdLoaded = false;

                if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing() && !((Activity) context).isDestroyed()) {
                    prepareLoadingRewardAdsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Preloads a rewarded ad into the shared cache with no UI and no caller callback. A failure is
     * only passed to the superclass and leaves the cache as it was; a success replaces any ad
     * already cached.
     */
    public void initRewardAds(Context context, String id) {
        if (AppPurchase.getInstance().isPurchased(context)) {
            return;
        }

        this.rewardedId = id;
        if (AppPurchase.getInstance().isPurchased(context)) {
            return;
        }
        RewardedAd.load(context, id, getAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.e("AdsLib", "initRewardAds onAdImpression");
                        Log.e("AdsLib", "initRewardAds onAdImpression id " + ad.getAdUnitId());
                        ad.setOnPaidEventListener(adValue -> {
                            QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,ad.getAdUnitId(),rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED);
                            QtonzLogEventManager.logPaidAdImpression(context, adValue, ad.getAdUnitId(), rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED, ad.getResponseInfo().getLoadedAdapterResponseInfo());
                            if (tokenAdjust != null)
                                QtonzLogEventManager.logPaidAdjustWithToken(adValue, ad.getAdUnitId(), tokenAdjust);

                        });
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Reads the stored purpose-consent string from the app's default shared-preferences file
     * (package name plus "_preferences"), where TCF consent is stored; when no consent has been
     * saved it returns "".
     */
    public String isTCFCheck() {
        SharedPreferences preferences2 = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return preferences2.getString("IABTCF_PurposeConsents", "");
    }

    /**
     * Reads the full TC string from the same preferences file, or "" when none is stored;
     * getAdRequest passes it on only when consents exist.
     */
    public String isTCFCheckString() {
        SharedPreferences preferences2 = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return preferences2.getString("IABTCF_TCString", "");
    }

    /**
     * Loads one native ad with video starting muted and returns it through
     * onUnifiedNativeAdLoaded. Purchased users get onAdFailedToLoad with code 101 instead, and no
     * request is made.
     */
    public void loadNativeAd(final Context context, String id, final AdCallback adCallback) {
        // The loaded ad is kept in an AtomicReference so that the impression listener, built
        // before any ad exists, can reach the ad that the forNativeAd lambda receives later.
        final AtomicReference<NativeAd> currentNativeAd = new AtomicReference<>();

        if (AppPurchase.getInstance().isPurchased(context)) {
            if (adCallback!= null) adCallback.onAdFailedToLoad(new LoadAdError(101, "isPremumUser", null, null, null));
            return;
        }

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader.Builder builder = new AdLoader.Builder(context, id);
        AdLoader adLoader = builder.forNativeAd(nativeAd -> {
                    currentNativeAd.set(nativeAd);
                    adCallback.onUnifiedNativeAdLoaded(nativeAd);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adCallback.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (adCallback != null) adCallback.onAdImpression();
                        Log.e("AdsLib", "loadNativeAd onAdImpression: ");
                        Log.e("AdsLib", "loadNativeAd onAdImpression --> ID : " + id);
                        NativeAd nativeAd = currentNativeAd.get();
                        if (nativeAd != null) {
                            nativeAd.setOnPaidEventListener(adValue -> {
                                Log.d("AdsLib", "loadNativeAd onAdImpression OnPaidEvent " + adValue.getValueMicros());
                                QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,id,nativeAd.getResponseInfo().getMediationAdapterClassName(), AdType.NATIVE);
                                QtonzLogEventManager.logPaidAdImpression(context, adValue, id, nativeAd.getResponseInfo().getMediationAdapterClassName(), AdType.NATIVE, nativeAd.getResponseInfo().getLoadedAdapterResponseInfo());
                                if (tokenAdjust != null)
                                    QtonzLogEventManager.logPaidAdjustWithToken(adValue, id, tokenAdjust);
                                });
                        } else {
                            Log.e("AdsLib", "currentNativeAd.get() is null");
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();

                        if (adCallback != null) adCallback.onAdClicked();
                        QtonzLogEventManager.logClickAdsEvent(context, id);
                    }
                }).withNativeAdOptions(adOptions).build();
        adLoader.loadAd(getAdRequest());
    }

    /**
     * Wraps loadNativeAd so that callers get an ApNativeAd that pairs the loaded ad with their
     * layout id. Failures, clicks, impressions and show failures are passed through unchanged.
     */
    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative, final AdCallback adCallback) {
        getInstance().loadNativeAd(activity, id, new AdCallback() {
            @Override
            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                adCallback.onNativeAdLoaded(new ApNativeAd(layoutCustomNative, unifiedNativeAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adCallback.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adCallback.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                adCallback.onAdImpression();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                adCallback.onAdFailedToShow(adError);
            }
        });
    }

    /**
     * @param activity                        Activity yêu cầu
     * @param ID_NATIVE_PRIORITY              Id của native ưu tiên cao - nằm ở vị trí đầu tiên - hiển thị ở giao diện khai báo
     * @param ID_NATIVE_NORMAL                Id của native dự phòng - tải khi native ưu tiên bị lỗi - không hiển thị ở giao diện
     * @param layoutCustomNative              Layout của quảng cáo native - dùng chung cho cả native_priority và native_normal
     * @param callbackPriorityAndNormalNative Callback khi thực thi logic tải quảng cáo
     */
    public void loadNativePriorityAlternate(Activity activity, String ID_NATIVE_PRIORITY, String ID_NATIVE_NORMAL, int layoutCustomNative, final AdCallback callbackPriorityAndNormalNative) {
        // Makes at most two requests: the priority id first, then the normal id only if the first
        // fails. For example, if the priority load fails and the normal one succeeds, the caller
        // sees a single onNativeAdLoaded; if both fail, it sees the normal id's error. Only
        // clicks, loads and load failures reach the caller's callback.
        loadNativeAdResultCallback(activity, ID_NATIVE_PRIORITY, layoutCustomNative, new AdCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                callbackPriorityAndNormalNative.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("AdsLib", "onAdFailedToLoad: loadAdNativeLanguageAlternate priority - " + loadAdError.getMessage());
                loadNativeAdResultCallback(activity, ID_NATIVE_NORMAL, layoutCustomNative, new AdCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        callbackPriorityAndNormalNative.onAdClicked();
                    }

                    @Override
                    public void onNativeAdLoaded(ApNativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        Log.d("AdsLib", "onNativeAdLoaded: loadAdNativeLanguageAlternate normal");
                        callbackPriorityAndNormalNative.onNativeAdLoaded(nativeAd);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("AdsLib", "onAdFailedToLoad: loadAdNativeLanguageAlternate normal - " + loadAdError.getMessage());
                        callbackPriorityAndNormalNative.onAdFailedToLoad(loadAdError);
                    }
                });
            }

            @Override
            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                Log.d("AdsLib", "onNativeAdLoaded: loadAdNativeLanguageAlternate priority");
                callbackPriorityAndNormalNative.onNativeAdLoaded(nativeAd);
            }
        });
    }



    /**
     * Loads the splash interstitial and races it against two timers: a minimum delay before
     * showing and an optional overall timeout. Whichever finishes last with an ad cached shows it
     * (or calls onAdSplashReady when showSplashIfReady is false); if the timeout passes with no
     * ad, the caller just moves on.
     */
    public void loadSplashInterstitialAds(final Context context, String id, long timeout, long delayTime, boolean showSplashIfReady, final AdCallback adListener) {
        // Both flags are reset per call, but mInterstitialSplash is not, so an ad still cached
        // from an earlier call counts as ready when the delay ends.
        isTimeDelay = false;
        isTimeout = false;

        Log.e("AdsLib", " loadSplashInterstitialAds call");

        if (AppPurchase.getInstance().isPurchased(context)) {
            Log.e("AdsLib", "loadSplashInterstitialAds ==> 1");
            if (adListener != null) {
                Log.e("AdsLib", "loadSplashInterstitialAds ==> 2");

                adListener.onNextAction();
            }
            return;
        }
        // Example with delayTime 3000 and timeout 10000: an ad loaded at 1 s is shown at 3 s. An
        // ad loaded at 5 s finds isTimeDelay already set at 3 s and is shown at once. With no ad
        // by 10 s the timeout calls onNextAction.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialSplash != null) {
                    if (showSplashIfReady) {
                        Log.e("AdsLib", "loadSplashInterstitialAds ==> 4");

                        onShowSplash((AppCompatActivity) context, adListener);

                    } else {
                        Log.e("AdsLib", "loadSplashInterstitialAds ==> 5");

                        adListener.onAdSplashReady();
                    }
                } else {
                    Log.e("AdsLib", "loadSplashInterstitialAds ==> 6");

                    isTimeDelay = true;
                }
            }
        }, delayTime);

        // A timeout of zero or less posts no timeout at all, so the load result alone decides the
        // outcome.
        if (timeout > 0) {

            Log.e("AdsLib", "loadSplashInterstitialAds ==> 7");

            handlerTimeout = new Handler();

            // The runnable stays posted until onShowSplash or a load or show failure removes it.
            // If onAdSplashReady was reported and onShowSplash has not run yet, the timeout
            // reports ready again, or shows the ad.
            rdTimeout = new Runnable() {
                @Override
                public void run() {

                    Log.e("AdsLib", "loadSplashInterstitialAds ==> 8");

                    isTimeout = true;
                    if (mInterstitialSplash != null) {
                        if (showSplashIfReady) {
                            onShowSplash((AppCompatActivity) context, adListener);
                        } else {
                            adListener.onAdSplashReady();
                        }
                    } else {
                        if (adListener != null) {

                            adListener.onNextAction();
                            isShowLoadingSplash = false;
                        }
                    }
                }
            };

            handlerTimeout.postDelayed(rdTimeout, timeout);
        }

        isShowLoadingSplash = true;
        getInterstitialAds(context, id, new AdCallback() {
            @Override
            public void onInterstitialLoad(InterstitialAd interstitialAd) {
                super.onInterstitialLoad(interstitialAd);
                Log.e("AdsLib", "onInterstitialLoad ==> 8");

                // Once the timeout has fired, the caller has already been moved on, so a late ad
                // is neither cached nor shown.
                if (isTimeout) {
                    return;
                }
                // getInterstitialAds passes null when the user has purchased or hit the click cap.
                // In that case nothing is cached and the timeout decides the outcome; with no
                // timeout the caller moves on at once.
                if (interstitialAd != null) {
                    mInterstitialSplash = interstitialAd;
                    // When the delay is still running, the ad is only cached, and the delay
                    // runnable shows it when it ends.
                    if (isTimeDelay) {
                        if (showSplashIfReady) {
                            onShowSplash((AppCompatActivity) context, adListener);

                        } else {
                            adListener.onAdSplashReady();
                        }
                    }
                } else if (timeout <= 0 && adListener != null) {
                    adListener.onNextAction();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("AdsLib", "onInterstitialLoad ==> onAdFailedToLoad");

                if (isTimeout) {
                    return;
                }

                if (adListener != null) {
                    adListener.onNextAction();
                    if (handlerTimeout != null && rdTimeout != null)
                          handlerTimeout.removeCallbacks(rdTimeout);


                    adListener.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdFailedToShow(@Nullable AdError adError) {
                super.onAdFailedToShow(adError);
                Log.e("AdsLib", "onInterstitialLoad ==> onAdFailedToShow");

                if (adListener != null) {
                    if (handlerTimeout != null && rdTimeout != null)
                        handlerTimeout.removeCallbacks(rdTimeout);

                    adListener.onNextAction();

                    adListener.onAdFailedToShow(adError);
                }
            }
        });
    }

    /**
     * Shows the cached splash interstitial behind a loading dialog after an 800 ms wait. With no
     * cached ad, it calls onNextAction (unless deferred) and onAdClosed at once. The activity must
     * still be RESUMED when the wait ends, otherwise a show failure with code 0 is reported.
     */
    public void onShowSplash(AppCompatActivity activity, AdCallback adListener) {

        isShowLoadingSplash = true;

        Log.e("AdsLib", "onShowSplash");

        if (mInterstitialSplash == null) {

            if (!openActivityAfterShowInterAds) adListener.onNextAction();
            adListener.onAdClosed();

            return;
        }

        // Removing the timeout here stops it from moving the caller on while the ad is being
        // shown.
        if (handlerTimeout != null && rdTimeout != null)
            handlerTimeout.removeCallbacks(rdTimeout);

        if (adListener != null) {
            // onAdLoaded here means the show is starting; it fires before the dialog is created.
            adListener.onAdLoaded();
        }

        Log.e("AdsLib", "==>RESUMED");

        // As in directLoadAndInterstitial, a dialog that cannot be built only drops the dialog,
        // while one that cannot be shown moves the caller on and ends the call.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            dialog = new PrepareLoadingAdsDialog(activity);
            try {
                dialog.setCancelable(false);
                dialog.show();
                AppOpenManager.getInstance().setInterstitialShowing(true);

            } catch (Exception e) {
                if (!openActivityAfterShowInterAds) adListener.onNextAction();
                adListener.onAdClosed();

                return;
            }

        } catch (Exception e) {
            dialog = null;

            Log.e("AdsLib", "==>Exception");

            e.printStackTrace();
        }

        new Handler().postDelayed(() -> {
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (openActivityAfterShowInterAds && adListener != null) {
                    Log.e("AdsLib", "HHH ==>" + openActivityAfterShowInterAds);
                    adListener.onNextAction();

                    new Handler().postDelayed(() -> {
                        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    }, 1500);
                }
                Log.e("AdsLib", "HHH ==>" + openActivityAfterShowInterAds);

                // The cache is checked again because, during the 800 ms wait, a dismiss or failure
                // callback of an earlier show can set it to null.
                if (mInterstitialSplash != null) {

                    // Installing this callback replaces the one set by getInterstitialAds, so for
                    // the splash ad only these callbacks run.
                    mInterstitialSplash.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            Log.e("AdsLib", "HH ==>onAdClicked");
                            if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();
                            QtonzLogEventManager.logClickAdsEvent(context, mInterstitialSplash.getAdUnitId());
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("AdsLib", "HH ==>onAdDismissedFullScreenContent");
                            AppOpenManager.getInstance().setInterstitialShowing(false);
                            mInterstitialSplash = null;

                            if (adListener != null) {
                                if (!openActivityAfterShowInterAds) adListener.onNextAction();
                                adListener.onAdClosed();
                                // Close dialog show

                                if (dialog != null)
                                    dialog.dismiss();
                            }

                            isShowLoadingSplash = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.e("AdsLib", "HH ==>onAdFailedToShowFullScreenContent");
                            mInterstitialSplash = null;
                            isShowLoadingSplash = false;
                            if (adListener != null) {
                                if (!openActivityAfterShowInterAds) adListener.onNextAction();

                                adListener.onAdFailedToShow(adError);

                                if (dialog != null)
                                    dialog.dismiss();
                            }

                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            Log.e("AdsLib", "HH ==>onAdImpression");
                            if (adListener != null) adListener.onAdImpression();
                            Log.e("AdsLib", "onShowSplash onAdImpression");
                            Log.e("AdsLib", "onShowSplash onAdImpression id " + mInterstitialSplash.getAdUnitId());
                            mInterstitialSplash.setOnPaidEventListener(adValue -> {
                                Log.e("AdsLib", "setOnPaidEventListener id " + mInterstitialSplash.getAdUnitId());
                                QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,mInterstitialSplash.getAdUnitId(),mInterstitialSplash.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL);
                                QtonzLogEventManager.logPaidAdImpression(context, adValue, mInterstitialSplash.getAdUnitId(), mInterstitialSplash.getResponseInfo().getMediationAdapterClassName(), AdType.INTERSTITIAL, mInterstitialSplash.getResponseInfo().getLoadedAdapterResponseInfo());
                                if (tokenAdjust != null)
                                    QtonzLogEventManager.logPaidAdjustWithToken(adValue, mInterstitialSplash.getAdUnitId(), tokenAdjust);

                            });
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.e("AdsLib", "HHH ==>onAdShowedFullScreenContent");
                            AppOpenManager.getInstance().setInterstitialShowing(true);
                            isShowLoadingSplash = false;
                        }
                    });

                    // The loading flag is cleared as soon as show is called, before the ad reports
                    // that it appeared.
                    mInterstitialSplash.show(activity);
                    isShowLoadingSplash = false;
                } else {
                    if (adListener != null) {
                        Log.e("AdsLib", "HH ==>adListener not ");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (!openActivityAfterShowInterAds) adListener.onNextAction();
                        adListener.onAdClosed();
                        isShowLoadingSplash = false;
                    }
                }
            } else {
                Log.e("AdsLib", "HH ==>adListener acsa ");
                if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                isShowLoadingSplash = false;
                AppOpenManager.getInstance().setInterstitialShowing(false);
                if (!openActivityAfterShowInterAds) adListener.onNextAction();
                adListener.onAdFailedToShow(new AdError(0, "Show fail in background after show loading ad", "AdsHelper"));
            }
        }, 800);
    }

    /**
     * Binds a loaded native ad to a NativeAdView whose layout uses the fixed ids ad_media,
     * ad_headline, ad_body, ad_call_to_action, ad_app_icon, ad_price, ad_stars, ad_advertiser and
     * ad_rating_text. Each asset sits in its own try block, so a missing view or asset only skips
     * that one asset.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With no media content the media view becomes INVISIBLE and keeps its space; the
            // video-controller lookup after it then throws and is caught.
            if (nativeAd.getMediaContent() == null) {
                adView.getMediaView().setVisibility(View.INVISIBLE);
            } else {
                adView.getMediaView().setVisibility(View.VISIBLE);
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }

            VideoController vc = nativeAd.getMediaContent().getVideoController();
            // The video lifecycle callback only passes onVideoEnd to the superclass; it has no
            // other effect.
            if(vc.hasVideoContent()){
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        try {
            // Optional text assets that are absent are made INVISIBLE rather than GONE, so the
            // layout keeps the same shape across ads.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing icon is set to GONE, unlike the other optional assets, so the space it
            // would take is removed.
            if (nativeAd.getIcon() == null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The rating text shows the float value as a string: a rating of 4.5 shows "4.5", and
            // 4 shows "4.0".
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull((View) adView.findViewById(R.id.ad_rating_text)).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) Objects.requireNonNull(adView.findViewById(R.id.ad_rating_text)))
                        .setText("" + nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registering the ad comes last, after every asset view has been set and filled, so the
        // SDK tracks clicks and impressions on the final views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Switch read by every click listener; see the field of the same name.
     */
    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
        this.disableAdResumeWhenClickAds = disableAdResumeWhenClickAds;
    }


    /**
     * Switch that decides when onNextAction fires around interstitial shows; see the field of the
     * same name.
     */
    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    /**
     * Shows the cached rewarded ad and forwards the earned reward. Purchased users get the reward
     * at once with a null item and no close callback. With nothing cached, a preload is started
     * for rewardedId and failure code 0 is reported now, so the caller has to try again later.
     */
    public void showRewardAds(Activity context, RewardCallback adCallback) {
        if (AppPurchase.getInstance().isPurchased(context)) {
            adCallback.onUserEarnedReward(null);
            return;
        }

        // A local copy is taken so the callbacks and the show keep using this ad after the field
        // is cleared when the ad appears.
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd == null) {
            initRewardAds(context, rewardedId);
            adCallback.onRewardedAdFailedToShow(0);
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (disableAdResumeWhenClickAds) AppOpenManager.getInstance().disableAdResumeByClickAction();
                QtonzLogEventManager.logClickAdsEvent(context, rewardedAd.getAdUnitId());
            }

            // This callback replaces the one set at load, so it attaches the paid-event listener
            // on impression itself.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                rewardedAd.setOnPaidEventListener(adValue -> {
                    QtonzAppFlyerLogEventManager.sendAdRevenueToAppsFlyer(adValue,rewardedAd.getAdUnitId(),rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED);
                    QtonzLogEventManager.logPaidAdImpression(context, adValue, rewardedAd.getAdUnitId(), rewardedAd.getResponseInfo().getMediationAdapterClassName(), AdType.REWARDED, rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo());
                    if (tokenAdjust != null)
                        QtonzLogEventManager.logPaidAdjustWithToken(adValue, rewardedAd.getAdUnitId(), tokenAdjust);
                });
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                isRewardAdLoaded = false;

                if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing() && !context.isDestroyed()) {
                    prepareLoadingRewardAdsDialog.dismiss();
                }

                if (adCallback != null) {
                    adCallback.onRewardedAdClosed();
                }
                AppOpenManager.getInstance().setInterstitialShowing(false);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                isRewardAdLoaded = false;

                if (prepareLoadingRewardAdsDialog != null && prepareLoadingRewardAdsDialog.isShowing() && !context.isDestroyed()) {
                    prepareLoadingRewardAdsDialog.dismiss();
                }

                if (adCallback != null) {
                    adCallback.onRewardedAdFailedToShow(adError.getCode());
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                isRewardAdLoaded = true;
                AppOpenManager.getInstance().setInterstitialShowing(true);
                Admob.this.rewardedAd = null;
            }
        });
        // The reward comes through its own listener, separate from the close callback.
        rewardedAd.show(context, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (adCallback != null) {
                    adCallback.onUserEarnedReward(rewardItem);
                }
            }
        });
    }
}
