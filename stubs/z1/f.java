package z1;

import compose.UiNode;

/** Stand-in for the type of the ComposeUiNode setters; it is also each readable name of it. */
public interface f
    extends node.NodeUpdate,
        node.KeyHashSetter,
        node.NodeSetter,
        app.node.NodeUpdater,
        app.node.NodeSetter,
        uinodes.NodeSetter {

  void set(UiNode node, Object value);
}
