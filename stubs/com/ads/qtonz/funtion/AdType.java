// Stand-in for the qtonz ads library (not served): ad formats named in revenue events.
package com.ads.qtonz.funtion;

public enum AdType {
    BANNER, INTERSTITIAL, NATIVE, REWARDED
}
