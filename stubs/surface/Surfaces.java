package surface;

/**
 * Stand-in for a Compose library Surface-like composable (Modifier only): only library lambda
 * bodies in app classes reach it (not run here).
 */
public final class Surfaces {

  private Surfaces() {}

  public static void drawSurface(Object modifier, Object composer, int changed, int flags) {
    throw new UnsupportedOperationException();
  }
}
