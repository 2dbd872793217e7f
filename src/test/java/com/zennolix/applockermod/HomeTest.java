/*
 * Opens Home fresh before each test and clears the start queue, so tap can check which screen each
 * button starts. One test also covers the interstitial path taken when the home ad flag is on, and
 * one walks the three buttons of the exit dialog that Back opens.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.zennolix.applockermod.activity.AppLockLockTypeActivity;
import com.zennolix.applockermod.activity.AppLockPatternSetActivity;
import com.zennolix.applockermod.activity.AppLockSettingsActivity;
import com.zennolix.applockermod.activity.AppLockVaultActivity;
import com.zennolix.applockermod.activity.FakeAppIconActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.reciever.AppLockApplicationCheckServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Home: each button opens its screen; Back gives the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        home = AppRun.open(new Intent(app, HomeActivity.class));
        // Drops the launch intents left from opening Home, so the next started activity is the one
        // the tap caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Taps a Home button and checks the screen it starts. */
    private void tap(int button, Class<?> screen) {
        home.findViewById(button).performClick();
        // nextStarted(1) returns the next queued activity intent, and the assertion compares its
        // target class with the expected screen.
        assertEquals(screen.getName(), AppRun.nextStarted(1).getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The user has granted overlay and usage access, which Start App Lock needs.
        ShadowSettings.setCanDrawOverlays(true);
        // Usage access is granted as an app op for this process's uid, next to the overlay
        // permission set above.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(R.id.btnStartAppLock, AppLockPatternSetActivity.class);
        // Start App Lock starts the check service as well as the pattern setup screen.
        assertEquals(AppLockApplicationCheckServices.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        tap(R.id.llVault, AppLockVaultActivity.class);
        tap(R.id.llFakeIcon, FakeAppIconActivity.class);
        tap(R.id.llLockType, AppLockLockTypeActivity.class);
        tap(R.id.ivSetting, AppLockSettingsActivity.class);
    }

    @Test
    public void withHomeInterstitialOnTheFailedAdStillLeadsOn() {
        // "1" turns on the home interstitial. No ad can load in the test, so the load fails and
        // navigation must still reach the vault.
        app.getSharedPreferences("slideshow_pref", Context.MODE_PRIVATE).edit().putString("inter_home", "1").commit();
        tap(R.id.llVault, AppLockVaultActivity.class);
        // The ad was tried: its loading dialog came and went with the failed load.
        assertEquals("PrepareLoadingAdsDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitDialogClosesRatesAndExits() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Close only dismisses the dialog; Home must keep running.
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Rate Us dismisses the dialog and opens the app's store page with ACTION_VIEW.
        dialog.findViewById(R.id.btnRateUs).performClick();
        assertFalse(dialog.isShowing());
        Intent store = AppRun.nextStarted(1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zennolix.applockermod", store.getDataString());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes finishes Home.
        dialog.findViewById(R.id.btnYesExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
