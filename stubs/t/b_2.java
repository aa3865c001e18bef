package t;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal; e = WindowInsetsHolder.current (R8
 * moved it here).
 */
public interface b_2 extends layout.HorizontalArrangement {

  /**
   * Ignores the composer; Compose's current returns the holder for the composition's View.
   */
  static layout.InsetsCache e(Object composer) {
    return layout.InsetsCache.CURRENT;
  }
}
