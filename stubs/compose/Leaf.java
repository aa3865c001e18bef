package compose;

/** Emits a childless node of the given type with its modifier, as Compose UI's leaf layouts do. */
public final class Leaf {

  private Leaf() {}

  public static UiNode emit(Object composer, String type, Object modifier) {
    UiNode node = Nodes.begin(composer, type);
    node.modifier = modifier;
    Nodes.end(composer);
    return node;
  }
}
