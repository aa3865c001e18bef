package o;

/**
 * Stand-in for Compose foundation's Image: an "image" node keeping the painter (prop "painter";
 * a compose.Resources.Painter names its drawable).
 */
public final class m0_2 {

  private m0_2() {}

  public static void b(
      Object painter,
      Object modifier,
      Object alignment,
      Object contentScale,
      float alpha,
      Object composer,
      int changed,
      int mask) {
    // Ignores alignment, contentScale and alpha, which Image uses.
    compose.Leaf.emit(composer, "image", modifier).props.put("painter", painter);
  }
}
