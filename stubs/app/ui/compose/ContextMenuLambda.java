package app.ui.compose;

/**
 * Stand-in for a Compose foundation text context-menu anchor lambda; only library lambda bodies in
 * app classes reach it (not run here).
 */
public class ContextMenuLambda {

  /**
   * Construction always throws, whereas the library lambda is built normally.
   */
  public ContextMenuLambda(int kind, Object controller, Object size) {
    throw new UnsupportedOperationException();
  }
}
