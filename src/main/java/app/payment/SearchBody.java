/*
 * Composable title of the search dialog: when the composer needs it redrawn, it draws the
 * localised search text at size 18 in the palette's title colour; otherwise it skips.
 */
package app.payment;

import com.daldedex.paymatch.R;

/** SearchPanel's title slot: "Search". */
public final class SearchBody implements w4.p_2 {
  public final SearchOptions options;
  public final Palette palette;
  public final runtime.MutableValue query;
  public final runtime.MutableValue toggle;

  public SearchBody(SearchOptions options, Palette palette, runtime.MutableValue query,
      runtime.MutableValue toggle) {
    this.options = options;
    this.palette = palette;
    this.query = query;
    this.toggle = toggle;
  }

  @Override
  public Object f(Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    // Q leaves the earlier title in place when N finds nothing changed.
    if (composer.N(changed & 1, (changed & 3) != 2)) {
      ComposeViews.StyledText(z4.a_2.a0(R.string.search, composer), 18, palette.titleColor, true,
          null, null, 0, 0.0f, composer, 0, 240);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
