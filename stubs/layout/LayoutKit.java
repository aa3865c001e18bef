package layout;

/** Stand-in for Spacer and windowInsetsPadding under this file's names (t.c_2). */
public final class LayoutKit {

  private LayoutKit() {}

  public static void spacer(Object modifier, Object composer) {
    t.c_2.a(modifier, composer);
  }

  public static ui.UiModifier insetsPadding(Object modifier, Object insets) {
    return t.c_2.g(modifier, insets);
  }
}
