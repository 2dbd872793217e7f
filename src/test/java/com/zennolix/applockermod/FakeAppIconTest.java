/*
 * Walks from Home to the fake-icon picker, picks the Camera icon and checks the result. Only the
 * Camera launcher alias is left enabled, the choice is stored in preferences, a notification is
 * posted, and the app relaunches through that alias and kills its own process.
 */
package com.zennolix.applockermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.applockermod.activity.FakeAppIconActivity;
import com.zennolix.applockermod.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Home, Fake icon: the chosen launcher alias replaces the others, then the app relaunches through it. */
@RunWith(RobolectricTestRunner.class)
public class FakeAppIconTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void pickedIconBecomesTheOnlyLauncherEntry() throws Exception {
        Activity home = AppRun.open(new Intent(app, HomeActivity.class));
        // Clears the activities queued while Home opened, so nextStarted returns the picker intent
        // rather than an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.llFakeIcon).performClick();
        Intent next = AppRun.nextStarted(1);
        assertEquals(FakeAppIconActivity.class.getName(), next.getComponent().getClassName());
        Activity icons = AppRun.open(next);

        RecyclerView list = icons.findViewById(R.id.rvFakeIconList);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and the main looper is idled so the RecyclerView
            // binds it. Without that, findViewHolderForAdapterPosition returns null for rows off
            // screen.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            labels.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvLabel)).getText().toString());
        }
        assertEquals(21, labels.size());
        assertEquals("Default", labels.get(0));
        assertEquals("Camera", labels.get(3));
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Position 3 is the row checked above to read "Camera".
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        icons.findViewById(R.id.imgDone).performClick();

        PackageManager pm = app.getPackageManager();
        int aliases = 0;
        // MATCH_DISABLED_COMPONENTS is needed because the aliases just disabled would otherwise be
        // left out of the list. A non-null targetActivity marks an activity-alias entry.
        for (ActivityInfo alias : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS).activities) {
            if (alias.targetActivity != null) {
                aliases++;
                int state = pm.getComponentEnabledSetting(new ComponentName(app, alias.name));
                // Every alias except the one whose name ends in CameraDefaultAppIcon must be
                // explicitly disabled, not just left in its default state.
                assertEquals(alias.name, alias.name.endsWith(".CameraDefaultAppIcon")
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
            }
        }
        assertEquals(21, aliases);
        SharedPreferences prefs = app.getSharedPreferences("App Lock", Context.MODE_PRIVATE);
        assertEquals("Camera", prefs.getString("set_current_icon", null));
        assertEquals(R.drawable.default_fake_icon_camera, prefs.getInt("fake_icon_pref", 0));
        // The picker posts its notification with id 2.
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));

        Intent relaunch = AppRun.nextStarted(1);
        assertEquals(app.getPackageName() + ".fack_icon.dynamicicon.CameraDefaultAppIcon", relaunch.getComponent().getClassName());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
