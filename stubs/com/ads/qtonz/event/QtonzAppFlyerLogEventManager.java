// Stand-in for the qtonz ads library (not served): ad revenue is only written to the log.
package com.ads.qtonz.event;

import android.util.Log;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;

public class QtonzAppFlyerLogEventManager {
    private QtonzAppFlyerLogEventManager() {
    }

    public static void sendAdRevenueToAppsFlyer(AdValue adValue, String adUnitId, String mediationAdapterClassName, AdType adType) {
        Log.d("QtonzAppFlyerLogEvent", "ad revenue " + adType + " " + adUnitId + ": " + adValue.getValueMicros());
    }
}
