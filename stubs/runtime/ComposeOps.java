package runtime;

/** Stand-in for Compose runtime top-level functions (readable names; see o0.b_2). */
public final class ComposeOps {

  private ComposeOps() {}

  public static void set(Object value, Composer composer, Object setter) {
    // Always applies, unlike Updater.set, which skips unchanged values once inserted.
    composer.apply(value, setter);
  }

  public static void setValue(Object value, Composer composer, Object setter) {
    composer.apply(value, setter);
  }

  public static o0.i1_2 mutableValueOf(Object value) {
    return new o0.i1_2(value);
  }

  public static void launchEffect(Object key, Composer composer, w4.p_2 block) {
    composer.launchedEffect(key, block);
  }

  public static void disposableEffect(Object key, w4.l_2 effect, Composer composer) {
    composer.disposableEffect(key, effect);
  }
}
