package app.text;

/**
 * Stand-in for Compose text's SpanStyle under this file's name (font fields); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class SpanAppearance {

  public app.fonts.FontFamilyRef fontFamily;

  public app.fonts.Slant fontStyle;

  public app.fonts.Synthesis fontSynthesis;

  public app.fonts.Weight fontWeight;
}
