package layout;

import t.i_2;

/** Stand-in for Compose foundation's Arrangement under this file's names (t.i_2). */
public final class Arrangement {

  private Arrangement() {}

  public static final i_2 START = i_2.a;
  public static final i_2 TOP = i_2.c;

  public static i_2 spacedBy(float dp) {
    return i_2.g(dp);
  }
}
