/*
 * Keeps one process-wide Activity, Fragment and String in static fields that the setters overwrite
 * and the getters return. AppLifecycleObserver reads all three on each return to the foreground.
 * The slots are set independently, so the stored fragment need not belong to the stored activity.
 */
package com.zennolix.applockermod.Utils;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

public abstract class ActivityTracker {
    private static Activity activity;
    private static Fragment fragment;
    private static String string = "";

    public static Activity getCurrentActivity() {
        return activity;
    }

    public static Fragment getCurrentFragment() {
        return fragment;
    }

    public static String getCurrentString() {
        return string;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        // Throws NullPointerException if currentActivity is null, so null can never be stored
        // through this setter.
        Log.e("currentAct", currentActivity.toString());
        activity = currentActivity;
    }

    public static void setCurrentFragment(Fragment currentFragment) {
        fragment = currentFragment;
    }

    public static void setCurrentString(String currentString) {
        string = currentString;
    }
}
