package k2;

/**
 * Stand-in for Compose text's SpanStyle (15-argument constructor ending in the $default mask): a
 * colour, b font size, c weight, d style, e synthesis, f family, l background.
 */
public class e0_2 {

  public final long a;
  public final long b;
  public final o2.m_2 c;
  public final o2.k_2 d;
  public final o2.l_2 e;
  public final o2.r_2 f;
  public final long l;

  public e0_2(
      long color,
      long fontSize,
      o2.m_2 fontWeight,
      o2.k_2 fontStyle,
      o2.l_2 fontSynthesis,
      o2.r_2 fontFamily,
      String fontFeatureSettings,
      long letterSpacing,
      Object baselineShift,
      Object textGeometricTransform,
      Object localeList,
      long background,
      Object textDecoration,
      Object shadow,
      int mask) {
    // Only colour and background heed the mask; SpanStyle swaps every defaulted argument for its
    // default.
    this.a = (mask & 1) != 0 ? h1.r_2.g : color;
    this.b = fontSize;
    this.c = fontWeight;
    this.d = fontStyle;
    this.e = fontSynthesis;
    this.f = fontFamily;
    this.l = (mask & 0x800) != 0 ? h1.r_2.g : background;
  }
}
