/*
 * Mutable holder for a single float value, which starts at zero.
 */
package com.bykv.vk.openvk.GG.GG.GG;

public class mk_2 {
  private float GG;
  
  public float GG() {
    return GG;
  }
  
  public void GG(float value) {
    GG = value;
  }
}
