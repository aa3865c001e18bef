package material;

/** Stand-in for material3's Text(AnnotatedString) under this file's name (l0.z2_2.c). */
public final class TextComposables {

  private TextComposables() {}

  /**
   * No fontStyle, fontWeight, fontFamily, textDecoration or textAlign here, unlike material3's
   * Text.
   */
  public static void text(
      k2.g_2 text,
      Object modifier,
      long color,
      long fontSize,
      long letterSpacing,
      long lineHeight,
      int overflow,
      boolean softWrap,
      int maxLines,
      int minLines,
      Object inlineContent,
      Object onTextLayout,
      Object style,
      Object composer,
      int changed,
      int changed1,
      int mask) {
    l0.z2_2.c(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask);
  }
}
