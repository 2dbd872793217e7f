// Stand-in for the qtonz ads library (not served): the facade the app calls. Loads go to Admob;
// native ads are inflated into their placeholder here.
package com.ads.qtonz.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.qtonz.admob.Admob;
import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.ads.qtonz.funtion.AdCallback;
import com.ads.qtonz.funtion.RewardCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class QtonzAd {
    private static QtonzAd instance;

    private QtonzAd() {
    }

    public static QtonzAd getInstance() {
        if (instance == null) {
            instance = new QtonzAd();
        }
        return instance;
    }

    // No ad unit is kept here (the app sets none).
    public String getAdUnitId() {
        return null;
    }

    public void setIncreseClickCount() {
        Admob.getInstance().currentClicked++;
    }

    public void loadBanner(Activity activity, String adUnitId, AdCallback adCallback) {
        Admob.getInstance().loadBanner(activity, adUnitId, adCallback);
    }

    public void loadCollapsibleBanner(Activity activity, String adUnitId, String gravity, AdCallback adCallback) {
        Admob.getInstance().loadCollapsibleBanner(activity, adUnitId, gravity, adCallback);
    }

    public void loadAndShowIntersialAd(Context context, String adUnitId, AdCallback adCallback) {
        Admob.getInstance().directLoadAndInterstitial(context, adUnitId, adCallback);
    }

    public void loadSplashInterstitialAds(Context context, String adUnitId, boolean showSplashIfReady, long timeOut, long timeDelay, AdCallback adCallback) {
        Admob.getInstance().loadSplashInterstitialAds(context, adUnitId, timeOut, timeDelay, showSplashIfReady, adCallback);
    }

    public void initLoadAndShowRewardAds(Context context, String adUnitId, RewardCallback rewardCallback) {
        Admob.getInstance().initLoadAndShowRewardAds(context, adUnitId, rewardCallback);
    }

    public void loadNativeAdResultCallback(Activity activity, String adUnitId, int layoutCustomNative, AdCallback adCallback) {
        Admob.getInstance().loadNativeAdResultCallback(activity, adUnitId, layoutCustomNative, adCallback);
    }

    public void loadNativePriorityAlternate(Activity activity, String idPriority, String idNormal, int layoutCustomNative, AdCallback adCallback) {
        Admob.getInstance().loadNativePriorityAlternate(activity, idPriority, idNormal, layoutCustomNative, adCallback);
    }

    // Same as loadNativeAdResultCallback, for a Service context.
    public void loadNativeAdResultCallbackService(Context context, String adUnitId, int layoutCustomNative, AdCallback adCallback) {
        Admob.getInstance().loadNativeAd(context, adUnitId, new AdCallback() {
            @Override
            public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
                adCallback.onNativeAdLoaded(new ApNativeAd(layoutCustomNative, nativeAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adCallback.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                adCallback.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                adCallback.onAdImpression();
            }
        });
    }

    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        populateNativeAdViewService(activity, apNativeAd, adPlaceHolder, containerShimmerLoading);
    }

    // Without an ad the placeholder and the shimmer are hidden; otherwise the ad's layout (a
    // NativeAdView) is filled by Admob and put in the placeholder in place of the shimmer.
    public void populateNativeAdViewService(Context context, ApNativeAd apNativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        containerShimmerLoading.stopShimmer();
        containerShimmerLoading.setVisibility(View.GONE);
        if (apNativeAd == null) {
            adPlaceHolder.setVisibility(View.GONE);
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(apNativeAd.getLayoutCustomNative(), adPlaceHolder, false);
        Admob.getInstance().populateUnifiedNativeAdView(apNativeAd.getAdmobNativeAd(), adView);
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(adView);
        adPlaceHolder.setVisibility(View.VISIBLE);
    }
}
