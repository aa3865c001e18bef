package l0;

/** Stand-in for material3's Icon(painter): an "icon" node keeping the painter and its tint. */
public final class l0_2 {

  private l0_2() {}

  public static void a(Object painter, Object modifier, long tint, Object composer, int changed) {
    compose.UiNode node = compose.Leaf.emit(composer, "icon", modifier);
    node.props.put("painter", painter);
    node.props.put("tint", new h1.r_2(tint));
  }
}
