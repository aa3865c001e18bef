package app.graphics;

/** Stand-in for the boxed Color under this file's name (h1.r_2; packed = a). */
public class ColorValue extends h1.r_2 {

  public final long packed;

  public ColorValue(long packed) {
    super(packed);
    this.packed = packed;
  }
}
