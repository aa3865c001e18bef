package m;

/**
 * Stand-in for a Compose foundation internal composable target: only library lambda bodies in app
 * classes reach it (not run here).
 */
public class s0_2 {

  public void a(Enum<?> value, o0.q_2 composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
