package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zennolix.applockermod.activity.AppLockLockTypeActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberSetActivity;
import com.zennolix.applockermod.activity.PassLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lock type → PIN settings → Change: the new PIN typed twice. */
@RunWith(RobolectricTestRunner.class)
public class PinChangeTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // A PIN is stored but the pattern is active, so a change must also switch the flags.
        prefs.edit().putString("pin", "4321").putBoolean("is_pattern_set", true).commit();
    }

    @Test
    public void changePinFromPinSettings() {
        AppRun.open(new Intent(app, AppLockLockTypeActivity.class)).findViewById(R.id.rlPasswordLock).performClick();
        AppRun.openNext(PassLockActivity.class).findViewById(R.id.rlPasswordLockChange).performClick();
        Activity set = AppRun.openNext(AppLockPinNumberSetActivity.class);
        // Each entry is typed and then confirmed with Done; the second must equal the first.
        enter(set, "2580");
        enter(set, "2580");
        assertEquals("2580", prefs.getString("pin", null));
        assertTrue(prefs.getBoolean("is_password_set", false));
        assertFalse(prefs.getBoolean("is_pattern_set", true));
        // Success is shown as a dialog, not a toast, and the screen finishes only when it is
        // closed.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.btnClose).performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void differentSecondPinIsRefused() {
        Activity set = AppRun.open(new Intent(app, AppLockPinNumberSetActivity.class));
        enter(set, "2580");
        enter(set, "1111");
        // This toast text is a literal, not a string resource.
        assertEquals("Pin don't match", ShadowToast.getTextOfLatestToast());
        // On a mismatch the setup screen starts again from scratch, and the old PIN stays stored.
        AppRun.openNext(AppLockPinNumberSetActivity.class);
        assertEquals("4321", prefs.getString("pin", null));
    }

    private static void enter(Activity set, String pin) {
        AppRun.typePin(set.findViewById(R.id.pinLockview), pin);
        set.findViewById(R.id.ivDone).performClick();
    }
}
