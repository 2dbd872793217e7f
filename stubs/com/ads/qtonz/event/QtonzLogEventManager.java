// Stand-in for the qtonz ads library (not served): ad events are only written to the log.
package com.ads.qtonz.event;

import android.content.Context;
import android.util.Log;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

public class QtonzLogEventManager {
    private static final String TAG = "QtonzLogEventManager";

    private QtonzLogEventManager() {
    }

    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, String mediationAdapterClassName, AdType adType, AdapterResponseInfo loadedAdapterResponseInfo) {
        Log.d(TAG, "paid impression " + adType + " " + adUnitId + ": " + adValue.getValueMicros());
    }

    public static void logPaidAdjustWithToken(AdValue adValue, String adUnitId, String token) {
        Log.d(TAG, "paid adjust " + adUnitId + ": " + adValue.getValueMicros());
    }

    public static void logClickAdsEvent(Context context, String adUnitId) {
        Log.d(TAG, "click " + adUnitId);
    }
}
