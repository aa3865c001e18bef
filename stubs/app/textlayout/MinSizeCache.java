package app.textlayout;

/**
 * Stand-in for Compose foundation's text min-size cache; only library lambda bodies in app classes
 * reach it (not run here).
 */
public class MinSizeCache {

  public app.units.ScreenDensity density;

  public app.units.Direction direction;

  public app.fonts.FontResolver resolver;

  public long size;

  public app.text.TextAppearance style;

  public Object typeface;
}
