// Stand-in for the qtonz ads library (not served): a loaded native ad with the layout it is shown in.
package com.ads.qtonz.ads.wrapper;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    private final int layoutCustomNative;
    private final NativeAd admobNativeAd;

    public ApNativeAd(int layoutCustomNative, NativeAd admobNativeAd) {
        this.layoutCustomNative = layoutCustomNative;
        this.admobNativeAd = admobNativeAd;
    }

    public int getLayoutCustomNative() {
        return layoutCustomNative;
    }

    public NativeAd getAdmobNativeAd() {
        return admobNativeAd;
    }
}
