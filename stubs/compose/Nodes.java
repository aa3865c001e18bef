package compose;

/**
 * Lets the Compose UI stand-ins emit a node through the live composer: begin returns the node the
 * composer placed at this position (its children are composed until end). It takes the same path
 * as the app's startReusableNode / createNode or useNode / end(true); a reused node comes back
 * with its children and props cleared, to be filled again on every pass.
 */
public final class Nodes {

  private Nodes() {}

  public static UiNode begin(Object composer, String type) {
    runtime.Composer c = (runtime.Composer) composer;
    c.startReusableNode();
    if (c.inserting) {
      c.createNode((z1.z_2) () -> new UiNode(type));
    } else {
      c.useNode();
    }
    UiNode node = c.node();
    node.type = type;
    return node;
  }

  public static void end(Object composer) {
    ((runtime.Composer) composer).end(true);
  }
}
