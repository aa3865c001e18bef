package ui;

import a1.d_2;

/** Stand-in for Compose UI's Alignment.Companion under this file's names (a1.d_2). */
public final class Alignments {

  private Alignments() {}

  public static final d_2 CENTER_HORIZONTALLY = d_2.p;
  public static final d_2 CENTER_VERTICALLY = d_2.n;
  public static final d_2 START = d_2.o;
  public static final d_2 TOP = d_2.m;
  public static final d_2 rowVertical = d_2.n;
}
