// Stand-in for the qtonz ads library (not served): stores the time of the last interstitial impression.
package com.ads.qtonz.util;

import android.content.Context;

public class SharePreferenceUtils {
    private SharePreferenceUtils() {
    }

    public static void setLastImpressionInterstitialTime(Context context) {
        context.getSharedPreferences("qtonz_ads", Context.MODE_PRIVATE).edit()
                .putLong("last_impression_interstitial_time", System.currentTimeMillis())
                .apply();
    }
}
