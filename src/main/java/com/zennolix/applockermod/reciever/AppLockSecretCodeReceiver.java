/*
 * Reads the phone number carried by the broadcast. When it equals "#0109", ignoring case, it
 * enables the splash activity component and launches it; any other number is ignored.
 */
package com.zennolix.applockermod.reciever;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zennolix.applockermod.activity.AppLockSplashActivity;

public class AppLockSecretCodeReceiver extends BroadcastReceiver {
 
  @Override
  public void onReceive(Context context, Intent intent) {

    String numberId = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
      Log.e("number  : ",""+numberId);
    if (numberId.equalsIgnoreCase("#0109")) {
      PackageManager p = context.getPackageManager();
      ComponentName componentName = new ComponentName(context, AppLockSplashActivity.class); 
      // DONT_KILL_APP keeps the app's process running while the component state changes.
      p.setComponentEnabledSetting(componentName,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
      synchronized (p) {
          p.notifyAll();
      }
      Intent in = new Intent(context, AppLockSplashActivity.class);
      // NEW_TASK is required to start an activity from a receiver context. CLEAR_TASK starts the
      // activity in a fresh task, which is kept out of recents and opened without animation.
      in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(in);
    }
  }
}
