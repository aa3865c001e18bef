package material;

/** Stand-in for material3's TextButton under this file's name (l0.e2_2.d). */
public final class ButtonComponents {

  private ButtonComponents() {}

  public static void button(
      Object onClick,
      Object modifier,
      boolean enabled,
      Object shape,
      Object colors,
      Object border,
      Object content,
      Object composer,
      int changed) {
    l0.e2_2.d(onClick, modifier, enabled, shape, colors, border, content, composer, changed);
  }
}
