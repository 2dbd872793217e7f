/*
 * Keeps process-wide static configuration: a Context, a directory path, an int, two flags and a
 * lazily built vcE client. The directory getter needs the Context set first through GG(Context,
 * String); if no path was given, it creates a ttad_dir folder under the app's files directory and
 * caches that folder's absolute path.
 */
package com.bykv.vk.openvk.GG.GG.GG;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.mk.GG.vcE;

import java.io.File;
import java.util.concurrent.TimeUnit;

public abstract class wPM_2 {
  public static boolean GG = false;
  
  private static vcE AD;
  
  private static Context context;
  
  private static String dirPath;
  
  private static int mA = 1;
  
  private static boolean cjd = false;

    public static Context GG() {
        return context;
    }

    public static void GG(int value) {
        mA = value;
    }

    public static void GG(Context context, String dirPath) {
        wPM_2.context = context;
        wPM_2.dirPath = dirPath;
    }
  
  public static void GG(vcE value) {
    AD = value;
  }
  
  public static void GG(boolean value) {
    cjd = value;
  }
  
  public static boolean AD() {
    return GG;
  }
  
  public static vcE cjd() {
    // Built on first use with the name v_config and three 10000 ms timeouts, unless a client was
    // injected through GG(vcE).
    if (AD == null) {
      vcE.GG builder = new vcE.GG("v_config");
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      AD = builder.GG(10000L, timeUnit)
              .mk(10000L, timeUnit)
              .wPM(10000L, timeUnit)
              .GG();
    } 
    return AD;
  }
  
  public static int mA() {
    return mA;
  }
  
  public static String mk() {
    if (TextUtils.isEmpty(dirPath))
      try {
        File file = new File(GG().getFilesDir(), "ttad_dir");
        if (!file.exists())
          file.mkdirs(); 
        dirPath = file.getAbsolutePath();
      } catch (Throwable throwable) {} 
    return dirPath;
  }
  
  public static boolean wPM() {
    return cjd;
  }
}
