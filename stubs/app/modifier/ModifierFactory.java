package app.modifier;

/** Stand-in for Compose UI's ComposedModifierKt under this file's name. */
public final class ModifierFactory {

  private ModifierFactory() {}

  public static ui.UiModifier materialize(Object modifier, Object composer) {
    return a1.a_2.c(modifier, composer);
  }

  /** Modifier.composed: the factory is not run (no composed modifiers are materialized here). */
  public static ui.UiModifier composed(Object modifier, Object factory) {
    return compose.ModifierChain.with(modifier, "composed", factory);
  }
}
