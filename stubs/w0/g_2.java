package w0;

/**
 * Stand-in for ComposableLambdaKt: d is rememberComposableLambda(key, block, composer), the
 * remembered lambda taking the new block on each call.
 */
public final class g_2 {

  private g_2() {}

  public static b_2 d(int key, Object block, runtime.Composer composer) {
    Object v = composer.rememberedValue();
    if (v == o0.l_2.a) {
      v = new runtime.ComposableBlock(key, true, block);
      composer.updateRememberedValue(v);
    }
    ((b_2) v).block = block;
    return (b_2) v;
  }
}
