/*
 * Checks where the splash routes a launcher start, from a new process each time. With no saved
 * state the next screen started must be LanguageActivity. With the language step marked done and a
 * PIN saved, it must be the PIN lock screen.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zennolix.applockermod.Utils.AppLockSharedPrefUtil;
import com.zennolix.applockermod.activity.AppLockPinNumberActivity;
import com.zennolix.applockermod.activity.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher opens the splash, which waits for consent, gets no ad and routes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void freshInstallGoesToLanguage() {
        AppRun.open(AppRun.launcherIntent());
        assertEquals(LanguageActivity.class.getName(), AppRun.nextStarted(40).getComponent().getClassName());
    }

    @Test
    public void languageDoneAndPinSetGoesToPinLock() {
        Context app = RuntimeEnvironment.getApplication();
        // Both values are written before the launcher intent is opened, so the splash finds them
        // when it routes. The language flag goes through the app's preference helper, and the PIN
        // pair goes into the "MyPreferences" file. commit() writes synchronously, so the pair is
        // stored before open runs.
        AppLockSharedPrefUtil.getInstance(app).saveBoolean("IS_LANGUAGE_FINISH", true);
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putString("pin", "1234").putBoolean("is_password_set", true).commit();
        AppRun.open(AppRun.launcherIntent());
        assertEquals(AppLockPinNumberActivity.class.getName(), AppRun.nextStarted(40).getComponent().getClassName());
    }
}
