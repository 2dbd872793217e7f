// Stand-in for the qtonz ads library (not served): the consent (UMP) manager. There is no consent
// server, so requestUMP reports true to its listener, posted on the main thread.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdsConsentManager {
    public AdsConsentManager(Activity activity) {
    }

    public void requestUMP(ConsentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(true));
    }
}
