// Stand-in for the qtonz ads library (not served): the result of a consent request.
package com.ads.qtonz.admob;

public interface ConsentResultListener {
    void onConsentResult(boolean canRequestAds);
}
