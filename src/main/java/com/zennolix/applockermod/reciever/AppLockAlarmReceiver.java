/*
 * Fires on each alarm from the schedule set at boot and restarts the app-check foreground service,
 * but only when overlay drawing and notification posting are both permitted. Otherwise it does
 * nothing. Any exception from the start is logged, not rethrown.
 */
package com.zennolix.applockermod.reciever;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class AppLockAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Check if overlay and notification permissions are granted
            if (!Settings.canDrawOverlays(context) || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            context.startForegroundService(new Intent(context, AppLockApplicationCheckServices.class));
        } catch (Exception e) {
            Log.e("alarm_receiver", e.getMessage());
        }
    }
}
