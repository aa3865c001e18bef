/*
 * Static helpers: key hash, grouped string, long hash.
 */
package a2;

/**
 * Stand-in for R8 outlines: k writes the composite key hash into the current node (remembering
 * it), i is stringResource inside a replace group, c folds a long into a 31-multiplier hash.
 */
public final class f0_2 {

  private f0_2() {}

  public static void k(int hash, o0.q_2 composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }

  public static String i(o0.q_2 composer, int key, int resId, o0.q_2 same, boolean unused) {
    return composer.groupedString(key, resId);
  }

  public static int c(int hash, int multiplier, long value) {
    return (hash + Long.hashCode(value)) * multiplier;
  }
}
