package g1;

/**
 * Stand-in for Compose's Offset value class (x in the high 32 bits, y in the low, as floats):
 * a_3 = the boxed value; statics b equals, c distance, d minus, e plus, f div.
 */
public class b_2 {

  public final long a_3;

  public b_2(long packed) {
    this.a_3 = packed;
  }

  public static boolean b(long a, long b) {
    return a == b;
  }

  public static float c(long o) {
    return (float) Math.hypot(x(o), y(o));
  }

  public static long d(long a, long b) {
    return pack(x(a) - x(b), y(a) - y(b));
  }

  public static long e(long a, long b) {
    return pack(x(a) + x(b), y(a) + y(b));
  }

  public static long f(long o, float by) {
    return pack(x(o) / by, y(o) / by);
  }

  private static float x(long o) {
    return Float.intBitsToFloat((int) (o >> 32));
  }

  private static float y(long o) {
    return Float.intBitsToFloat((int) o);
  }

  private static long pack(float x, float y) {
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
  }
}
