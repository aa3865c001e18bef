package q;

/**
 * Stand-in for a Compose foundation drag event (delta): only library lambda bodies in app classes
 * reach it (not run here).
 */
public class o_2 {

  public o_2(long delta) {
    throw new UnsupportedOperationException();
  }
}
