package h0;

/**
 * Stand-in for a material3 internal holder of a pending continuation (i = take it): only library
 * lambda bodies in app classes reach it (not run here).
 */
public class d_2 {

  public j5.n_2 i() {
    throw new UnsupportedOperationException();
  }
}
