/*
 * Lazily created singleton over a private preference file: reads return the given default when a
 * key is missing, and each write goes through an editor that is applied at once in memory and
 * saved to disk in the background.
 */
package com.zennolix.applockermod.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over one SharedPreferences file, "App Lock", opened in private mode.
 */
public class EPreferences {

  private final SharedPreferences m_csPref;
  /**
   * Created by the first getInstance call; later calls reuse it whatever Context they pass.
   */
  static EPreferences pref = null;

  private EPreferences(Context context, String name, int mode) {
    this.m_csPref = context.getSharedPreferences(name, mode);
  }

  public static EPreferences getInstance(Context context) {
    if (pref == null) {
      pref = new EPreferences(context, "App Lock", Context.MODE_PRIVATE);
    }

    return pref;
  }

  public int getPreferencesInt(String key, int defValue) {
    return m_csPref.getInt(key, defValue);
  }

  public String getPreferencesStr(String key, String defValue) {
    return m_csPref.getString(key, defValue);
  }

  /**
   * Always returns 0; apply() gives no result, so the return says nothing about the disk write.
   */
  public int setPreferencesInt(String key, int value) {
    SharedPreferences.Editor csPrefEditor = this.m_csPref.edit();
    csPrefEditor.putInt(key, value);
    csPrefEditor.apply();
    return 0;
  }

  public int setPreferencesStr(String key, String value) {
    SharedPreferences.Editor csPrefEditor = this.m_csPref.edit();
    csPrefEditor.putString(key, value);
    csPrefEditor.apply();
    return 0;
  }
}
