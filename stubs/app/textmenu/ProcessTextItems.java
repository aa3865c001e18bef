package app.textmenu;

/**
 * Stand-in for Compose foundation's text context-menu process-text items; only library lambda
 * bodies in app classes reach it (not run here).
 */
public final class ProcessTextItems {

  private ProcessTextItems() {}

  /**
   * Always throws instead of adding the process-text items, as the library does.
   */
  public static void add(
      app.menuscope.MenuScope scope, android.content.Context context, boolean editable,
      String text, long selection) {
    throw new UnsupportedOperationException();
  }
}
