/*
 * Checks the Forgot flow from both lock screens. setUp stores a pattern, a PIN, question index 2
 * and the answer "blue". A matching answer in ForgetPassActivity must clear the flag of the active
 * lock, set its from-forget flag and open that lock's setup screen.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Spinner;

import com.zennolix.applockermod.activity.AppLockPatternActivity;
import com.zennolix.applockermod.activity.AppLockPatternChangeActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberActivity;
import com.zennolix.applockermod.activity.AppLockPinNumberSetActivity;
import com.zennolix.applockermod.activity.ForgetPassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Forgot on either lock screen: the stored question and answer clear the active lock and open its setting. */
@RunWith(RobolectricTestRunner.class)
public class ForgotTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        prefs.edit().putString("password", "1236").putString("pin", "4321").putInt("question_number", 2)
                .putString("answer", "blue").commit();
    }

    @Test
    public void forgotPatternOpensPatternChange() {
        prefs.edit().putBoolean("is_pattern_set", true).commit();
        AppRun.open(new Intent(app, AppLockPatternActivity.class)).findViewById(R.id.btnForgotPattern).performClick();
        Activity forget = AppRun.openNext(ForgetPassActivity.class);
        // "Blue" is refused with the mismatch toast and starts nothing, while "blue " goes
        // through. So the check is case-sensitive but ignores the trailing space.
        PatternSetupTest.answer(forget, 2, "Blue");
        assertEquals(app.getString(R.string.selectQuestionNotMatch), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        PatternSetupTest.answer(forget, 2, "blue ");
        AppRun.openNext(AppLockPatternChangeActivity.class);
        assertFalse(prefs.getBoolean("is_pattern_set", true));
        assertTrue(prefs.getBoolean("is_pattern_set_from_forget", false));
    }

    @Test
    public void forgotKeepsThePickedQuestionThroughARotation() {
        prefs.edit().putBoolean("is_pattern_set", true).commit();
        ActivityController<ForgetPassActivity> forget = Robolectric.buildActivity(ForgetPassActivity.class).setup();
        ((Spinner) forget.get().findViewById(R.id.spQuestions)).setSelection(2);
        ShadowLooper.idleMainLooper();
        forget.recreate();
        PatternSetupTest.answer(forget.get(), 2, "blue");
        AppRun.openNext(AppLockPatternChangeActivity.class);
    }

    @Test
    public void forgotPinOpensPinSetting() {
        // With is_password_set, the PIN lock screen is the one in use, so Forgot must clear that
        // flag instead of the pattern flag.
        prefs.edit().putBoolean("is_password_set", true).commit();
        AppRun.open(new Intent(app, AppLockPinNumberActivity.class)).findViewById(R.id.btnForgotpin).performClick();
        PatternSetupTest.answer(AppRun.openNext(ForgetPassActivity.class), 2, "blue");
        AppRun.openNext(AppLockPinNumberSetActivity.class);
        assertFalse(prefs.getBoolean("is_password_set", true));
        assertTrue(prefs.getBoolean("is_pin_set_from_forget", false));
    }
}
