/*
 * Drives the lock screens end to end under Robolectric: each test resets process state, installs
 * three fake launcher apps, opens real activities and follows the intents they start through
 * next(). Locks are read from the locked_app JSON string in MyPreferences, notification access
 * from the secure setting that grantNotificationAccess writes, and counts from the dashboard's two
 * text views. AppPurchase's purchased flag decides whether a lock leads to the result screen, so
 * tearDown resets it.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.billing.AppPurchase;
import com.zennolix.applockermod.activity.AllResultActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.StartAppLockActivity;
import com.zennolix.applockermod.activity.UnLocked_App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The dashboard's counts, and locking or unlocking launcher apps from the list. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    private static final String CAMERA = "com.example.camera";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Resets the singletons and lifecycle state left by the last test before any apps are
        // added.
        AppRun.newProcess();
        // Three launcher apps, so a fresh dashboard shows 0 locked and 3 unlocked.
        AppRun.installApp(CAMERA, "Camera");
        AppRun.installApp("com.example.clock", "Clock");
        AppRun.installApp("com.example.notes", "Notes");
        // Secure settings outlive a test here; a fresh device has no notification listener enabled.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    @After
    public void tearDown() {
        // The purchase flag lives in a singleton, so the true set by the third test would leak
        // into later tests.
        AppPurchase.getInstance().setPurchased(false);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    @Test
    public void lockingFromTheListWritesTheLockAndTheDashboardCountsFollow() throws Exception {
        // Overlay and notification permissions plus is_lock_set are in place before home opens,
        // and tapping btnStartAppLock is then expected to start StartAppLockActivity directly.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences("slideshow_pref", Context.MODE_PRIVATE).edit().putBoolean("is_lock_set", true).commit();
        HomeActivity home = AppRun.open(new Intent(app, HomeActivity.class));
        home.findViewById(R.id.btnStartAppLock).performClick();
        // Kept as a controller so the dashboard can be paused and resumed after the list closes.
        ActivityController<StartAppLockActivity> dashboard = Robolectric.buildActivity(StartAppLockActivity.class, next(StartAppLockActivity.class)).setup();
        assertCounts(dashboard.get(), "0 Apps", "3 Apps");

        dashboard.get().findViewById(R.id.btnStartAppLock).performClick();
        Intent listIntent = next(UnLocked_App.class);
        assertTrue(listIntent.getBooleanExtra("IsLockApp", false));
        ActivityController<UnLocked_App> list = Robolectric.buildActivity(UnLocked_App.class, listIntent).setup();
        RecyclerView rows = awaitRows(list.get(), 3);

        EditText search = list.get().findViewById(R.id.etSearch);
        // A search with no match hides the list and shows llBottomInfo.
        search.setText("zzz");
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.llBottomInfo).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        // "cam" leaves only Camera, at position 0.
        search.setText("cam");
        awaitRows(list.get(), 1);
        tapRow(rows, 0);
        // Without notification access the tap opens a dialog instead of locking; Done sends the
        // user to the listener settings, and nothing is written yet.
        Dialog access = ShadowDialog.getLatestDialog();
        access.findViewById(R.id.btnDone).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(lockedApps());
        grantNotificationAccess();

        // With access granted, the same tap locks the app.
        tapRow(rows, 0);
        assertEquals("[\"" + CAMERA + "\"]", lockedApps());
        // A lock clears the search, so the list returns to the two apps still unlocked.
        assertEquals("", search.getText().toString());
        awaitRows(list.get(), 2);
        // While unpurchased, the lock is followed by a reward load that fails, leaving no dialog
        // showing and starting no result screen.
        assertFalse("the failed reward load closes its loading dialog", ShadowDialog.getLatestDialog().isShowing());
        assertNull("no reward, no result screen", shadowOf(app).getNextStartedActivity());

        list.pause().stop().destroy();
        // Resuming brings the dashboard to the new counts; one locked app reads "1 App", singular.
        dashboard.pause().resume();
        assertCounts(dashboard.get(), "1 App", "2 Apps");
    }

    @Test
    public void unlockModeTakesTheAppOffTheLockedList() throws Exception {
        // Seeds the lock directly, without going through the list.
        lock(CAMERA);
        grantNotificationAccess();
        StartAppLockActivity dashboard = AppRun.open(new Intent(app, StartAppLockActivity.class));
        assertCounts(dashboard, "1 App", "2 Apps");
        dashboard.findViewById(R.id.UnLockApp).performClick();
        Intent listIntent = next(UnLocked_App.class);
        assertFalse(listIntent.getBooleanExtra("IsLockApp", true));
        UnLocked_App list = AppRun.open(listIntent);

        // In unlock mode the list holds only the one locked app; tapping it leaves an empty JSON
        // array rather than removing the key.
        tapRow(awaitRows(list, 1), 0);
        assertEquals("[]", lockedApps());
        assertTrue(AppRun.waitUntil(() -> list.findViewById(R.id.llNoAnyLockedAppFound).getVisibility() == View.VISIBLE, 3));
    }

    @Test
    public void anEarnedRewardShowsTheResultAndContinueReturnsToTheListInTheSameMode() throws Exception {
        // When purchased, a lock goes straight to the result screen and the list finishes.
        AppPurchase.getInstance().setPurchased(true);
        grantNotificationAccess();
        UnLocked_App list = AppRun.open(new Intent(app, UnLocked_App.class).putExtra("IsLockApp", true));
        tapRow(awaitRows(list, 3), 0);
        assertEquals("[\"" + CAMERA + "\"]", lockedApps());
        assertTrue(list.isFinishing());
        Intent back = continueOnResult(next(AllResultActivity.class), R.string.lock_success);
        assertTrue(back.getBooleanExtra("IsLockApp", false));

        list = AppRun.open(back);
        // Switches the reopened list to unlock mode, which shows the one app just locked.
        list.findViewById(R.id.btnUnlockApp).performClick();
        tapRow(awaitRows(list, 1), 0);
        assertEquals("[]", lockedApps());
        back = continueOnResult(next(AllResultActivity.class), R.string.unlock_success);
        assertFalse(back.getBooleanExtra("IsLockApp", true));
    }

    /**
     * Opens the result screen, checks its message, taps Continue and returns the intent back to
     * the list, whose IsLockApp extra carries the mode.
     */
    private Intent continueOnResult(Intent resultIntent, int text) {
        AllResultActivity result = AppRun.open(resultIntent);
        assertEquals(app.getString(text), ((TextView) result.findViewById(R.id.txtDescription)).getText().toString());
        result.findViewById(R.id.btnContinue).performClick();
        return next(UnLocked_App.class);
    }

    /** The user turns on the app's listener where Android's notification access screen lists it. */
    private void grantNotificationAccess() {
        // The first listener service listed for this package must require the bind permission that
        // Android demands of notification listeners.
        ServiceInfo listener = app.getPackageManager().queryIntentServices(new Intent(NotificationListenerService.SERVICE_INTERFACE)
                .setPackage(app.getPackageName()), 0).get(0).serviceInfo;
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listener.permission);
        // Writes only this component, replacing whatever the setting held.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(listener.packageName, listener.name).flattenToString());
    }

    private void lock(String packageName) {
        // Overwrites the whole list with a one-entry JSON array.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putString("locked_app", "[\"" + packageName + "\"]").commit();
    }

    private String lockedApps() {
        // Null until anything has been written.
        return app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("locked_app", null);
    }

    private Intent next(Class<? extends Activity> screen) {
        // Waits up to 3 seconds of looper time; if nothing starts, the null intent fails the test
        // at getComponent.
        Intent intent = AppRun.nextStarted(3);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertCounts(StartAppLockActivity dashboard, String locked, String unlocked) throws InterruptedException {
        TextView lockedCount = dashboard.findViewById(R.id.btnUnLockdApp);
        TextView unlockedCount = dashboard.findViewById(R.id.btnLockdApp);
        // The wait's result is ignored; the asserts below then report the text actually shown.
        AppRun.waitUntil(() -> lockedCount.getText().toString().equals(locked) && unlockedCount.getText().toString().equals(unlocked), 5);
        assertEquals(locked, lockedCount.getText().toString());
        assertEquals(unlocked, unlockedCount.getText().toString());
    }

    private static RecyclerView awaitRows(UnLocked_App list, int count) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.RvUnLockApp);
        // Waits for laid-out children as well as the adapter count, since tapRow needs a bound
        // view holder.
        AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count && rows.getChildCount() == count, 5);
        assertEquals(count, rows.getChildCount());
        return rows;
    }

    private static void tapRow(RecyclerView rows, int position) {
        // Taps the row's rlLock view rather than the row itself.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlLock).performClick();
    }
}
