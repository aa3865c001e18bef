package composeinternal;

/** Stand-in for rememberComposableLambda (readable name; see w0.g_2.d). */
public final class ComposableLambdas {

  private ComposableLambdas() {}

  public static w0.b_2 remember(int key, Object block, runtime.Composer composer) {
    return w0.g_2.d(key, block, composer);
  }
}
