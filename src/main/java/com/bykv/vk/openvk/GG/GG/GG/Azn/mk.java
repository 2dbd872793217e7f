/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as uppercase hexadecimal text,
 * with one MessageDigest instance shared by all callers.
 */
package com.bykv.vk.openvk.GG.GG.GG.Azn;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class mk {
  private static final char[] HEX_DIGITS = new char[] { 
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 
      'A', 'B', 'C', 'D', 'E', 'F' };
  
  private static final MessageDigest MD5 = createMd5();
  
  private static MessageDigest createMd5() {
    try {
      return MessageDigest.getInstance("md5");
    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
      // If MD5 is unavailable the field stays null, and every string hash call then returns an
      // empty string.
      return null;
    } 
  }
  
  public static String GG(String value) {
    if (MD5 == null || TextUtils.isEmpty(value))
      return ""; 
    byte[] bytes = value.getBytes(Charset.forName("UTF-8"));
    byte[] hash;
    // The shared MessageDigest keeps internal state, so digest calls are serialized on the class
    // lock; digest also resets it for the next caller.
    synchronized (mk.class) {
      hash = MD5.digest(bytes);
    } 
    return GG(hash);
  }
  
  public static String GG(byte[] bytes) {
    if (bytes != null && bytes.length != 0) {
      char[] result = new char[bytes.length << 1];
      int i = 0;
      for (byte b : bytes) {
        // Each byte yields two characters, high nibble first; for example 0x3C gives '3' then 'C'.
        result[i++] = HEX_DIGITS[(b & 0xF0) >> 4];
        result[i++] = HEX_DIGITS[b & 0xF];
      } 
      return new String(result);
    } 
    // Null or empty input yields null, while the string overload yields an empty string.
    return null;
  }
}
