package semantics;

/** Stand-in for Compose UI's semantics modifier under this file's (misleading) name (h2.k_2.a). */
public final class ToggleableModifier {

  private ToggleableModifier() {}

  public static ui.UiModifier semantics(Object modifier, boolean mergeDescendants, Object block) {
    return h2.k_2.a(modifier, mergeDescendants, block);
  }

  public static ui.UiModifier apply(Object modifier, boolean mergeDescendants, Object block) {
    return h2.k_2.a(modifier, mergeDescendants, block);
  }
}
