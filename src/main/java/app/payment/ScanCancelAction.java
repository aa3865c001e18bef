/*
 * Back handler for the lookup after a scan: it cancels the running lookup job, if there is one,
 * then leaves scanning mode.
 */
package app.payment;

/** Back while a scanned code is looked up: stops the lookup and stays on the scan screen. */
public final class ScanCancelAction implements fn.Callback0 {
  public final PaymentViewModel viewModel;

  public ScanCancelAction(PaymentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke() {
    // scanJob is null when no lookup was started; the scanning flag is cleared either way.
    if (viewModel.scanJob != null) {
      viewModel.scanJob.cancel(null);
    }
    viewModel.setScanning(false);
    return k4.k_2.a;
  }
}
