/*
 * Wraps the private preferences file slideshow_pref with typed reads and writes. Each getInstance
 * call builds a fresh wrapper, returning null instead of throwing if opening the file fails.
 * Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. The put methods always return 0, and setString does the same write as putString
 * without a result.
 */
package com.zennolix.applockermod.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdSDKPref {
    private SharedPreferences m_csPref;

    private AdSDKPref(Context context, String pref, int prefMode) {
        this.m_csPref = context.getSharedPreferences(pref, prefMode);
    }

    public static AdSDKPref getInstance(Context ctx) {
        try {
            return new AdSDKPref(ctx, "slideshow_pref", Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return this.m_csPref.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return this.m_csPref.getString(key, defValue);
    }

    public int putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.m_csPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
        return 0;
    }

    public int putString(String key, String value) {
        SharedPreferences.Editor editor = this.m_csPref.edit();
        editor.putString(key, value);
        editor.apply();
        return 0;
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor edit = this.m_csPref.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
