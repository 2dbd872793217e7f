/*
 * Reacts to package broadcasts. Each call first tries to restart the app-check foreground service.
 * For a newly added package it then offers to lock it, and for a removed package it drops it from
 * the locked list. The offer is an overlay alert built by showDialogToAskForNewAppInstalled,
 * labelled through appName, and shown only when usageAccessGranted reports usage-stats access.
 * Each call creates a fresh AppLockSharedPreference, which both the removal step and the dialog's
 * Yes button use.
 */
package com.zennolix.applockermod.reciever;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;

public class AppLockNewApplicationInstalledReceiver extends BroadcastReceiver {
    AppLockSharedPreference preference;


    public AppLockNewApplicationInstalledReceiver() {
    }

    /**
     * Looks up the visible label for packageName. An unknown package is logged and yields an empty
     * string, so the dialog then shows no name.
     */
    public String appName(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(ai).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";

    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing permission returns from the whole method, so without overlay and
            // notification access there is no install prompt and no lock cleanup either.
            if (!Settings.canDrawOverlays(context) || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Log.e("new_app_installed", " onReceive called Permission not granted");
                return;
            }
            context.startForegroundService(new Intent(context, AppLockApplicationCheckServices.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        preference = new AppLockSharedPreference();
        // Skips the added or removed half of an app update, which arrives with EXTRA_REPLACING
        // set, so updating a locked app neither prompts nor unlocks it.
        if (!intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED) && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            String packageName = intent.getDataString();
            // The data string looks like "package:com.example.app", so the last piece after
            // splitting on ':' is the bare package name.
            String[] arrOfStr = packageName.split(":");
            packageName = arrOfStr[arrOfStr.length - 1];
            // The offer is made only once a lock password has been set.
            if ((this.preference != null) && (!this.preference.getPassword(context).isEmpty())) {
                this.showDialogToAskForNewAppInstalled(context, appName(context, packageName), packageName);
            }
        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            String packageName = intent.getDataString();
            String[] arrOfStr = packageName.split(":");
            packageName = arrOfStr[arrOfStr.length - 1];
            this.preference.removeLocked(context, packageName);
        }
    }


    public void showDialogToAskForNewAppInstalled(Context context, String appName, String packageName) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        // The APP_NAME placeholder in popupMsgForLock is replaced with the app label, and Yes adds
        // the package to the locked list.
        alert.setTitle(context.getResources().getString(R.string.app_name)).setIcon(context.getResources().getDrawable(R.drawable.icon)).setMessage("" + context.getResources().getString(R.string.popupMsgForLock).replace("APP_NAME", "" + appName)).setPositiveButton(context.getResources().getString(R.string.yes), (dialog, which) -> preference.addLocked(context, packageName));
        alert.setNegativeButton(context.getResources().getString(R.string.no), (dialog, which) -> dialog.cancel());
        Dialog dialog = alert.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // TYPE_APPLICATION_OVERLAY lets the dialog appear from a receiver context with no activity.
        // This relies on the overlay permission checked earlier.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        // Returning true consumes every key, so the only key that does anything is releasing Back,
        // which cancels the dialog.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dialog1.cancel();
            }
            return true;
        });
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // The dialog is built either way but displayed only when usage-stats access is granted.
        if (usageAccessGranted(context)) {
            Log.e("----", "granted permission");
            dialog.show();
        } else {
            Log.e("----", "not granted permission");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean usageAccessGranted(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // mode starts at 0, the value of MODE_ALLOWED, so a null AppOpsManager counts as
            // access granted.
            int mode = 0;
            if (appOps != null) {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
            }
            // MODE_DEFAULT defers to the PACKAGE_USAGE_STATS permission check, and any other mode
            // counts as granted only when it is MODE_ALLOWED. A thrown exception yields false.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return (context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
            } else {
                return (mode == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("----", e.getMessage());
        }
        return false;
    }

}
