package app.selection;

/**
 * Stand-in for a Compose foundation magnifier lambda; only library lambda bodies in app classes
 * reach it (not run here).
 */
public class AnchorLambda {

  /**
   * Construction always throws, whereas the library lambda is built normally.
   */
  public AnchorLambda(int kind, Object anchor, Object onSize) {
    throw new UnsupportedOperationException();
  }
}
