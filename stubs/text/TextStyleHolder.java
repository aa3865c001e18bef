/*
 * Hands all fifteen constructor arguments, mask included, unchanged to the k2.e0_2 constructor.
 */
package text;

/** Stand-in for Compose text's SpanStyle under this file's name (k2.e0_2). */
public class TextStyleHolder extends k2.e0_2 {

  public TextStyleHolder(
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
    super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, mask);
  }
}
