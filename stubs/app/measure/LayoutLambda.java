package app.measure;

/**
 * Stand-in for a Compose foundation text min-size layout lambda; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class LayoutLambda {

  /**
   * Construction always throws, whereas the library lambda is built normally.
   */
  public LayoutLambda(Object cache, int kind) {
    throw new UnsupportedOperationException();
  }
}
