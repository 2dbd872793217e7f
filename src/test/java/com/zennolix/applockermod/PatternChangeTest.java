package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zennolix.applockermod.activity.AppLockLockTypeActivity;
import com.zennolix.applockermod.activity.AppLockPatternChangeActivity;
import com.zennolix.applockermod.activity.AppLockPatternLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lock type → pattern settings → Change: the new pattern drawn twice. */
@RunWith(RobolectricTestRunner.class)
public class PatternChangeTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // The PIN is active and "1236" is the stored pattern, so a change must both replace it and
        // make the pattern the active lock.
        prefs.edit().putString("password", "1236").putBoolean("is_password_set", true).commit();
    }

    @Test
    public void changePatternFromPatternSettings() {
        AppRun.open(new Intent(app, AppLockLockTypeActivity.class)).findViewById(R.id.rlPatternLock).performClick();
        AppRun.openNext(AppLockPatternLockActivity.class).findViewById(R.id.rlPatternLockChange).performClick();
        Activity change = AppRun.openNext(AppLockPatternChangeActivity.class);
        // The same five-cell pattern drawn twice confirms it; the change is stored only after the
        // second draw.
        AppRun.drawPattern(change.findViewById(R.id.lockViews), "14789");
        AppRun.drawPattern(change.findViewById(R.id.lockViews), "14789");
        assertEquals("14789", prefs.getString("password", null));
        assertTrue(prefs.getBoolean("is_pattern_set", false));
        // Changing the pattern also switches the active lock away from the PIN.
        assertFalse(prefs.getBoolean("is_password_set", true));
        assertEquals(app.getString(R.string.changeSuccess), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void differentSecondPatternIsRefused() {
        // Opened directly, because the refusal does not depend on how the screen was reached.
        Activity change = AppRun.open(new Intent(app, AppLockPatternChangeActivity.class));
        AppRun.drawPattern(change.findViewById(R.id.lockViews), "14789");
        // A second draw that differs is refused: the old pattern stays stored and the screen stays
        // open for another try.
        AppRun.drawPattern(change.findViewById(R.id.lockViews), "1236");
        assertEquals(app.getString(R.string.wrongPattern), ShadowToast.getTextOfLatestToast());
        assertEquals("1236", prefs.getString("password", null));
        assertFalse(change.isFinishing());
    }
}
