package app.text;

/**
 * Stand-in for Compose text's TextRange boxed (packed: start high, end low); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class SelectionRange {

  public final long packed;

  public SelectionRange(long packed) {
    this.packed = packed;
  }

  public static boolean rangeEquals(long a, long b) {
    return a == b;
  }
}
