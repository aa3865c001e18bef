package n0;

/**
 * Stand-in for material3's dark colour tokens that fill the app's dark ColorScheme (a..w): dark
 * neutrals here, as nothing is drawn.
 */
public final class b_2 {

  private b_2() {}

  /**
   * Every token here is a near-black grey, unlike material3's dark tokens, whose primary and error
   * roles are coloured.
   */
  public static final long a = h1.e0_2.c(0xFF101016);
  public static final long b = h1.e0_2.c(0xFF14141A);
  public static final long c = h1.e0_2.c(0xFF18181E);
  public static final long d = h1.e0_2.c(0xFF1C1C22);
  public static final long e = h1.e0_2.c(0xFF202026);
  public static final long f = h1.e0_2.c(0xFF24242A);
  public static final long g = h1.e0_2.c(0xFF28282E);
  public static final long h = h1.e0_2.c(0xFF2C2C32);
  public static final long i = h1.e0_2.c(0xFF303036);
  public static final long j = h1.e0_2.c(0xFF34343A);
  public static final long k = h1.e0_2.c(0xFF38383E);
  public static final long l = h1.e0_2.c(0xFF3C3C42);
  public static final long m = h1.e0_2.c(0xFF404046);
  public static final long n = h1.e0_2.c(0xFF44444A);
  public static final long o = h1.e0_2.c(0xFF48484E);
  public static final long p = h1.e0_2.c(0xFF4C4C52);
  public static final long q = h1.e0_2.c(0xFF505056);
  public static final long r = h1.e0_2.c(0xFF54545A);
  public static final long s = h1.e0_2.c(0xFF58585E);
  public static final long t = h1.e0_2.c(0xFF5C5C62);
  public static final long u = h1.e0_2.c(0xFF606066);
  public static final long v = h1.e0_2.c(0xFF64646A);
  public static final long w = h1.e0_2.c(0xFF68686E);
}
