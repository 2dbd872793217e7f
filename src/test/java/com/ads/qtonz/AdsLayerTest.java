package com.ads.qtonz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.ads.qtonz.admob.Admob;
import com.ads.qtonz.admob.AdsConsentManager;
import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The ads layer as the app calls it: no ad is served, so the callers' own failure paths run. */
@RunWith(RobolectricTestRunner.class)
public class AdsLayerTest {

    @Test
    public void splashInterstitialFailsAndMovesOnAndConsentReports() {
        Admob.getInstance().init(RuntimeEnvironment.getApplication(), new ArrayList<>(), "", "");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        QtonzAd.getInstance().loadSplashInterstitialAds(activity, "unit", false, 30000, 1000, new AdCallback() {
            @Override
            public void onNextAction() {
                calls.add("next");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                calls.add("failed");
            }
        });
        new AdsConsentManager(activity).requestUMP(consent -> calls.add("consent " + consent));
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of("next", "failed"), calls.subList(calls.indexOf("next"), calls.indexOf("next") + 2));
        assertTrue(calls.contains("consent true"));
    }
}
