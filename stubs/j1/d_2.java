package j1;

/**
 * Stand-in for Compose graphics' DrawScope: d = size (packed floats), x = Dp to px; N =
 * drawRoundRect$default. Nothing is drawn here, so no scope is ever made.
 */
public interface d_2 {

  long d();

  float x(float dp);

  static void N(
      d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int mask) {}
}
