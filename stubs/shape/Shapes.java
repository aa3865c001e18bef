package shape;

/** Stand-in for RoundedCornerShape under this file's name (x.e_2.a). */
public final class Shapes {

  private Shapes() {}

  public static x.d_2 rounded(float radius) {
    return x.e_2.a(radius);
  }
}
