/*
 * Holds three static settings, with the int defaulting to 4; GG() sets the flag along with 3, and
 * mk() clears it along with 7.
 */
package com.bykv.vk.openvk.GG.GG.GG.Azn;

public abstract class wPM {
  private static String wPM = "";
  
  private static int mk = 4;
  
  private static boolean GG = false;
  
  public static void GG(int value) {
    mk = value;
  }
  
  public static void GG(String value) {
    wPM = value;
  }
  
  public static void GG() {
    GG = true;
    GG(3);
  }
  
  public static void mk() {
    GG = false;
    GG(7);
  }
}
