/*
 * Static forwards to Kotlin result checks, modifier chain, resources.
 */
package a;

/**
 * Stands in for an R8-merged class: kotlin ResultKt.throwOnFailure (T) here; Compose UI's border
 * (o, an inert element) and colorResource (t, through the Context).
 */
public class a_2 {
  public static void T(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
  }

  public static ui.UiModifier o(float width, long color, Object modifier, Object shape) {
    return compose.ModifierChain.with(modifier, "border", width, new h1.r_2(color), shape);
  }

  public static long t(int id, Object composer) {
    return compose.Resources.color(id, composer);
  }
}
