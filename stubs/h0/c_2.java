package h0;

/**
 * Stand-in for a Compose library coroutine lambda (six captured values): only library lambda
 * bodies in app classes reach it (not run here).
 */
public class c_2 {

  public c_2(Object a, Object b, Object c, Object d, Object continuation, int kind) {
    throw new UnsupportedOperationException();
  }
}
