package androidx.compose.ui.viewinterop;

/**
 * Stand-in for Compose UI's AndroidView: an "androidView" node keeping its factory and update
 * callbacks (props "factory", "update"); the View is not made.
 */
public final class a_2 {

  private a_2() {}

  public static void b(
      Object factory, Object modifier, Object update, Object composer, int changed, int mask) {
    compose.UiNode node = compose.Leaf.emit(composer, "androidView", modifier);
    node.props.put("factory", factory);
    node.props.put("update", update);
  }
}
