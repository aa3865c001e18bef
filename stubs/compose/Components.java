package compose;

/**
 * Shared by the material and foundation component stand-ins: emits a component's node and composes
 * its slots (the app's content lambdas, through their Function faces) as the node's children.
 */
public final class Components {

  private Components() {}

  /** Begins a node of the given type with its modifier; the caller composes and calls end. */
  public static UiNode begin(Object composer, String type, Object modifier) {
    UiNode node = Nodes.begin(composer, type);
    node.modifier = modifier;
    return node;
  }

  /** Composes a Function2 (composer, changed) slot; a null slot is absent. */
  public static void slot(Object content, Object composer) {
    if (content != null) {
      ((w4.p_2) content).f(composer, 0);
    }
  }

  /** Composes a Function3 (scope, composer, changed) slot with the one scope object t.t_2.a. */
  public static void scoped(Object content, Object composer) {
    ((w4.q_2) content).c(t.t_2.a, composer, 0);
  }

  /**
   * Emits a "field" node (value a String or a p2.x_2, typed into through onValueChange) and
   * composes the decorationBox around an inner field that draws nothing, then label and trailing
   * icon.
   */
  public static void field(
      Object value,
      Object onValueChange,
      Object modifier,
      boolean enabled,
      Object visualTransformation,
      Object decorationBox,
      Object label,
      Object trailingIcon,
      Object composer) {
    UiNode node = begin(composer, "field", modifier);
    node.props.put("value", value);
    node.props.put("onValueChange", onValueChange);
    node.props.put("enabled", enabled);
    node.props.put("hidden", visualTransformation instanceof p2.r_2);
    if (decorationBox != null) {
      w4.p_2 inner = (c, changed) -> k4.k_2.a;
      ((w4.q_2) decorationBox).c(inner, composer, 0);
    }
    slot(label, composer);
    slot(trailingIcon, composer);
    Nodes.end(composer);
  }
}
