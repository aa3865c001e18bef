package l0;

/**
 * Stand-in for material3's OutlinedTextField(String) as the app calls it: a "field" node (see
 * compose.Components.field) composing its label and trailing icon. The fourth argument is readOnly
 * (false at the one call); enabled was folded to its default, true.
 */
public final class x1_2 {

  private x1_2() {}

  public static void a(
      String value,
      Object onValueChange,
      Object modifier,
      boolean readOnly,
      Object textStyle,
      Object label,
      Object trailingIcon,
      boolean isError,
      Object visualTransformation,
      Object keyboardOptions,
      Object keyboardActions,
      boolean singleLine,
      int maxLines,
      int minLines,
      Object interactionSource,
      Object colors,
      Object composer,
      int changed) {
    // readOnly, isError, singleLine and the line limits are not passed on, so the field ignores
    // them.
    compose.Components.field(
        value, onValueChange, modifier, true, visualTransformation, null, label, trailingIcon,
        composer);
  }
}
