package q;

/**
 * Stand-in for a Compose foundation drag coroutine lambda: only library lambda bodies in app
 * classes reach it (not run here).
 */
public class b0_2 {

  public b0_2(c0_2 node, Object continuation) {
    throw new UnsupportedOperationException();
  }
}
