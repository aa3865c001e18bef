package e;

/**
 * Stand-in for a Compose text typeface state link (f = the typeface): only library lambda bodies
 * in app classes reach it (not run here).
 */
public class f {

  public final Object f;

  public f(Object resolved, f previous) {
    throw new UnsupportedOperationException();
  }
}
