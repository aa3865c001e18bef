package app.node;

/** Stand-in for ComposeUiNode's Companion (readable name of z1.h_2). */
public final class NodeCompanion {

  public static final z1.g_2 COMPANION = z1.h_2.c;
}
