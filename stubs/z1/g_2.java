package z1;

import compose.UiNode;

/**
 * Stand-in for ComposeUiNode.Companion: the node constructor and the setters the composer applies
 * to the current node (b Constructor, c SetModifier, d SetResolvedCompositionLocals, e
 * SetMeasurePolicy, f_2 SetCompositeKeyHash).
 */
public final class g_2 {

  public static final z_2 b = () -> new UiNode("Layout");

  public static final f c = (n, v) -> n.modifier = v;

  public static final f d = (n, v) -> n.locals = v;

  public static final f e = (n, v) -> n.measurePolicy = v;

  public static final f f_2 = (n, v) -> n.keyHash = ((Number) v).longValue();
}
