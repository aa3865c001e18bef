package util;

import runtime.Composer;

/** Stand-in for the key-hash and string outlines (readable names; see a2.f0_2). */
public final class ComposeHelpers {

  private ComposeHelpers() {}

  public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static String groupedString(
      Composer composer, int key, int resId, Composer same, boolean unused) {
    return composer.groupedString(key, resId);
  }
}
