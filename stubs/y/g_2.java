package y;

/**
 * Stand-in for Compose foundation's inline-text-content composable: only library lambda bodies in
 * app classes reach it (not run here).
 */
public final class g_2 {

  private g_2() {}

  public static void a(
      k2.g_2 text, java.util.List<?> inlineContents, o0.q_2 composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
