package com.zennolix.applockermod.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over one SharedPreferences file, "App Lock", opened in private mode (0).
 */
public class EPreferences {

  private final SharedPreferences m_csPref;
  static EPreferences pref = null;

  private EPreferences(Context paramContext, String paramString, int paramInt) {
    this.m_csPref = paramContext.getSharedPreferences(paramString, paramInt);
  }

  /**
   * Lazy singleton with no synchronization; the first caller's context is kept for the life of the
   * process.
   */
  public static EPreferences getInstance(Context context) {
    if (pref == null) {
      pref = new EPreferences(context, "App Lock", 0);
    }

    return pref;
  }

  public int getPreferencesInt(String paramString, int paramInt) {
    return m_csPref.getInt(paramString, paramInt);
  }

  public String getPreferencesStr(String paramString1, String paramString2) {
    return m_csPref.getString(paramString1, paramString2);
  }

  public int setPreferencesInt(String paramString, int paramInt) {
    SharedPreferences.Editor csPrefEditor = this.m_csPref.edit();
    csPrefEditor.putInt(paramString, paramInt);
    csPrefEditor.apply();
    // Always returns 0; apply() writes asynchronously, so the return value does not mean the value
    // has been stored.
    return 0;
  }

  public int setPreferencesStr(String paramString1, String paramString2) {
    SharedPreferences.Editor csPrefEditor = this.m_csPref.edit();
    csPrefEditor.putString(paramString1, paramString2);
    csPrefEditor.apply();
    return 0;
  }
}
