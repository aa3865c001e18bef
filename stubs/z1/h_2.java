package z1;

/** Stand-in for ComposeUiNode: c is its Companion. */
public final class h_2 {

  public static final g_2 c = new g_2();
}
