package app.graphics;

/** Stand-in for Color constants under this file's name (h1.r_2). */
public final class ComposeColor {

  private ComposeColor() {}

  public static final long transparent = h1.r_2.f;
}
