package app.ui.compose;

/**
 * Stand-in for Compose foundation's text context-menu icon composables; only library lambda bodies
 * in app classes reach it (not run here).
 */
public final class MenuIcons {

  public static final MenuIcons INSTANCE = new MenuIcons();

  /**
   * Both icon methods always throw, unlike the library composables.
   */
  public void drawableIcon(android.graphics.drawable.Drawable drawable, Object composer, int c) {
    throw new UnsupportedOperationException();
  }

  public void remoteIcon(android.graphics.drawable.Icon icon, Object composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
