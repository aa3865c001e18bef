/*
 * Composable for the search input: it draws a LabeledTextField filled from the view model's query
 * and sends every edit to a SettingHandler of kind 99, remembered per view model.
 */
package app.payment;

import com.daldedex.paymatch.R;

/**
 * SearchPanel's confirm slot: the member search field; each edit runs the view model's search
 * (SettingHandler's default kind).
 */
public final class SearchField implements w4.p_2 {
  public final SearchOptions options;
  public final PaymentViewModel viewModel;
  public final runtime.MutableValue query;
  public final runtime.MutableValue toggle;
  public final Palette palette;

  public SearchField(SearchOptions options, PaymentViewModel viewModel, runtime.MutableValue query,
      runtime.MutableValue toggle, Palette palette) {
    this.options = options;
    this.viewModel = viewModel;
    this.query = query;
    this.toggle = toggle;
    this.palette = palette;
  }

  @Override
  public Object f(Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (composer.N(changed & 1, (changed & 3) != 2)) {
      PaymentViewModel vm = viewModel;
      // Rebuilt only when the view model changes, so the field keeps one change callback across
      // recompositions.
      Object onChange = SectionContent.remembered(composer, vm, () -> new SettingHandler(vm, 99));
      // The shown text is read from vm.query rather than from this class's query field, so each
      // recomposition shows the view model's current query.
      CollectScreens.LabeledTextField((String) vm.query.getValue(),
          z4.a_2.a0(R.string.search_hint, composer), androidx.compose.foundation.layout.c_2.a, true,
          false, (w4.l_2) onChange, composer, 0, 0);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
