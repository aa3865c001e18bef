package t;

/**
 * Stand-in for Compose foundation's Spacer (a, a "spacer" node) and windowInsetsPadding (g, an
 * inert element); R8 merged them into one class.
 */
public final class c_2 {

  private c_2() {}

  public static void a(Object modifier, Object composer) {
    compose.Leaf.emit(composer, "spacer", modifier);
  }

  public static ui.UiModifier g(Object modifier, Object insets) {
    return compose.ModifierChain.with(modifier, "windowInsetsPadding", insets);
  }
}
