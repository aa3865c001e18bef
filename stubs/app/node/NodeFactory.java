package app.node;

/** Stand-in for the type of ComposeUiNode.Constructor (readable name; see z1.z_2). */
public interface NodeFactory {}
