/*
 * Constructor always throws UnsupportedOperationException.
 */
package a3;

/**
 * Stand-in for a Compose foundation coroutine lambda that creates a TextClassifier: only library
 * lambda bodies in app classes reach it (not run here).
 */
public class a_2 {

  public a_2(j0.p_2 owner, Object continuation, int kind) {
    throw new UnsupportedOperationException();
  }
}
