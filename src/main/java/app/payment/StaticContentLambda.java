/*
 * Composable icon content chosen by kind: for kinds 0 and 1 it reads the palette from the
 * composition and draws a tinted icon of size 20; other kinds only skip.
 */
package app.payment;

import com.daldedex.paymatch.R;

/**
 * CollectScreens' content singletons, by kind: 0 the pairing-link field's error icon, 1 its link
 * icon. Kinds 2 and 3 have no caller left in the checkout and compose nothing.
 */
public final class StaticContentLambda implements w4.p_2 {
  public final int kind;

  public StaticContentLambda(int kind, byte unused) {
    this.kind = kind;
  }

  @Override
  public Object f(Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    // kind is tested first, so kinds 2 and 3 never consult N and always reach Q.
    if (kind < 2 && composer.N(changed & 1, (changed & 3) != 2)) {
      Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
      if (kind == 0) {
        ComposeViews.TintedIcon(R.drawable.ic_pm_alert, 20, palette.error, null, composer, 48, 8);
      } else {
        ComposeViews.TintedIcon(R.drawable.ic_pm_link, 20, palette.iconMuted, null, composer, 48, 8);
      }
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
