package z1;

import compose.UiNode;

/** Stand-in for the type of ComposeUiNode.Constructor; it is also each readable name of it. */
public interface z_2
    extends node.NodeFactory,
        node.Constructor,
        app.node.NodeFactory,
        app.node.NodeConstructor,
        uinodes.NodeFactory {

  UiNode create();
}
