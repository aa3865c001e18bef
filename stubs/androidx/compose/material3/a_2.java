package androidx.compose.material3;

/**
 * Stand-in for material3's Switch: a "switch" node keeping its state, onCheckedChange (null where
 * the row's modifier handles the click) and enabled state.
 */
public final class a_2 {

  private a_2() {}

  public static void a(
      boolean checked,
      Object onCheckedChange,
      boolean enabled,
      l0.t2 colors,
      Object composer,
      int changed) {
    // The colors and changed arguments are ignored.
    compose.UiNode node = compose.Leaf.emit(composer, "switch", null);
    node.props.put("checked", checked);
    node.props.put("onCheckedChange", onCheckedChange);
    node.props.put("enabled", enabled);
  }
}
