package l0;

/**
 * Stand-in for material3's ColorSchemeKt: a = LocalColorScheme (MaterialTheme provides it), b / c =
 * the colour for a colour-token ordinal (mapped onto the 36 roles in order, wrapping; nothing is
 * drawn here), d = lightColorScheme$default (the two ints are the $default mask over the 36 roles;
 * roles left to their defaults are Unspecified here).
 */
public final class d0_2 {

  private d0_2() {}

  /**
   * Outside a MaterialTheme every role reads zero, where material3 falls back to
   * lightColorScheme().
   */
  public static final o0.l2_2 a = new o0.l2_2((w4.a_2) () -> new b0_2(new long[36]));

  public static long b(b0_2 scheme, int token) {
    return scheme.colors[token % 36];
  }

  public static long c(int token, Object composer) {
    return b((b0_2) ((o0.q_2) composer).j(a), token);
  }

  public static b0_2 d(
      long c0, long c1, long c2, long c3, long c4, long c5,
      long c6, long c7, long c8, long c9, long c10, long c11, int mask, int mask1) {
    long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11};
    long defaults = mask & 0xFFFFFFFFL | (long) mask1 << 32;
    long[] colors = new long[36];
    for (int i = 0, k = 0; i < 36; i++) {
      colors[i] = (defaults >> i & 1) != 0 ? h1.r_2.g : given[k++];
    }
    return new b0_2(colors);
  }
}
