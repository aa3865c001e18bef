package y;

/**
 * Stand-in for Compose foundation / material3 internal composables: only library lambda bodies in
 * app classes reach it (not run here).
 */
public final class r0_2 {

  private r0_2() {}

  public static void e(j0.c1_2 state, Object content, o0.q_2 composer, int changed) {
    throw new UnsupportedOperationException();
  }

  public static void g(
      Object modifier, j0.c1_2 state, Object content, o0.q_2 composer, int changed) {
    throw new UnsupportedOperationException();
  }

  public static void i(j0.c1_2 state, boolean enabled, o0.q_2 composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
