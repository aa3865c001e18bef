package app.ui.compose;

/**
 * Stand-in for Compose foundation's default text context-menu items (cut, copy, paste, select
 * all); only library lambda bodies in app classes reach it (not run here).
 */
public class DefaultMenuItems {

  /**
   * Construction and addTo always throw, unlike the library class.
   */
  public DefaultMenuItems(Object controller, Object scope, android.content.Context context) {
    throw new UnsupportedOperationException();
  }

  public void addTo(app.menuscope.MenuScope scope) {
    throw new UnsupportedOperationException();
  }
}
