package app.input;

/**
 * Stand-in for Compose text's OffsetMapping; only library lambda bodies in app classes reach it
 * (not run here).
 */
public interface OffsetMap {

  /**
   * Maps in one direction only; Compose's OffsetMapping also maps transformed offsets back to
   * original ones.
   */
  int toTransformed(int offset);
}
