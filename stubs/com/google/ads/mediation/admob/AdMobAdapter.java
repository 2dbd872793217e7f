// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served): only its class literal is used.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
