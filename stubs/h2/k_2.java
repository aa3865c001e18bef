package h2;

/**
 * Stand-in for Compose UI's semantics modifier: a "semantics" element keeping mergeDescendants and
 * the block (args 0 and 1); the block is not run.
 */
public final class k_2 {

  private k_2() {}

  public static ui.UiModifier a(Object modifier, boolean mergeDescendants, Object block) {
    return compose.ModifierChain.with(modifier, "semantics", mergeDescendants, block);
  }
}
