package app.material;

/**
 * Stand-in for material3's MaterialTheme under this file's name: provides the colour scheme
 * (l0.d0_2.a) to its content; shapes and typography are not kept.
 */
public final class MenuSurface {

  private MenuSurface() {}

  public static void show(
      MenuState colorScheme, Object shapes, Object typography, Object content, Object composer,
      int changed) {
    o0.b_2.a(l0.d0_2.a.a(colorScheme), (w4.p_2) content, (o0.q_2) composer, 0);
  }
}
