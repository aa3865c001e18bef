/*
 * Composable for the search dialog's Close button: it skips when unchanged, otherwise draws a
 * quiet StatusBadge whose click callback is remembered per view model.
 */
package app.payment;

import com.daldedex.paymatch.R;

/** SearchPanel's dismiss slot (kind 2): "Close", which shuts the dialog (ViewModelAction 44). */
public final class SearchActions implements w4.p_2 {
  public final SearchOptions options;
  public final PaymentViewModel viewModel;
  public final Palette palette;
  public final int kind;

  public SearchActions(SearchOptions options, PaymentViewModel viewModel, Palette palette, int kind) {
    this.options = options;
    this.viewModel = viewModel;
    this.palette = palette;
    this.kind = kind;
  }

  @Override
  public Object f(Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (composer.N(changed & 1, (changed & 3) != 2)) {
      PaymentViewModel vm = viewModel;
      // Remembered so the same ViewModelAction is reused across recompositions and rebuilt only
      // when the view model changes; kind is never read here, so every instance draws the same
      // button.
      Object onClose = SectionContent.remembered(composer, vm, () -> new ViewModelAction(vm, 44));
      ComposeViews.StatusBadge(z4.a_2.a0(R.string.close, composer), ButtonStyle.Quiet,
          a1.o_2.a, 0, false, (w4.a_2) onClose, composer, 0, 24);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
