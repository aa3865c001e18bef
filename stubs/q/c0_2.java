package q;

/**
 * Stand-in for a Compose foundation drag gesture node (fields and coroutine scope read by its
 * lambdas): only library lambda bodies in app classes reach it (not run here).
 */
public class c0_2 {

  public long A;

  public w4.l_2 u;

  public i5.p_2 x;

  public boolean z;

  public kotlinx.coroutines.CoroutineScope u0() {
    throw new UnsupportedOperationException();
  }
}
