package app.textlayout;

/**
 * Stand-in for Compose foundation's text measuring helper; only library lambda bodies in app
 * classes reach it (not run here).
 */
public final class TextSizing {

  private TextSizing() {}

  /**
   * Always throws instead of measuring, as the library does.
   */
  public static long measure(
      app.text.TextAppearance style, app.units.ScreenDensity density,
      app.fonts.FontResolver resolver) {
    throw new UnsupportedOperationException();
  }
}
