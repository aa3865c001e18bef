package layout;

import t.i_2;

/** Stand-in for Compose foundation's Arrangement under this file's names (t.i_2). */
public final class Arrangements {

  private Arrangements() {}

  public static final i_2 CENTER = i_2.d;
  public static final i_2 START = i_2.a;
  public static final i_2 TOP = i_2.c;
}
