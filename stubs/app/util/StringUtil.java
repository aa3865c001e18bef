package app.util;

/** Stands in for kotlin Intrinsics.areEqual under a readable name. */
public class StringUtil extends x4.j_2 {
  public static boolean areEqual(Object first, Object second) {
    return a(first, second);
  }
}
