package com.zennolix.applockermod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import com.zennolix.applockermod.activity.AppLockLockTypeActivity;
import com.zennolix.applockermod.activity.AppLockPatternSetActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberSetActivity;
import com.zennolix.applockermod.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home → Lock type: the PIN and pattern rows choose the active lock, or open its setup when none is stored. */
@RunWith(RobolectricTestRunner.class)
public class LockTypeTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    @Test
    public void pinOrPatternRowSetsTheActiveLock() {
        // The rows are reached from Home the way a user would reach them.
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).findViewById(R.id.llLockType).performClick();
        Activity type = AppRun.openNext(AppLockLockTypeActivity.class);
        // No pattern is stored yet, so this row opens pattern setup and leaves both flags false.
        type.findViewById(R.id.llPattern).performClick();
        AppRun.openNext(AppLockPatternSetActivity.class);
        assertFalse(prefs.getBoolean("is_pattern_set", false) || prefs.getBoolean("is_password_set", false));

        // A pattern is stored and active but no PIN exists, so the PIN row must open PIN setup and
        // leave the pattern active.
        prefs.edit().putString("password", "1236").putBoolean("is_pattern_set", true).commit();
        type.findViewById(R.id.llPassword).performClick();
        AppRun.openNext(AppLockPinNumberSetActivity.class);
        assertTrue(prefs.getBoolean("is_pattern_set", false));

        // Once a PIN exists, the same row switches the active lock instead of opening setup.
        prefs.edit().putString("pin", "4321").commit();
        type.findViewById(R.id.llPassword).performClick();
        assertTrue(prefs.getBoolean("is_password_set", false));
        // The two flags are exclusive: setting one clears the other, and the radio button follows.
        assertFalse(prefs.getBoolean("is_pattern_set", true));
        assertTrue(((RadioButton) type.findViewById(R.id.rbPassword)).isChecked());

        // The pattern stored at the start of the test lets this row switch back without setup.
        type.findViewById(R.id.llPattern).performClick();
        assertFalse(prefs.getBoolean("is_password_set", true));
        assertTrue(prefs.getBoolean("is_pattern_set", false));
        assertTrue(((RadioButton) type.findViewById(R.id.rbPattern)).isChecked());
    }
}
