package semantics;

/** Stand-in for Compose UI's semantics modifier under this file's name (h2.k_2.a). */
public final class SemanticsKit {

  private SemanticsKit() {}

  public static ui.UiModifier semantics(Object modifier, boolean mergeDescendants, Object block) {
    return h2.k_2.a(modifier, mergeDescendants, block);
  }
}
