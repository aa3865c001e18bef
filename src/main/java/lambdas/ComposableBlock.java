/*
 * Composable body: f unpacks the composer and the changed bits, then either emits the tinted
 * search icon or calls Q.
 */
package lambdas;

import app.payment.ComposeViews;
import app.payment.Palette;
import app.payment.SearchOptions;
import com.daldedex.paymatch.R;

/** SearchPanel's icon slot (kind 8): the search icon in the accent colour. */
public final class ComposableBlock implements w4.p_2 {
  public final int kind;
  public final SearchOptions options;
  public final Palette palette;

  public ComposableBlock(int kind, SearchOptions options, Palette palette) {
    this.kind = kind;
    this.options = options;
    this.palette = palette;
  }

  @Override
  public Object f(Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    // The second argument is true unless the low two bits equal 2: changed 2 gives N(0, false),
    // and changed 3 gives N(1, true).
    if (composer.N(changed & 1, (changed & 3) != 2)) {
      // 24 is the icon size, and the tint comes from palette.accent.
      ComposeViews.TintedIcon(R.drawable.ic_pm_search, 24, palette.accent, null, composer, 54, 8);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
