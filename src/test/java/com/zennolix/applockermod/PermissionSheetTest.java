package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.reciever.AppLockApplicationCheckServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Home asks for what app locking needs (overlay, usage access, notifications). */
@RunWith(RobolectricTestRunner.class)
public class PermissionSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
        // Usage access starts out not granted in every test; the sheet test grants it itself.
        usageAccess(AppOpsManager.MODE_DEFAULT);
    }

    /** Usage access as the settings page sets it (a fresh install has the default mode: not granted). */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void sheetAsksForOverlayAndUsageThenGoToSetStartsTheForegroundService() {
        // Notifications are granted first, so Home asks for nothing and the only dialog is the
        // sheet.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = AppRun.open(new Intent(app, HomeActivity.class));
        assertNull("notifications allowed: no prompt", shadowOf(home).getLastRequestedPermission());
        // Drops services started while Home opened, so later checks see only what the sheet
        // causes.
        shadowOf(app).clearStartedServices();

        home.findViewById(R.id.btnStartAppLock).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // With neither access granted, Go To Set only toasts: the sheet stays and no service
        // starts.
        sheet.findViewById(R.id.btnGoToSet).performClick();
        assertEquals(app.getString(R.string.pemissionText), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(app).getNextStartedService());

        sheet.findViewById(R.id.switchDisplayOverOtherApp).performClick();
        Intent overlaySettings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // The settings page comes back cancelled even when access was given, so Home has to check
        // the access itself rather than the result code.
        shadowOf(home).receiveResult(overlaySettings, Activity.RESULT_CANCELED, null);
        // Overlay access alone already starts the check service on return.
        assertEquals("back from the overlay page with access: the service starts", AppLockApplicationCheckServices.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        sheet.findViewById(R.id.switchUsageAccess).performClick();
        Intent usageSettings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usageSettings.getAction());
        // Granted before the result arrives, so the check Home makes on return sees it.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(usageSettings, Activity.RESULT_CANCELED, null);

        // With both granted, Go To Set closes the sheet and starts the service again.
        sheet.findViewById(R.id.btnGoToSet).performClick();
        assertFalse(sheet.isShowing());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppLockApplicationCheckServices.class.getName(), started.getComponent().getClassName());

        ServiceController<AppLockApplicationCheckServices> service = Robolectric.buildService(AppLockApplicationCheckServices.class, started).create();
        // The service must go to the foreground with id 111 and post that notification.
        assertEquals(111, shadowOf(service.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(111));
        service.destroy();
    }

    @Test
    public void deniedNotificationsBringTheDialogBackOnEachReturnToHome() {
        // setup() runs through resume, and with notifications not granted Home requests the
        // permission during it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.POST_NOTIFICATIONS));

        // The denial is delivered the way the system reports it; it is recorded as is_noti_show in
        // slideshow_pref.
        home.onRequestPermissionsResult(111, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(app.getSharedPreferences("slideshow_pref", Context.MODE_PRIVATE).getBoolean("is_noti_show", false));
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing() && first.findViewById(R.id.btnGoToSetting) != null);

        // Each return to Home builds a new dialog while the permission is still denied.
        controller.pause().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.btnGoToSetting).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The settings link points at this app's own details page.
        assertEquals("package:" + app.getPackageName(), details.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        // Lets the work posted by resume run before checking that no dialog is showing.
        ShadowLooper.idleMainLooper();
        assertFalse("allowed in settings: no dialog on return", ShadowDialog.getLatestDialog().isShowing());
    }
}
