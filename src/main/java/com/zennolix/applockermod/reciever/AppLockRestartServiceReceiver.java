/*
 * Restarts the app-check service when it receives a broadcast, provided overlay drawing and
 * notification posting are both allowed. Without them it logs and returns. Exceptions from
 * starting the service are caught and logged rather than propagated.
 */
package com.zennolix.applockermod.reciever;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class AppLockRestartServiceReceiver extends BroadcastReceiver {

    public AppLockRestartServiceReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("RestartTAG", "ooooooooooopppps service stopped onReceive called");
        try {
            // This is the same permission gate the boot and alarm receivers use, so none of these
            // receivers starts the service without overlay and notification access.
            if (!Settings.canDrawOverlays(context) || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Log.e("RestartTAG", " onReceive called Permission not granted");
                return;
            }
            Log.e("RestartTAG", " onReceive called Permission granted");
            // From Android O up the foreground start is used, as a background app may not start
            // a plain service there. Older versions use a plain startService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, AppLockApplicationCheckServices.class));
            } else {
                context.startService(new Intent(context, AppLockApplicationCheckServices.class));
            }
        } catch (Exception e) {
            Log.e("hello", e.getMessage());
        }
    }
}
