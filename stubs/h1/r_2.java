package h1;

/**
 * Stand-in for Compose's Color (value class over a long; sRGB colours keep ARGB in the high 32
 * bits): a = the packed value; statics b copy(alpha), c equals, d/h/g/e alpha/red/green/blue, i
 * toString; fields b Black, c White, f Transparent, g Unspecified.
 */
public class r_2 {

  public static final long b = 0xFF000000L << 32;
  public static final long c = 0xFFFFFFFFL << 32;
  public static final long f = 0L;
  public static final long g = 16L;
  public static final int h = 0;

  public final long a;

  public r_2(long a) {
    this.a = a;
  }

  public static long b(long color, float alpha) {
    return e0_2.c(Math.round(alpha * 255) << 24 | (int) (color >>> 32) & 0xFFFFFF);
  }

  public static boolean c(long color, long other) {
    return color == other;
  }

  /**
   * These accessors read only 8-bit sRGB fields; Compose decodes colours in other colour spaces
   * from half-floats, which these read as sRGB.
   */
  public static float d(long color) {
    return (color >>> 56 & 0xFF) / 255f;
  }

  public static float h(long color) {
    return (color >>> 48 & 0xFF) / 255f;
  }

  public static float g(long color) {
    return (color >>> 40 & 0xFF) / 255f;
  }

  public static float e(long color) {
    return (color >>> 32 & 0xFF) / 255f;
  }

  public static String i(long color) {
    return "Color(" + h(color) + ", " + g(color) + ", " + e(color) + ", " + d(color)
        + ", sRGB IEC61966-2.1)";
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof r_2 && ((r_2) o).a == a;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(a);
  }

  @Override
  public String toString() {
    return i(a);
  }
}
