package semantics;

/** Stand-in for Compose UI's Role under this file's name (h2.g_2). */
public class ClickableModifierSpec extends h2.g_2 {

  public ClickableModifierSpec(int value) {
    super(value);
  }
}
