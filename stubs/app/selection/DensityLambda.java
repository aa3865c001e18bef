package app.selection;

/**
 * Stand-in for a Compose foundation magnifier size lambda; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class DensityLambda {

  /**
   * Construction always throws, whereas the library lambda is built normally.
   */
  public DensityLambda(app.units.ScreenDensity density, Object size, int kind) {
    throw new UnsupportedOperationException();
  }
}
