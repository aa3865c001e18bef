package app.text;

/**
 * Stand-in for Compose text's TextStyle under this file's name (spanStyle); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class TextAppearance {

  public SpanAppearance spanStyle;
}
