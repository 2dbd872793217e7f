package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zennolix.applockermod.activity.AppLockSettingsActivity;
import com.zennolix.applockermod.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home, Settings: the privacy policy, rate and share links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void linksOpenBrowserStoreAndShareChooser() {
        Activity home = AppRun.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.ivSetting).performClick();
        // nextStarted(1) returns the one activity the click started.
        Intent next = AppRun.nextStarted(1);
        assertEquals(AppLockSettingsActivity.class.getName(), next.getComponent().getClassName());
        // Opened from the intent Home built, so the settings screen gets whatever Home put in it.
        Activity settings = AppRun.open(next);

        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        Intent browser = AppRun.nextStarted(1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://privacy.example/app-lock-policy", browser.getDataString());

        settings.findViewById(R.id.llSupport).performClick();
        Intent store = AppRun.nextStarted(1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zennolix.applockermod", store.getDataString());

        settings.findViewById(R.id.llShare).performClick();
        Intent chooser = AppRun.nextStarted(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is carried inside the chooser as EXTRA_INTENT; this typed
        // getParcelableExtra needs API 33 or later.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Keep your apps private with App Lock. Try it now:\nhttps://play.google.com/store/apps/details?id=com.zennolix.applockermod",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With no store app to answer, rate gives the code's toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.llSupport).performClick();
        // The leading space is part of the expected text. The settings screen stays open after the
        // failure.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
    }
}
