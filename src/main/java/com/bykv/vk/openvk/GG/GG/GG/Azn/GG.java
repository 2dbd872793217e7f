/*
 * Keeps one Context in a static field, rejecting null with NullPointerException.
 */
package com.bykv.vk.openvk.GG.GG.GG.Azn;

import android.content.Context;

public abstract class GG {
  static Context GG;
  
  public static void GG(Context context) {
    if (context == null)
      throw new NullPointerException(); 
    GG = context;
  }
}
