package q;

/**
 * Stand-in for a Compose foundation gesture node (u = completion, s_3 = its mutex, z / w = flags):
 * only library lambda bodies in app classes reach it (not run here).
 */
public class g_2 {

  public Completion u;

  public Mutex s_3;

  public boolean z;

  public boolean w;

  /** The node's completion signal. */
  public static class Completion {

    public void i() {
      throw new UnsupportedOperationException();
    }

    public void e(Throwable cause) {
      throw new UnsupportedOperationException();
    }
  }

  /** The node's mutator mutex. */
  public static class Mutex {

    public Object f(o.v0_2 priority, Object block) {
      throw new UnsupportedOperationException();
    }
  }
}
