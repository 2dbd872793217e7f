package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.zennolix.applockermod.Utils.AppLockSharedPrefUtil;
import com.zennolix.applockermod.activity.AppLockPatternActivity;
import com.zennolix.applockermod.activity.AppLockPatternLockActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.PassLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's own lock screens on a cold start, and the switches that show or hide what is entered there. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Runs before any preference is written, so the values set below are the ones the screens
        // opened in this run read.
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Set through the app's own helper rather than prefs; the cold-start tests rely on this
        // flag to go from the launcher straight to a lock screen.
        AppLockSharedPrefUtil.getInstance(app).saveBoolean("IS_LANGUAGE_FINISH", true);
        // Both secrets are stored: "password" holds the pattern as a digit string, "pin" the PIN.
        // Each test picks the active lock with its own flag.
        prefs.edit().putString("password", "1236").putString("pin", "4321").commit();
    }

    @Test
    public void patternLockOnColdStart() {
        prefs.edit().putBoolean("is_pattern_set", true).commit();
        AppRun.open(AppRun.launcherIntent());
        Activity lock = AppRun.openNext(AppLockPatternActivity.class);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.lockView).getVisibility());
        // A pattern other than the stored one must toast and start nothing; nextStarted(1)
        // returning null proves no screen followed.
        AppRun.drawPattern(lock.findViewById(R.id.lockView), "1478");
        assertEquals(app.getString(R.string.wrongPattern), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        AppRun.drawPattern(lock.findViewById(R.id.lockView), "1236");
        AppRun.openNext(HomeActivity.class);
    }

    @Test
    public void pinLockOnColdStart() {
        prefs.edit().putBoolean("is_password_set", true).commit();
        AppRun.open(AppRun.launcherIntent());
        Activity lock = AppRun.openNext(AppLockPinNumberActivity.class);
        // Three digits are not yet a full entry, so nothing is checked; meanwhile the field shows
        // them masked.
        AppRun.typePin(lock.findViewById(R.id.pinLockview), "111");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((TextView) lock.findViewById(R.id.tvLock)).getInputType());
        // The fourth digit completes "1111", which is checked and refused.
        AppRun.typePin(lock.findViewById(R.id.pinLockview), "1");
        assertEquals(app.getString(R.string.wrongPin), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        AppRun.typePin(lock.findViewById(R.id.pinLockview), "4321");
        AppRun.openNext(HomeActivity.class);
    }

    @Test
    public void shownPinAndHiddenPatternStillUnlock() {
        // Showing the PIN is stored as a boolean and hiding the pattern as the string "false"; the
        // asserts read each key with its own type.
        AppRun.open(new Intent(app, PassLockActivity.class)).findViewById(R.id.switchPasswordVisibility).performClick();
        AppRun.open(new Intent(app, AppLockPatternLockActivity.class)).findViewById(R.id.switchPatternVisibility).performClick();
        assertEquals(true, prefs.getBoolean("is_pin_visible", false));
        assertEquals("false", prefs.getString("is_pattern_visible", null));

        Activity pinLock = AppRun.open(new Intent(app, AppLockPinNumberActivity.class));
        AppRun.typePin(pinLock.findViewById(R.id.pinLockview), "432");
        // With the PIN shown, the field is plain text, without the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((TextView) pinLock.findViewById(R.id.tvLock)).getInputType());
        AppRun.typePin(pinLock.findViewById(R.id.pinLockview), "1");
        AppRun.openNext(HomeActivity.class);

        Activity patternLock = AppRun.open(new Intent(app, AppLockPatternActivity.class));
        // A hidden pattern hides lockView, and the pattern is drawn on lvLine instead, which must
        // still unlock.
        assertEquals(View.GONE, patternLock.findViewById(R.id.lockView).getVisibility());
        AppRun.drawPattern(patternLock.findViewById(R.id.lvLine), "1236");
        AppRun.openNext(HomeActivity.class);
    }
}
