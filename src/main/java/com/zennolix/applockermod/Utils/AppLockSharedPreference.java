/*
 * Stores the list of locked entries as a JSON string array under locked_app in the MyPreferences
 * file, alongside a password and other values in the same file. addLocked and removeLocked read
 * the list with getLocked, change it, and write the whole list back through saveLocked.
 */
package com.zennolix.applockermod.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLockSharedPreference {
    private SharedPreferences sharedPreferences;

    /**
     * This constructor leaves sharedPreferences unset; getBoolean and getStringValue need an
     * instance from getAppPreferences.
     */
    public AppLockSharedPreference() {
    }

    private AppLockSharedPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    public static AppLockSharedPreference getAppPreferences(Context context) {
        return new AppLockSharedPreference(context);
    }

    private void saveLocked(Context context, List<String> lockedApps) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString("locked_app", gson.toJson(lockedApps));
        editor.apply();
    }

    public void addLocked(Context context, String locked) {
        List<String> lockedArrayList = getLocked(context);
        if (lockedArrayList == null) {
            lockedArrayList = new ArrayList<>();
        }
        // Appends even when the value is already present, so duplicates can build up.
        lockedArrayList.add(locked);
        saveLocked(context, lockedArrayList);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.sharedPreferences.getBoolean(key, defaultValue);
    }

    public ArrayList<String> getLocked(Context context) {
        SharedPreferences sp = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (sp.contains("locked_app")) {
            String json = sp.getString("locked_app", null);
            Gson gson = new Gson();
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that add
            // and remove can change.
            List<String> lockedApps = Arrays.asList(gson.fromJson(json, String[].class));
            return new ArrayList<>(lockedApps);
        }
        // A missing key yields null rather than an empty list; callers check for it.
        return null;
    }

    public String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (sp.contains("password")) {
            return sp.getString("password", "");
        }
        return "";
    }

    public String getStringValue(Context context, String keyName) {
        return this.sharedPreferences.getString(keyName, "");
    }

    public void removeLocked(Context context, String locked) {
        ArrayList<String> lockedArrayList = getLocked(context);
        if (lockedArrayList != null) {
            // ArrayList.remove(Object) drops only the first match: ["a","b","a"] minus "a" becomes
            // ["b","a"]. An absent value leaves the list unchanged, but it is still saved.
            lockedArrayList.remove(locked);
            saveLocked(context, lockedArrayList);
        }
    }
}
