package app.node;

/** Stand-in for the type of a ComposeUiNode setter (readable name; see z1.f). */
public interface NodeUpdater {}
