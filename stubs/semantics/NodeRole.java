package semantics;

/** Stand-in for Compose UI's Role under this file's name (h2.g_2). */
public class NodeRole extends h2.g_2 {

  public NodeRole(int value) {
    super(value);
  }
}
