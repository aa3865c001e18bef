package o2;

/**
 * Stand-in for Compose's TextUnitKt: a TextUnit packs its type in the high 32 bits (0x1_0000_0000 =
 * Sp) and the float value's bits in the low 32. s = n.sp, x = TextUnit(value, type), r = n.sp for a
 * double; b belongs to a merged gesture helper reached only from library lambdas.
 */
public final class h_2 {

  private h_2() {}

  public static long s(float value) {
    return x(0x1_0000_0000L, value);
  }

  public static long x(long type, float value) {
    return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
  }

  public static long r(double value) {
    return s((float) value);
  }

  public static void b(Object tracker, Object change, long offset) {
    throw new UnsupportedOperationException();
  }
}
