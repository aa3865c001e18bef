/*
 * Keeps the arguments of one TintedIcon call and replays them unchanged when the composer restarts
 * that call's scope.
 */
package app.payment;

/** Restart lambda of ComposeViews.TintedIcon. */
public final class TintedIconRestart implements w4.p_2 {
  public final int iconRes;
  public final float size;
  public final long tint;
  public final a1.r_2 modifier;
  public final int changed;
  public final int defaults;

  public TintedIconRestart(int iconRes, float size, long tint, a1.r_2 modifier, int changed, int defaults) {
    this.iconRes = iconRes;
    this.size = size;
    this.tint = tint;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object f(Object composer, Object changedArg) {
    ((Integer) changedArg).intValue();
    // As in the other restart lambdas, the passed flags are dropped and the stored ones get the
    // low bit set.
    ComposeViews.TintedIcon(iconRes, size, tint, modifier, (o0.q_2) composer, o0.b_2.v(changed | 1), defaults);
    return k4.k_2.a;
  }
}
