package app.text;

/**
 * Stand-in for Compose text's TextRange packing and TextStyle resolveDefaults; only library lambda
 * bodies in app classes reach it (not run here).
 */
public final class TextKit {

  private TextKit() {}

  public static long pack(int start, int end) {
    return k2.d0_2.b(start, end);
  }

  /**
   * Always throws, whereas the library returns the style with its defaults filled in.
   */
  public static TextAppearance resolve(TextAppearance style, app.units.Direction direction) {
    throw new UnsupportedOperationException();
  }
}
