package app.layout;

/** Stand-in for Compose foundation's Arrangement under this file's names (t.i_2). */
public final class Arrangements {

  private Arrangements() {}

  public static final t.i_2 TOP = t.i_2.c;
}
