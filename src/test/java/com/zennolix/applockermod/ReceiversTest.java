package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.zennolix.applockermod.activity.AppLockPatternActivity;
import com.zennolix.applockermod.activity.AppLockSplashActivity;
import com.zennolix.applockermod.reciever.AppLockAlarmReceiver;
import com.zennolix.applockermod.reciever.AppLockApplicationCheckServices;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The receivers (secret code, boot, alarm, restart, and package added or removed while the check service runs). */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * Started services are compared by class name, taken from each intent's component.
     */
    private static final String CHECK_SERVICE = AppLockApplicationCheckServices.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        // Only what each test's broadcasts start counts.
        shadowOf(app).clearStartedServices();
    }

    /** What the receivers need: drawing over other apps and posting notifications. */
    private void grantOverlayAndNotifications() {
        // Both are needed: the boot test shows that without them nothing starts.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Delivers a system broadcast as Android does to manifest receivers: the package manager resolves the receivers
     * whose filters match, and each is created and given the intent.
     */
    private void broadcast(Intent intent) throws Exception {
        // Receivers are resolved from the manifest filters, so a filter change shows up here.
        // Exactly one must match each action.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Each receiver is created through its no-argument constructor, which must be accessible.
        assertEquals(1, receivers.size());
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
        // Runs work the receivers posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dialingTheSecretCodeOpensTheSplash() throws Exception {
        // Any number other than the secret code starts nothing.
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "0123456789"));
        assertNull("another number does nothing", shadowOf(app).getNextStartedActivity());

        // The secret code opens the splash in a new, cleared task and leaves the splash component
        // enabled.
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "#0109"));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AppLockSplashActivity.class)));
    }

    @Test
    public void bootStartsTheServiceAndTheSixHourAlarmWhichStartsItAgain() throws Exception {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Without overlay and notification access, boot neither starts the service nor schedules
        // the alarm.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull("without overlay and notifications nothing starts", shadowOf(app).getNextStartedService());
        assertNull(alarms.getNextScheduledAlarm());

        grantOverlayAndNotifications();
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(CHECK_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A repeating wake-up alarm every 6 hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
        assertEquals(6 * 60 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(AppLockAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing the alarm's PendingIntent reaches AppLockAlarmReceiver, which must start the
        // service again.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals("the alarm starts the service again", CHECK_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aStoppedServiceIsRestartedAndOpensTheInAppLock() {
        grantOverlayAndNotifications();
        // Destroying the service must bring it back and open the pattern lock screen; the looper
        // runs what destroy posted.
        Robolectric.buildService(AppLockApplicationCheckServices.class).create().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(CHECK_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(AppLockPatternActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInstalledAppIsOfferedForLockingAndARemovedOneLeavesTheList() throws Exception {
        grantOverlayAndNotifications();
        // A pattern is stored, so the prompt is tested with a lock already set up.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putString("password", "14789").commit();
        // The app is installed before the broadcast, because the prompt shows its label.
        AppRun.installApp("com.example.maps", "Maps");
        // The service is created first, since package changes are handled only while it runs;
        // these go through sendBroadcast, not the manifest helper.
        ServiceController<AppLockApplicationCheckServices> service = Robolectric.buildService(AppLockApplicationCheckServices.class).create();
        // Drops the start from create, so the next check sees only the start caused by the
        // broadcast.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        ShadowLooper.idleMainLooper();
        assertEquals(CHECK_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The APP_NAME placeholder in the message is replaced with the app's label.
        assertEquals(app.getString(R.string.popupMsgForLock).replace("APP_NAME", "Maps"),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Locked apps are stored as a JSON array of package names under "locked_app".
        assertEquals("[\"com.example.maps\"]", lockedApps());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")));
        ShadowLooper.idleMainLooper();
        // Removing the package drops it from the list, which stays stored as an empty array rather
        // than being deleted.
        assertEquals("[]", lockedApps());
        service.destroy();
    }

    private String lockedApps() {
        return app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("locked_app", null);
    }
}
