package com.zennolix.applockermod.permissions;

import android.util.Log;

import java.io.Serializable;

/**
 * Logging and options for AppLockPermissionsActivity.
 */
public class AppLockCustomPermissions {

    static void log(String message) {
        Log.d("AppLockPermissions", message);
    }

    /**
     * Passed to AppLockPermissionsActivity in the "options" extra.
     */
    public static class Options implements Serializable {
        /**
         * Serializable so it can travel in an Intent extra; the title has an English default.
         */
        public String rationaleDialogTitle = "Permissions Required";
    }
}
