/*
 * When a broadcast arrives, starts the app-check foreground service if overlay and notification
 * permissions are both granted, then schedules a repeating alarm that hands control to the alarm
 * receiver to restart it periodically. A missing permission returns from inside the try, so the
 * alarm is skipped too. An exception from starting the service is only logged, and scheduling
 * still goes ahead.
 */
package com.zennolix.applockermod.reciever;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class AppLockBootCompleteService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e("football", "BootComplete 111");

            // Check if overlay permission is granted
            boolean canDrawOverlays = Settings.canDrawOverlays(context);

            // Check if POST_NOTIFICATIONS permission is granted
            boolean hasNotificationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

            if (!canDrawOverlays || !hasNotificationPermission) {
                Log.e("new_app_installed", " onReceive called Permission not granted");
                return;
            }

            context.startForegroundService(new Intent(context, AppLockApplicationCheckServices.class));
        } catch (Exception e) {
            Log.e("football", "Error starting foreground service", e);
        }
        Log.e("football", "BootComplete 222");

        // The fixed request code 999 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // every run, so a new schedule replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 999, new Intent(context, AppLockAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // alarm
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (manager != null) {
            // Half a day divided by two is six hours. The first trigger is now, and RTC_WAKEUP
            // wakes the device for it.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HALF_DAY / 2, pendingIntent);
        }


    }
}
