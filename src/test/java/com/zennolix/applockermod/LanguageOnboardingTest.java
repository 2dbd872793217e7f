/*
 * Covers language choice across the first launch and a later change from Settings. The first test
 * runs splash, language list, onboarding pages and Home, checks the stored code, the process
 * locale and the first-run flags, then simulates a new process in the device's locale to show that
 * the stored language comes back. The second test changes the language from Settings and checks
 * that a fresh Home opens in it. The helpers row and label scroll to a list row before reading it,
 * because unbound rows have no view holder.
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
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zennolix.applockermod.activity.AppLockSettingsActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.LanguageActivity;
import com.zennolix.applockermod.activity.onboarding.OnBordingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** First launch (splash, language, onboarding, Home), the chosen language at the next start, and the change from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageOnboardingTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
    }

    private String languageCode() {
        return app.getSharedPreferences("App Lock", Context.MODE_PRIVATE).getString("language_code", null);
    }

    /** The language list's row at a position, scrolled into view. */
    private static View row(Activity language, int position) {
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        list.scrollToPosition(position);
        // Idling after the scroll lets the RecyclerView bind the row; without it the view holder
        // lookup can return null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String label(Activity language, int position) {
        return ((TextView) row(language, position).findViewById(R.id.tvCountry)).getText().toString();
    }

    @Test
    public void firstLaunchGoesThroughLanguageAndOnboardingToHome() throws Exception {
        AppRun.open(AppRun.launcherIntent());
        // The splash starts the language screen; the larger argument gives it more allowance than
        // the 1 used for direct taps.
        Activity language = AppRun.open(AppRun.nextStarted(40));
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        assertEquals(29, list.getAdapter().getItemCount());

        // Saving with no row picked shows a toast, starts nothing, and leaves the stored code as
        // the single space checked below.
        language.findViewById(R.id.txtSave).performClick();
        assertEquals("Please Languge Select", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(1));
        assertEquals(" ", languageCode());

        // Russian (row 14) highlights alone, not together with Arabic (Saudi Arabia), row 5.
        assertEquals("Russian", label(language, 14));
        // After the click both rows are read again, so the check covers the rebound row state as
        // well as the clicked view.
        row(language, 14).performClick();
        assertTrue(row(language, 14).isSelected());
        assertFalse(row(language, 5).isSelected());
        language.findViewById(R.id.txtSave).performClick();
        // Saving stores the resource-style code and also changes the JVM default locale.
        assertEquals("ru-rRU", languageCode());
        assertEquals(new Locale("ru", "RU"), Locale.getDefault());

        FragmentActivity onboarding = AppRun.open(AppRun.nextStarted(1));
        assertEquals(OnBordingActivity.class, onboarding.getClass());
        ViewPager2 pages = onboarding.findViewById(R.id.vpOnBoardingScreens);
        Intent next = null;
        // Next is clicked on each page's fragment, found by the "f" + position tag that
        // ViewPager2's fragment adapter gives. The loop stops when a click starts an activity,
        // which must happen on page 2, the third page.
        for (int page = 0; next == null; page++) {
            assertEquals(page, pages.getCurrentItem());
            onboarding.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.btnNext).performClick();
            next = AppRun.nextStarted(1);
        }
        assertEquals(2, pages.getCurrentItem());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // The Home label comes out in Russian, so the saved language applies to screens opened
        // after it.
        assertEquals("Другие функции", moreFeatures(AppRun.open(next)));
        SharedPreferences flags = app.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        assertTrue(flags.getBoolean("IS_LANGUAGE_FINISH", false));
        assertTrue(flags.getBoolean("IS_INTRO_SCREEN_FINISH", false));
        assertTrue(flags.getBoolean("FIRST_LUNCH", false));
        assertTrue(app.getSharedPreferences("slideshow_pref", Context.MODE_PRIVATE).getBoolean("IS_USER", false));

        // A new process starts in the device's language and comes back to the stored one.
        Locale.setDefault(Locale.US);
        Configuration conf = app.getResources().getConfiguration();
        conf.setLocale(Locale.US);
        app.getResources().updateConfiguration(conf, app.getResources().getDisplayMetrics());
        ((MyApplication) app).onCreate();
        AppRun.newProcess();
        AppRun.open(AppRun.launcherIntent());
        assertEquals("Другие функции", moreFeatures(AppRun.open(AppRun.nextStarted(40))));
    }

    private static String moreFeatures(Activity home) {
        assertEquals(HomeActivity.class, home.getClass());
        return ((TextView) home.findViewById(R.id.tvMoreFeatuere)).getText().toString();
    }

    @Test
    public void languageFromSettingsGivesNewHomeInThatLanguage() {
        // A stored en-US code makes row 0 the selected row when the list opens.
        app.getSharedPreferences("App Lock", Context.MODE_PRIVATE).edit().putString("language_code", "en-US").commit();
        Activity home = AppRun.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppRun.open(AppRun.nextStarted(1));
        assertEquals(AppLockSettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.llLanguage).performClick();
        // Settings finishes as soon as it opens the language screen.
        assertTrue(settings.isFinishing());
        Activity language = AppRun.open(AppRun.nextStarted(1));
        assertEquals(LanguageActivity.class, language.getClass());
        assertTrue(row(language, 0).isSelected());

        assertEquals("German", label(language, 17));
        row(language, 17).performClick();
        language.findViewById(R.id.txtSave).performClick();
        // German at row 17 is saved as "de-rDE". Save then starts a new Home and finishes the
        // language screen, and that Home's configuration carries the German locale.
        assertEquals("de-rDE", languageCode());
        Intent next = AppRun.nextStarted(1);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());
        assertEquals(Locale.GERMANY, AppRun.open(next).getResources().getConfiguration().getLocales().get(0));
    }
}
