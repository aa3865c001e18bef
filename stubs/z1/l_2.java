package z1;

/**
 * Stand-in for a Compose UI node helper (requireDensity-style lookup and its conversion); only a
 * library lambda body in an app class reaches it (not run here).
 */
public class l_2 {

  public static l_2 t(Object node) {
    throw new UnsupportedOperationException();
  }

  public long b(long value) {
    throw new UnsupportedOperationException();
  }
}
