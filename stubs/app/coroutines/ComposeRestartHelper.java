package app.coroutines;

import runtime.Composer;

/** Stand-in for the key-hash and string outlines (readable names; see a2.f0_2). */
public final class ComposeRestartHelper {

  private ComposeRestartHelper() {}

  public static void applyHash(int hash, Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static void setHash(int hash, Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static void updateNode(int hash, Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static String composableString(
      Composer composer, int key, int resId, Composer same, boolean unused) {
    return composer.groupedString(key, resId);
  }

  public static String groupedString(
      Composer composer, int key, int resId, Composer same, boolean unused) {
    return composer.groupedString(key, resId);
  }

  public static String resolveString(
      Composer composer, int key, int resId, Composer same, boolean unused) {
    return composer.groupedString(key, resId);
  }
}
