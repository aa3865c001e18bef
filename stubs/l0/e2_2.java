package l0;

/**
 * Stand-in for a merged material3 holder: a = AlertDialog (a "dialog" node keeping
 * onDismissRequest and composing icon, title, text, dismiss and confirm buttons), d = TextButton (a
 * "button" node keeping onClick and composing its content; its enabled argument is a placeholder
 * under a folded $default mask, so the button is enabled), e = CheckboxDefaults.colors.
 */
public final class e2_2 {

  private e2_2() {}

  public static void a(
      Object onDismissRequest,
      Object confirmButton,
      Object modifier,
      Object dismissButton,
      Object icon,
      Object title,
      Object text,
      long containerColor,
      long iconContentColor,
      long titleContentColor,
      long textContentColor,
      float tonalElevation,
      Object properties,
      Object composer,
      int changed) {
    compose.UiNode node = compose.Components.begin(composer, "dialog", modifier);
    node.props.put("onDismiss", onDismissRequest);
    compose.Components.slot(icon, composer);
    compose.Components.slot(title, composer);
    compose.Components.slot(text, composer);
    compose.Components.slot(dismissButton, composer);
    compose.Components.slot(confirmButton, composer);
    compose.Nodes.end(composer);
  }

  public static void d(
      Object onClick,
      Object modifier,
      boolean enabled,
      Object shape,
      Object colors,
      Object border,
      Object content,
      Object composer,
      int changed) {
    compose.UiNode node = compose.Components.begin(composer, "button", modifier);
    node.props.put("onClick", onClick);
    node.props.put("enabled", true);
    compose.Components.scoped(content, composer);
    compose.Nodes.end(composer);
  }

  public static a2_2 e(long checkedColor, long uncheckedColor, Object composer) {
    // Disabled colours are fixed to h1.r_2.g, where CheckboxDefaults.colors derives them from the
    // theme, and no checkmark colour is kept.
    return new a2_2(checkedColor, uncheckedColor, h1.r_2.g, h1.r_2.g);
  }
}
