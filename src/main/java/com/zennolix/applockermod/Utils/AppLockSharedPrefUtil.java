/*
 * Gives one shared instance, created on first use with the Context passed in; later calls return
 * it and ignore their Context. getBoolean and saveBoolean both work on the default_sp file,
 * returning false for keys never saved. saveBoolean writes synchronously through commit before
 * logging the value.
 */
package com.zennolix.applockermod.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppLockSharedPrefUtil {
    public final String PREFERENCEKEY = "preference_key";
    private SharedPreferences.Editor editor;
    private SharedPreferences rateus;
    private Context context;
    private static AppLockSharedPrefUtil prefUtil;

    public AppLockSharedPrefUtil(Context context) {
        this.context = context;
        rateus = context.getSharedPreferences("rateus_data", Context.MODE_PRIVATE);
        editor = rateus.edit();
    }

    /**
     * Synchronized so two threads calling first cannot each create an instance.
     */
    public static synchronized AppLockSharedPrefUtil getInstance(Context context) {
        if (prefUtil == null) {
            prefUtil = new AppLockSharedPrefUtil(context);
        }
        return prefUtil;
    }


    public boolean getBoolean(String key) {
        SharedPreferences mysharedPref = context.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        Log.e(key, "" + mysharedPref.getBoolean(key, false) + "");
        return mysharedPref.getBoolean(key, false);
    }

    public void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
        Log.e(key, value+ "");
    }
}
