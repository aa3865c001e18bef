package app.shape;

/** Stand-in for RoundedCornerShape under this file's name (x.e_2.a). */
public final class RoundedCorners {

  private RoundedCorners() {}

  public static x.d_2 of(float radius) {
    return x.e_2.a(radius);
  }
}
