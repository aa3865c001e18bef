package x;

/**
 * Stand-in for Compose foundation's RoundedCornerShapeKt: a(dp) = RoundedCornerShape(dp), field a
 * = CircleShape, b(top, top) = only the top corners rounded.
 */
public final class e_2 {

  private e_2() {}

  public static final d_2 a = new d_2("Circle", 50, 50);

  public static d_2 a(float radius) {
    return new d_2("Rounded(" + radius + ")", radius, radius);
  }

  public static d_2 b(float topStart, float topEnd) {
    // topEnd is ignored here, and only topStart becomes the top radius, where the library rounds
    // each top corner by its own value.
    return new d_2("RoundedTop(" + topStart + ")", topStart, 0);
  }
}
