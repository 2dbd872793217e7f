package com.zennolix.applockermod.Utils;

import android.util.Log;

public abstract class AppLockLog {
    public static boolean isDebugMode = true;

    /**
     * Logs only when isDebugMode is false; with the default true, nothing is written.
     */
    public static void d(String tag, String message) {
        if (!isDebugMode) {
            Log.d(tag, "" + message);
        }
    }
}
