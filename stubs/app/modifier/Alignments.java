package app.modifier;

import a1.d_2;

/** Stand-in for Compose UI's Alignment.Companion under this file's names (a1.d_2). */
public final class Alignments {

  private Alignments() {}

  public static final d_2 START = d_2.o;
}
