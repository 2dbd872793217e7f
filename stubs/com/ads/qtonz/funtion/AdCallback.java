// Stand-in for the qtonz ads library (not served): every callback is a no-op for callers to override.
package com.ads.qtonz.funtion;

import com.ads.qtonz.ads.wrapper.ApNativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public AdCallback() {
    }

    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdSplashReady() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onBannerLoaded(AdView adView) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }
}
