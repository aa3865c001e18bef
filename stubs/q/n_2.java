package q;

/**
 * Stand-in for a Compose foundation drag event (stopped, with velocity): only library lambda
 * bodies in app classes reach it (not run here).
 */
public class n_2 {

  public n_2(long velocity) {
    throw new UnsupportedOperationException();
  }
}
