package o0;

/**
 * Stand-in for the R8-merged Compose runtime top-level functions: v updateChangedFlags, p
 * mutableStateOf, t Updater.set, a/b CompositionLocalProvider, f LaunchedEffect, g SideEffect.
 */
public final class b_2 {

  private b_2() {}

  /** updateChangedFlags: every group executes, so the flags pass through. */
  public static int v(int flags) {
    return flags;
  }

  public static i1_2 p(Object value) {
    return new i1_2(value);
  }

  public static void t(Object value, q_2 composer, Object setter) {
    composer.apply(value, setter);
  }

  public static void a(p1_2 value, w4.p_2 content, q_2 composer, int changed) {
    composer.provide(new p1_2[] {value}, content, changed);
  }

  public static void b(p1_2[] values, w4.p_2 content, q_2 composer, int changed) {
    composer.provide(values, content, changed);
  }

  /** LaunchedEffect(key, block) in R8's order (key, composer, block). */
  public static void f(Object key, q_2 composer, w4.p_2 block) {
    composer.launchedEffect(key, block);
  }

  public static void g(w4.a_2 effect, q_2 composer) {
    composer.sideEffect(effect);
  }
}
