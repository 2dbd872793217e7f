// Stand-in for the qtonz ads library (not served): no ad clicks are counted, so the daily click count is always 0.
package com.ads.qtonz.funtion;

import android.content.Context;

public class AdmobHelper {
    private AdmobHelper() {
    }

    public static void setupAdmobData(Context context) {
    }

    public static int getNumClickAdsPerDay(Context context, String adUnitId) {
        return 0;
    }
}
