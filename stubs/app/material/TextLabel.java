package app.material;

/** Stand-in for material3's Text(String) under this file's name (l0.z2_2.b). */
public final class TextLabel {

  private TextLabel() {}

  public static void show(
      String text,
      Object modifier,
      long color,
      long fontSize,
      o2.m_2 fontWeight,
      long letterSpacing,
      v2.k_2 textAlign,
      long lineHeight,
      int overflow,
      boolean softWrap,
      int maxLines,
      int minLines,
      Object style,
      Object composer,
      int changed,
      int changed1,
      int mask) {
    l0.z2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
  }
}
