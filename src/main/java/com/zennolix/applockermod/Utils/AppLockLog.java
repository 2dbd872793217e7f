package com.zennolix.applockermod.Utils;

import android.util.Log;

public abstract class AppLockLog {
    public static boolean isDebugMode = true;

    /**
     * Logs only when isDebugMode is true, as it is by default.
     */
    public static void d(String tag, String message) {
        if (isDebugMode) {
            Log.d(tag, "" + message);
        }
    }
}
