package graphics;

/** Stand-in for RectangleShape under this file's name (h1.e0_2.a_3). */
public final class ShapeDefaults {

  private ShapeDefaults() {}

  public static final h1.d0_2 RECTANGLE = h1.e0_2.a_3;
}
