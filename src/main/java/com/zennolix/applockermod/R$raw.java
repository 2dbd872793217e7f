/*
 * Three static int resource ids, with a private constructor blocking instantiation.
 */
package com.zennolix.applockermod;

public final class R$raw {
  public static int hand_animation = 0x7f110005;

  public static int loading = 0x7f110007;

  public static int success_lottie = 0x7f11000b;

  private R$raw() {}
}
