/*
 * Holds every argument of one StatusBadge call so that the composer can run that call again with
 * the same values when its scope must be redrawn.
 */
package app.payment;

/** Restart lambda of ComposeViews.StatusBadge. */
public final class StatusBadgeRestart implements w4.p_2 {
  public final String text;
  public final ButtonStyle style;
  public final a1.r_2 modifier;
  public final int iconRes;
  public final boolean enabled;
  public final w4.a_2 onClick;
  public final int changed;
  public final int defaults;

  public StatusBadgeRestart(String text, ButtonStyle style, a1.r_2 modifier, int iconRes, boolean enabled, w4.a_2 onClick, int changed, int defaults) {
    this.text = text;
    this.style = style;
    this.modifier = modifier;
    this.iconRes = iconRes;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object f(Object composer, Object changedArg) {
    ((Integer) changedArg).intValue();
    // The incoming flags are ignored; changed | 1 sets the low bit, the one each body passes to N,
    // so the replayed call is not treated as unchanged.
    ComposeViews.StatusBadge(text, style, modifier, iconRes, enabled, onClick, (o0.q_2) composer, o0.b_2.v(changed | 1), defaults);
    return k4.k_2.a;
  }
}
