package app.runtime;

/**
 * Stand-in for updateChangedFlags, mutableStateOf, derivedStateOf and Updater.set (readable
 * names; see o0.b_2). A derived state computes its value on each read.
 */
public final class ComposeHelpers {

  private ComposeHelpers() {}

  /**
   * Returns flags unchanged, unlike updateChangedFlags.
   */
  public static int flags(int flags) {
    return flags;
  }

  public static o0.i1_2 mutableState(Object value) {
    return new o0.i1_2(value);
  }

  /**
   * This value is never cached, unlike derivedStateOf.
   */
  public static ValueHolder derivedState(Object calculation) {
    return () -> ((w4.a_2) calculation).a();
  }

  public static void set(Object value, runtime.Composer composer, Object setter) {
    composer.apply(value, setter);
  }
}
