/*
 * Drives the app-lock check service under Robolectric and checks the overlay it raises when a
 * locked package comes to the foreground. setUp resets process state, installs a fake camera
 * package, grants overlay and usage-stats access, and stores the locked list, pattern and PIN.
 * Each test starts the service, then calls comeForward to fake a foreground switch through the
 * usage-stats shadow and awaitLock to wait for the lock dialog. tearDown destroys whatever service
 * a test started.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zennolix.applockermod.reciever.AppLockApplicationCheckServices;
import com.zennolix.applockermod.view.Lock9View;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** With the check service running, a locked app coming forward gets the overlay lock (pattern or PIN). */
@RunWith(RobolectricTestRunner.class)
public class CheckServiceTest {
    private static final String CAMERA = "com.example.camera";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by each test that starts the service, so tearDown can destroy it; it stays null if a
     * test fails before building one.
     */
    private ServiceController<AppLockApplicationCheckServices> service;

    @Before
    public void setUp() throws Exception {
        // Runs before the statics below are reset, so each test starts from an empty foreground
        // history.
        AppRun.newProcess();
        // The service keeps the last foreground app in statics; a new process starts them empty.
        AppLockApplicationCheckServices.currentApplication = "";
        AppLockApplicationCheckServices.previousApplication = "";
        AppRun.installApp(CAMERA, "Camera");
        ShadowSettings.setCanDrawOverlays(true);
        // Usage-stats access is an app op, not a runtime permission, so it is granted through the
        // AppOpsManager shadow for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // locked_app holds a JSON array with only the camera package. The pattern test draws the
        // "password" value and the PIN test types the "pin" value. commit() writes at once, before
        // any service reads the file.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putString("locked_app", "[\"" + CAMERA + "\"]").putString("password", "14789").putString("pin", "2580").commit();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * The fixed 360x640 dp screen gives the layout a known size, so the check on the Forgot
     * label's height below has a fixed basis.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void patternOverlayLocksOnlyTheLockedAppUntilAnotherComesForward() throws Exception {
        // startCommand(0, 1) passes no flags and start id 1, which sends the service into its
        // polling loop.
        service = Robolectric.buildService(AppLockApplicationCheckServices.class).create().startCommand(0, 1);
        comeForward("com.example.notes");
        // An unlocked package comes forward first. The assertion expects no dialog ever to appear
        // during the wait.
        assertFalse("no overlay over an app that is not locked", AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 2));

        comeForward(CAMERA);
        Dialog lock = awaitLock();
        Lock9View pattern = lock.findViewById(R.id.lockView);
        // "123" differs from the stored "14789", so the dialog must stay up and show the
        // wrong-pattern text.
        AppRun.drawPattern(pattern, "123");
        TextView wrong = lock.findViewById(R.id.txtWrongPin);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(app.getString(R.string.wrongPattern), wrong.getText().toString());
        assertTrue(lock.isShowing());
        TextView forgot = lock.findViewById(R.id.tvForgot);
        // The label must be tall enough for its top padding, one line of text and its bottom
        // padding, so it is not clipped under the pattern grid.
        assertTrue("Forgot shows whole below the pattern",
                forgot.getHeight() >= forgot.getPaddingTop() + forgot.getLineHeight() + forgot.getPaddingBottom());

        // Back on the lock sends the user to the home screen through a HOME-category intent. The
        // dialog itself stays showing.
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(lock.isShowing());

        // The stored pattern dismisses the lock. The following wait expects no new dialog while
        // the camera is still the foreground app.
        AppRun.drawPattern(pattern, "14789");
        assertFalse(lock.isShowing());
        assertFalse("it stays away while the app stays forward",
                AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != lock, 2));

        // A launcher in the foreground clears previousApplication. That reset is what lets the
        // next camera switch lock again, and it yields a new Dialog instance rather than the old
        // one.
        comeForward("com.android.launcher");
        assertTrue("the launcher coming forward re-arms the lock",
                AppRun.waitUntil(() -> AppLockApplicationCheckServices.previousApplication.isEmpty(), 3));
        comeForward(CAMERA);
        assertNotSame(lock, awaitLock());
    }

    @Test
    public void pinOverlayRefusesAWrongPinAndOpensOnTheRightOne() throws Exception {
        // is_password_set switches the overlay from the pattern grid to the PIN keypad.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_password_set", true).commit();
        service = Robolectric.buildService(AppLockApplicationCheckServices.class).create().startCommand(0, 1);
        comeForward(CAMERA);
        Dialog lock = awaitLock();
        ViewGroup keypad = lock.findViewById(R.id.pinLockViewDialog);

        // "1111" does not match the stored "2580", so the wrong-PIN text appears and the dialog
        // stays.
        AppRun.typePin(keypad, "1111");
        TextView wrong = lock.findViewById(R.id.txtWrongPin);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(app.getString(R.string.wrongPin), wrong.getText().toString());
        assertTrue(lock.isShowing());

        AppRun.typePin(keypad, "2580");
        assertFalse(lock.isShowing());
    }

    @Test
    public void serviceRunsInTheForegroundWithoutTheNotificationPermission() {
        // The test expects a foreground notification even when the notification permission is
        // denied.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service = Robolectric.buildService(AppLockApplicationCheckServices.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
    }

    @Test
    public void lockShowsWhenTheHiddenOverlayViewCannotBeAdded() throws Exception {
        // The window manager refuses the hidden view, as it does without the draw-over-apps permission at start.
        service = ServiceController.<AppLockApplicationCheckServices>of(new AppLockApplicationCheckServices() {
            @Override
            public Object getSystemService(String name) {
                Object real = super.getSystemService(name);
                // Only the window service is wrapped. Each call on the proxy goes to the real
                // WindowManager, except addView, which throws BadTokenException. The test passes
                // only if the lock dialog still appears despite that failure.
                return !WINDOW_SERVICE.equals(name) ? real : Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {WindowManager.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("addView")) {
                                throw new WindowManager.BadTokenException("permission denied for window type");
                            }
                            return method.invoke(real, args);
                        });
            }
        }, null).create().startCommand(0, 1);
        comeForward(CAMERA);
        awaitLock();
    }

    /** The user opens the app: its activity is resumed, and the daily usage stats show it as last used. */
    private void comeForward(String packageName) {
        // One timestamp serves both records, so the event and the daily stats agree. The stats
        // window starts one minute earlier, making the package the last one used in the daily
        // interval.
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        usage.addEvent(packageName, now, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setLastTimeUsed(now).build());
    }

    private static Dialog awaitLock() throws InterruptedException {
        // A non-null, showing dialog is not enough. The decor view width must also be above zero,
        // which means the window has been laid out and its views can be found and measured.
        assertTrue("the overlay lock appears", AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth() > 0, 5));
        return ShadowDialog.getLatestDialog();
    }
}
