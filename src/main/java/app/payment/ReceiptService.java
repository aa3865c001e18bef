/*
 * Holds one view model reference, set once at construction, and has no behaviour of its own.
 */
package app.payment;

/** Lets WebReceiptQueue reach the view model shown while the activity is started. */
public final class ReceiptService {
  public final PaymentViewModel viewModel;

  public ReceiptService(PaymentViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
