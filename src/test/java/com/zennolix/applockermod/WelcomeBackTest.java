/*
 * Checks what the app opens when it goes to the background and comes back. From the settings
 * screen it must start WelcomeActivity with isResume true, and that screen's button only closes
 * it. From Home nothing is started.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zennolix.applockermod.activity.AppLockSettingsActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Welcome back: the process leaves the foreground and returns; the resume observer opens WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeBackTest {

    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The started-activity queue is emptied after Home's setup, so the tests see only intents
        // caused by leaving and returning.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The user leaves the app and comes back to it, as Android drives the activity and the process. */
    private static Intent backgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        // One second of main-looper time passes while the screen is stopped, so delayed work
        // queued on the way to the background runs before the return.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.restart().start().resume();
        return AppRun.nextStarted(1);
    }

    @Test
    public void returnToSettingsOpensWelcomeWhoseButtonGoesBack() {
        home.get().findViewById(R.id.ivSetting).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AppLockSettingsActivity> settings = Robolectric.buildActivity(AppLockSettingsActivity.class, intent).setup();
        // Home is stopped too, so settings is the only started screen when the app goes to the
        // background.
        home.pause().stop();

        Intent welcome = backgroundAndBack(settings);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(welcome.getBooleanExtra("isResume", false));
        Activity screen = AppRun.open(welcome);
        screen.findViewById(R.id.getStartedButton).performClick();
        // The button finishes the welcome screen only: settings is not finishing, and no further
        // screen is started.
        assertTrue(screen.isFinishing());
        assertFalse(settings.get().isFinishing());
        assertNull(AppRun.nextStarted(1));
    }

    @Test
    public void returnToHomeOpensNothing() {
        assertNull(backgroundAndBack(home));
    }
}
