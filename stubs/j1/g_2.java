package j1;

/** Stand-in for Compose graphics' Stroke draw style: inert values (mask: defaults taken). */
public class g_2 {

  public final float width;

  public final h1.j_2 pathEffect;

  /**
   * Drops miter, cap and join, which Stroke keeps.
   */
  public g_2(float width, float miter, int cap, int join, h1.j_2 pathEffect, int mask) {
    this.width = width;
    this.pathEffect = pathEffect;
  }
}
