/*
 * Returns the modifier unchanged.
 */
package a1;

/** Stand-in for Compose UI's ComposedModifierKt: c = materialize (the chain is already resolved). */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier c(Object modifier, Object composer) {
    return (ui.UiModifier) modifier;
  }
}
