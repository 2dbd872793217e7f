package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import com.zennolix.applockermod.activity.AppLockPatternSetActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.PassRecoverSetActivity;
import com.zennolix.applockermod.activity.StartAppLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** First lock setup: Home's Start App Lock, the pattern drawn twice, then the security question. */
@RunWith(RobolectricTestRunner.class)
public class PatternSetupTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    @Test
    public void firstSetupFromHomeStoresPatternAndQuestion() {
        // With overlay and usage access already granted, Start App Lock goes straight to pattern
        // setup instead of showing the permission sheet.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Activity home = AppRun.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.btnStartAppLock).performClick();
        Activity set = AppRun.openNext(AppLockPatternSetActivity.class);
        AppRun.drawPattern(set.findViewById(R.id.lockView), "1236");
        AppRun.drawPattern(set.findViewById(R.id.lockView), "1236");
        Activity recover = AppRun.openNext(PassRecoverSetActivity.class);
        // The answer is typed with spaces around it; they are trimmed before it is stored, as the
        // "blue" assert shows.
        answer(recover, 2, " blue ");
        AppRun.openNext(StartAppLockActivity.class);
        assertEquals("1236", prefs.getString("password", null));
        assertTrue(prefs.getBoolean("is_pattern_set", false));
        assertFalse(prefs.getBoolean("is_password_set", true));
        // The spinner position is stored as the question number.
        assertEquals(2, prefs.getInt("question_number", 0));
        assertEquals("blue", prefs.getString("answer", null));
        // The lock-set flag is kept in a separate "slideshow_pref" file, not in MyPreferences.
        assertTrue(app.getSharedPreferences("slideshow_pref", Context.MODE_PRIVATE).getBoolean("is_lock_set", false));
    }

    @Test
    public void shortOrDifferentPatternIsRefused() {
        Activity set = AppRun.open(new Intent(app, AppLockPatternSetActivity.class));
        // Three cells are below the minimum, so the draw is refused right away and does not count
        // as the first draw.
        AppRun.drawPattern(set.findViewById(R.id.lockView), "123");
        assertEquals(app.getString(R.string.patternLength), ShadowToast.getTextOfLatestToast());
        AppRun.drawPattern(set.findViewById(R.id.lockView), "1236");
        // A second draw that differs from the first is refused, and nothing is stored or opened.
        AppRun.drawPattern(set.findViewById(R.id.lockView), "1478");
        assertEquals(app.getString(R.string.wrongPattern), ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        assertFalse(prefs.contains("password"));
    }

    @Test
    public void missingQuestionOrAnswerIsRefused() {
        Activity recover = AppRun.open(new Intent(app, PassRecoverSetActivity.class));
        // Position 0 counts as no question chosen.
        answer(recover, 0, "blue");
        assertEquals(app.getString(R.string.selectQuestion), ShadowToast.getTextOfLatestToast());
        // An answer made only of spaces counts as empty. This toast text is a literal, not a
        // string resource.
        answer(recover, 2, "  ");
        assertEquals("Please Enter Answer", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        assertFalse(prefs.contains("answer"));
    }

    /** Picks a question on the screen's spinner, types the answer and taps Confirm. */
    static void answer(Activity screen, int question, String answer) {
        ((Spinner) screen.findViewById(R.id.spQuestions)).setSelection(question);
        // Lets the spinner's selection callback run before the answer is typed and Confirm is
        // tapped.
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.edtAnswer)).setText(answer);
        screen.findViewById(R.id.btnConfirm).performClick();
        // Runs what the click posted (toasts, next screen) so callers can assert straight away.
        ShadowLooper.idleMainLooper();
    }
}
