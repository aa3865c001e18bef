/*
 * Constructor always throws UnsupportedOperationException.
 */
package a2;

/**
 * Stand-in for a Compose foundation text-classifier coroutine lambda: only library lambda bodies
 * in app classes reach it (not run here).
 */
public class f1_2 {

  public f1_2(Object classifier, Object block, Object continuation) {
    throw new UnsupportedOperationException();
  }
}
