package h1;

/**
 * Stand-in for Compose graphics' merged statics: a_3 = RectangleShape, c = Color(argb int), k =
 * compositeOver (source-over blend of two sRGB colours).
 */
public final class e0_2 {

  private e0_2() {}

  public static final d0_2 a_3 = new x.d_2("Rectangle", 0, 0);

  public static long c(int argb) {
    return (long) argb << 32;
  }

  public static long k(long fg, long bg) {
    float fa = r_2.d(fg);
    float ba = r_2.d(bg);
    float a = fa + ba * (1 - fa);
    return c(Math.round(a * 255) << 24
        | blend(r_2.h(fg), r_2.h(bg), fa, ba, a) << 16
        | blend(r_2.g(fg), r_2.g(bg), fa, ba, a) << 8
        | blend(r_2.e(fg), r_2.e(bg), fa, ba, a));
  }

  private static int blend(float fc, float bc, float fa, float ba, float a) {
    return a == 0 ? 0 : Math.round((fc * fa + bc * ba * (1 - fa)) / a * 255);
  }
}
