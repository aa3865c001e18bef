/*
 * Delegates wholly to ShareActions: each call builds a new ShareActions with the same view model
 * and kind and forwards scope, composer and change flags unchanged.
 */
package app.payment;

/** The desk receipt's bottom bar (kind 0): Share and Next member (ShareActions kind 0). */
public final class ReceiptFooter implements w4.q_2 {
  public final PaymentViewModel viewModel;
  public final int kind;

  public ReceiptFooter(PaymentViewModel viewModel, int kind) {
    this.viewModel = viewModel;
    this.kind = kind;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object changedArg) {
    return new ShareActions(viewModel, kind).c(scope, composerArg, changedArg);
  }
}
