/*
 * Static throwing helpers.
 */
package a2;

/** Stands in for R8 throw outlines: p = NoWhenBranchMatchedException, h = error(message). */
public final class l2_2 {
  public static void p() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static void h(String message) {
    throw new IllegalStateException(message);
  }
}
