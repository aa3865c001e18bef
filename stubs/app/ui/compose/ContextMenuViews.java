package app.ui.compose;

/**
 * Stand-in for Compose foundation's text context-menu composables (menu, icon); only library lambda
 * bodies in app classes reach it (not run here).
 */
public final class ContextMenuViews {

  private ContextMenuViews() {}

  /**
   * Both icon and menu always throw, whereas the library composables emit their UI.
   */
  public static void icon(int iconId, int changed, long color, Object composer) {
    throw new UnsupportedOperationException();
  }

  public static void menu(Object config, Object data, Object composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
