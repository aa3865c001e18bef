package layouts;

/** Stand-in for Compose foundation's Arrangement under this file's names (t.i_2). */
public final class Arrangements {

  private Arrangements() {}

  public static t.i_2 spacedBy(float dp) {
    return t.i_2.g(dp);
  }
}
