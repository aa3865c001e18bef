package app.layout;

import t.i_2;

/** Stand-in for Compose foundation's Arrangement under this file's names (t.i_2). */
public final class Arrangement {

  private Arrangement() {}

  public static final i_2 start = i_2.a;
  public static final i_2 top = i_2.c;
}
