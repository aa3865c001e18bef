/*
 * Composable bottom button for the payment form: it skips when unchanged, otherwise draws a brand
 * StatusBadge with the QR icon whose click runs PaymentActions kind 6, remembered per view model.
 */
package app.payment;

import com.daldedex.paymatch.R;

/**
 * The bottom bar of "What is being paid?" (kind 11): asks the server for the charge and shows
 * its QR (PaymentActions kind 6), enabled once a member and an amount are chosen.
 */
public final class VmPaletteContent implements w4.q_2 {
  public final PaymentViewModel viewModel;
  public final Palette palette;
  public final int kind;

  public VmPaletteContent(PaymentViewModel viewModel, Palette palette, int kind) {
    this.viewModel = viewModel;
    this.palette = palette;
    this.kind = kind;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) changedArg;
    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
      PaymentViewModel vm = viewModel;
      Object onSubmit = SectionContent.remembered(composer, vm, () -> new PaymentActions(vm, 6));
      // vm.canSubmit() is read on every pass, so the badge follows the member and amount state and
      // is passed as disabled while it is false.
      ComposeViews.StatusBadge(z4.a_2.a0(R.string.collect_qr_title, composer), ButtonStyle.Brand,
          androidx.compose.foundation.layout.c_2.a, R.drawable.ic_pm_qr, vm.canSubmit(),
          (w4.a_2) onSubmit, composer, 0, 0);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
