/*
 * Shows the chosen tab: invoking it passes the stored tab to PaymentViewModel.selectTab, which
 * also returns the app to the Main screen, and then answers k4.k_2.a.
 */
package actions;

import app.payment.HomeTab;
import app.payment.PaymentViewModel;

/** A bottom tab's click (kind 8): shows that tab on the main screen. */
public final class PairAction implements fn.Callback0 {
  public final int kind;
  public final PaymentViewModel viewModel;
  public final HomeTab tab;

  public PairAction(int kind, PaymentViewModel viewModel, HomeTab tab) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.tab = tab;
  }

  @Override
  public Object invoke() {
    viewModel.selectTab(tab);
    return k4.k_2.a;
  }
}
