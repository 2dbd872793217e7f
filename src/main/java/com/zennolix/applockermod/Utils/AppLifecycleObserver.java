/*
 * Relaunches a start screen when the observed lifecycle reaches ON_START, unless flags or the
 * tracked screen say otherwise. It reads the aoa_resume and flow_resume strings from AdSDKPref and
 * the current string, activity and fragment from ActivityTracker, so the screens must keep those
 * up to date for the checks to work. A relaunch starts AppLockSplashActivity or WelcomeActivity in
 * a new task, with the extra isResume set to true.
 */
package com.zennolix.applockermod.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zennolix.applockermod.activity.AppLockSplashActivity;
import com.zennolix.applockermod.activity.HomeActivity;
import com.zennolix.applockermod.activity.PhotosFolderListActivity;
import com.zennolix.applockermod.activity.VideosFolderListActivity;
import com.zennolix.applockermod.activity.WelcomeActivity;
import com.zennolix.applockermod.fragment.onBoardingFullNativeOneFragment;
import com.zennolix.applockermod.fragment.onBoardingFullNativeTwoFragment;

public class AppLifecycleObserver implements LifecycleObserver {
    private final Application application;
    private boolean isFirstForeground = true;

    public AppLifecycleObserver(Application application) {
        this.application = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Intent intent;
        AppLockSharedPrefUtil.getInstance(this.application).getBoolean("IS_LANGUAGE_FINISH");
        AppLockSharedPrefUtil.getInstance(this.application).getBoolean("IS_INTRO_SCREEN_FINISH");
        // A missing aoa_resume key defaults to "1", so the resume flow runs unless the stored
        // value is something other than "1".
        if (!AdSDKPref.getInstance(this.application).getString("aoa_resume", "1").equals("1")) {
            Log.e("isAppFirstLaunch", "Else condition triggered");
            return;
        }
        Log.d("AppLifecycleObserver", "AppLifecycleObserver_IF");
        String currentString = ActivityTracker.getCurrentString();
        Log.e("currentAct", currentString);
        // Tracked string values permission_call and AdClick skip all further checks; any other
        // value, including the initial empty string, continues.
        if (!currentString.equals("permission_call") && !currentString.equals("AdClick")) {
            Fragment fragment = ActivityTracker.getCurrentFragment();
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity != null) {
                Log.d("loadSplash", "Current Activity -> " + activity);
                if (activity instanceof AppLockSplashActivity) {
                    Log.e("currentAct", "1 -> " + activity.toString());
                } else if (activity instanceof WelcomeActivity) {
                    Log.e("currentAct", "1 -> " + activity.toString());
                } else if ((fragment instanceof onBoardingFullNativeOneFragment) || (fragment instanceof onBoardingFullNativeTwoFragment)) {
                    Log.e("currentAct", "2 -> " + fragment.toString());
                } else if ((activity instanceof VideosFolderListActivity) || (activity instanceof PhotosFolderListActivity) || (activity instanceof AppLockSplashActivity) || (activity instanceof WelcomeActivity) || (activity instanceof HomeActivity)) {
                    Log.e("currentAct", "3 -> " + activity.toString());
                } else {
                    // Worked case: flow_resume stored as "0" gives the splash screen. A missing
                    // key defaults to "1", and any value but "0" gives WelcomeActivity.
                    if (AdSDKPref.getInstance(this.application).getString("flow_resume", "1").equals("0")) {
                        intent = new Intent(this.application, AppLockSplashActivity.class);
                    } else {
                        intent = new Intent(this.application, WelcomeActivity.class);
                    }
                    Log.e("isAppFirstLaunch", "isAppFirstLaunch NOT");
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from an
                    // Application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isResume", true);
                    this.application.startActivity(intent);
                    this.isFirstForeground = false;
                }
            }
        }
    }
}
