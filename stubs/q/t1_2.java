package q;

/**
 * Stand-in for Compose foundation's ScrollingLogic: only library lambda bodies in app classes
 * reach it (not run here).
 */
public class t1_2 {

  public Object k;

  public long c(Object source, long delta, int mode) {
    throw new UnsupportedOperationException();
  }

  public float d(float value) {
    throw new UnsupportedOperationException();
  }

  public float g(long delta) {
    throw new UnsupportedOperationException();
  }

  public long h(float value) {
    throw new UnsupportedOperationException();
  }
}
