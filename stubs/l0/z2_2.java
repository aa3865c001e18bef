package l0;

/**
 * Stand-in for material3's Text: a "text" node keeping the string (AnnotatedString's text for c),
 * its colour and alignment. The last int is the $default mask over the original parameters (bit 1
 * modifier, bit 9 textAlign, bit 13 maxLines).
 */
public final class z2_2 {

  private z2_2() {}

  public static void b(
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
    // Size, weight, spacing, line height, overflow and style are dropped, though Text applies
    // them.
    emit(text, (mask & 2) != 0 ? null : modifier, color, (mask & 0x200) != 0 ? null : textAlign,
        (mask & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines, composer);
  }

  public static void c(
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
    // A passed maxLines is ignored, where Text would cap the lines at it.
    emit(text.e, (mask & 2) != 0 ? null : modifier, color, null, Integer.MAX_VALUE, composer);
  }

  private static void emit(
      String text, Object modifier, long color, v2.k_2 align, int maxLines, Object composer) {
    compose.UiNode node = compose.Leaf.emit(composer, "text", modifier);
    node.props.put("text", text);
    node.props.put("color", new h1.r_2(color));
    node.props.put("align", align);
    node.props.put("maxLines", maxLines);
  }
}
