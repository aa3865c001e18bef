package m;

/**
 * Stand-in for Compose animation's Animatable (e = target state, b = animateTo, c = value): only
 * library lambda bodies in app classes reach it (not run here).
 */
public class c_2 {

  public o0.k2_2 e;

  /**
   * Throws here; Animatable.animateTo animates instead.
   */
  public static Object b(c_2 animatable, Object target, j_2 spec, int mask) {
    throw new UnsupportedOperationException();
  }

  public Object c() {
    throw new UnsupportedOperationException();
  }
}
