package y;

/**
 * Stand-in for Compose foundation's BasicTextField: a "field" node keeping the value and
 * onValueChange (a takes a String, b a TextFieldValue p2.x_2; see compose.Components.field). In a,
 * bit 3 of the $default mask defaults enabled.
 */
public final class l_2 {

  private l_2() {}

  public static void a(
      String value,
      Object onValueChange,
      Object modifier,
      boolean enabled,
      Object textStyle,
      Object keyboardOptions,
      Object keyboardActions,
      boolean singleLine,
      int maxLines,
      int minLines,
      Object visualTransformation,
      Object onTextLayout,
      Object interactionSource,
      Object cursorBrush,
      Object decorationBox,
      Object composer,
      int changed,
      int mask) {
    // textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, onTextLayout,
    // interactionSource and cursorBrush are dropped here, where the library's field applies them.
    compose.Components.field(value, onValueChange, modifier, (mask & 8) != 0 || enabled,
        visualTransformation, decorationBox, null, null, composer);
  }

  public static void b(
      p2.x_2 value,
      Object onValueChange,
      Object modifier,
      boolean enabled,
      Object textStyle,
      Object keyboardOptions,
      Object keyboardActions,
      boolean singleLine,
      int maxLines,
      int minLines,
      Object visualTransformation,
      Object onTextLayout,
      Object cursorBrush,
      Object decorationBox,
      Object composer,
      int changed) {
    compose.Components.field(value, onValueChange, modifier, enabled, visualTransformation,
        decorationBox, null, null, composer);
  }
}
