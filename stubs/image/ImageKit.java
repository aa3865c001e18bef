package image;

/** Stand-in for Compose foundation's Image under this file's name (o.m0_2.b). */
public final class ImageKit {

  private ImageKit() {}

  public static void image(
      Object painter,
      Object modifier,
      Object alignment,
      Object contentScale,
      float alpha,
      Object composer,
      int changed,
      int mask) {
    o.m0_2.b(painter, modifier, alignment, contentScale, alpha, composer, changed, mask);
  }
}
