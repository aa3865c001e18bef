package graphics;

/** Stand-in for Color constants under this file's name (h1.r_2). */
public final class Colors {

  private Colors() {}

  public static final long TRANSPARENT = h1.r_2.f;
}
