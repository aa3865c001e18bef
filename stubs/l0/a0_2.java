package l0;

/**
 * Stand-in for material3's Checkbox: a "checkbox" node keeping its state and onCheckedChange (null
 * where the row's modifier handles the click). Bit 3 of the $default mask defaults enabled.
 */
public final class a0_2 {

  private a0_2() {}

  public static void a(
      boolean checked,
      Object onCheckedChange,
      boolean enabled,
      Object colors,
      Object composer,
      int changed,
      int mask) {
    compose.UiNode node = compose.Leaf.emit(composer, "checkbox", null);
    node.props.put("checked", checked);
    node.props.put("onCheckedChange", onCheckedChange);
    node.props.put("enabled", (mask & 8) != 0 || enabled);
  }
}
