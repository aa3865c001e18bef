/*
 * Holds every argument of one ComposeViews.IconBadge call so the call can be made again with the
 * same values. f replays it with the composer it is given and returns k4.k_2.a.
 */
package app.payment;

/** Restart lambda of ComposeViews.IconBadge. */
public final class IconBadgeRestart implements w4.p_2 {
  public final int iconRes;
  public final long background;
  public final long tint;
  public final float size;
  public final float iconSize;
  public final float cornerRadius;
  public final int changed;
  public final int defaults;

  public IconBadgeRestart(int iconRes, long background, long tint, float size, float iconSize, float cornerRadius, int changed, int defaults) {
    this.iconRes = iconRes;
    this.background = background;
    this.tint = tint;
    this.size = size;
    this.iconSize = iconSize;
    this.cornerRadius = cornerRadius;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object f(Object composer, Object changedArg) {
    ((Integer) changedArg).intValue();
    // The stored changed flags go on through o0.b_2.v with bit 1 forced on, so 4 becomes 5, and 5
    // stays 5. defaults is passed unchanged.
    ComposeViews.IconBadge(iconRes, background, tint, size, iconSize, cornerRadius, (o0.q_2) composer, o0.b_2.v(changed | 1), defaults);
    return k4.k_2.a;
  }
}
