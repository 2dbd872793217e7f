/*
 * Runs the ad library's splash, consent and rewarded flows under Robolectric with no ad available
 * and checks which callbacks the app would receive. Each test initialises Admob, builds a plain
 * activity, records callbacks in a list, then advances the main looper so delayed work completes.
 */
package com.ads.qtonz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.ads.qtonz.admob.Admob;
import com.ads.qtonz.admob.AdsConsentManager;
import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.AdCallback;
import com.ads.qtonz.funtion.RewardCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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
        // 31 seconds of looper time lets the delayed work from both requests fire before the
        // asserts.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        // Requires "failed" right after "next", wherever the consent entry falls: [consent true,
        // next, failed] gives indexOf 1 and subList(1, 3). A missing "next" makes indexOf return
        // -1, and subList throws.
        assertEquals(List.of("next", "failed"), calls.subList(calls.indexOf("next"), calls.indexOf("next") + 2));
        assertTrue(calls.contains("consent true"));
    }

    @Test
    public void rewardedCancelledThenFailedReportsOnce() {
        Admob.getInstance().init(RuntimeEnvironment.getApplication(), new ArrayList<>(), "", "");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> failures = new ArrayList<>();
        QtonzAd.getInstance().initLoadAndShowRewardAds(activity, "unit", new RewardCallback() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedAdClosed() {
            }

            @Override
            public void onRewardedAdFailedToShow(int codeError) {
                // Collected rather than counted, so a duplicate report shows up in the assert.
                failures.add(codeError);
            }
        });
        // The user taps the dialog's cancel button before the load reports back.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        // Lets the load finish after the cancel, so a second failure report would arrive before
        // the assert.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // Exactly one entry with code 10, even though the load result also arrives after the
        // cancel.
        assertEquals(List.of(10), failures);
    }
}
