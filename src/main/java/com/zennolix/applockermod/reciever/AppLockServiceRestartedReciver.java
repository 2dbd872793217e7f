/*
 * On each broadcast, checks whether the app-check service is running and writes a debug log entry
 * when it is not. It does not start the service itself.
 */
package com.zennolix.applockermod.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zennolix.applockermod.Utils.AppLockUtil;

public class AppLockServiceRestartedReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppLockUtil.isMyServiceRunning(context, AppLockApplicationCheckServices.class)) {
            Log.d("AppStackManagerOpen", "onReceive: ");
        }

    }

}
