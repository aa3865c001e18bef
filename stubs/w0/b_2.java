package w0;

/**
 * Stand-in for ComposableLambdaImpl: a composable lambda with its key, calling the app's block in
 * a restart group of that key. f is the Function2 face, c and i the Function3 face; the block
 * implements w4.p_2 or w4.q_2 (readable faces extend those). It also passes as each readable
 * composable-lambda name.
 */
public class b_2
    implements w4.p_2,
        w4.q_2,
        composable.ComposableBlock,
        lambda.ComposableContent,
        app.composable.ComposableContent {

  public final int key;

  public Object block;

  /**
   * The tracked flag is ignored here; the library's lambda uses it to decide whether its reads are
   * tracked for recomposition.
   */
  public b_2(int key, boolean tracked, Object block) {
    this.key = key;
    this.block = block;
  }

  @Override
  public Object f(Object composer, Object changed) {
    runtime.Composer c = (runtime.Composer) composer;
    c.startRestartGroup(key);
    Object r = ((w4.p_2) block).f(c, changed);
    // Unlike the library, which gives the ended restart group a scope that calls this lambda
    // again, nothing is registered here, so the block never restarts on its own.
    c.endRestartGroup();
    return r;
  }

  @Override
  public Object c(Object p1, Object composer, Object changed) {
    runtime.Composer c = (runtime.Composer) composer;
    c.startRestartGroup(key);
    Object r = ((w4.q_2) block).c(p1, c, changed);
    c.endRestartGroup();
    return r;
  }

  @Override
  public Object invoke(Object p1, Object composer, Object changed) {
    return c(p1, composer, changed);
  }

  public Object i(Object p1, Object composer, int changed) {
    return c(p1, composer, changed);
  }

  /** The five-argument face: no block of the app has it, so it has no behaviour here. */
  public Object e(Object p1, Object p2, Object p3, Object composer, int changed) {
    throw new UnsupportedOperationException("no Function5 block");
  }
}
