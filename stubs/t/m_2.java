package t;

/**
 * Stand-in for Compose foundation's BoxKt: d = the box measure policy (alignment kept); a = a Box
 * with no content (a "box" node).
 */
public final class m_2 {

  private m_2() {}

  /**
   * propagateMinConstraints is ignored; Compose's box policy uses it when measuring children.
   */
  public static app.measure.LayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
    return x1.a0_2.of(new app.measure.LayoutPolicy(), "box", null, alignment);
  }

  public static void a(Object modifier, Object composer, int changed) {
    compose.Leaf.emit(composer, "box", modifier).measurePolicy = d(a1.d_2.d, false);
  }
}
