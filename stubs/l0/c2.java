package l0;

/**
 * Stand-in for material3's RadioButton: a "radio" node keeping its state and onClick (null where
 * the row's selectable handles the click). The enabled argument is a placeholder under a folded
 * $default mask, so the button is enabled.
 */
public final class c2 {

  private c2() {}

  public static void a(
      boolean selected,
      Object onClick,
      boolean enabled,
      a2_2 colors,
      Object composer,
      int changed) {
    compose.UiNode node = compose.Leaf.emit(composer, "radio", null);
    node.props.put("checked", selected);
    node.props.put("onClick", onClick);
    node.props.put("enabled", true);
  }
}
