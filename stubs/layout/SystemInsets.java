package layout;

/** Stand-in for WindowInsetsHolder.current under this file's name (t.b_2.e). */
public final class SystemInsets {

  private SystemInsets() {}

  public static InsetsCache current(Object composer) {
    return t.b_2.e(composer);
  }
}
