/*
 * Posted for each decoded code. run checks that the scanner is still active and reaches the view
 * model through scanner.store.prefs. Only then does it start a lookup, whose job is kept in
 * vm.scanJob.
 */
package messages;

import android.os.SystemClock;
import app.flow.FlowSuspendLambda;
import app.payment.CameraScanner;
import app.payment.PaymentViewModel;
import app.payment.PendingStore;
import app.payment.Screen;

/**
 * A code decoded from a camera frame, run on the main thread (kind 2): while the scan screen waits
 * for a code, looks it up (FlowSuspendLambda case 6). For 2 s after a failed lookup, frames are
 * ignored so the error stays readable.
 */
public final class ScanResultMessage implements Runnable {
  public final int kind;
  public final CameraScanner scanner;
  public final String code;

  public ScanResultMessage(int kind, CameraScanner scanner, String code) {
    this.kind = kind;
    this.scanner = scanner;
    this.code = code;
  }

  @Override
  public void run() {
    if (!scanner.active) {
      return;
    }
    PaymentViewModel vm = (PaymentViewModel) scanner.store.prefs;
    PendingStore session = vm.getSession();
    // && binds tighter than ||, so the cooldown applies only once scanFailedAt is nonzero. A
    // failure at elapsed 10000 ms drops a frame at 11500 (1500 < 2000) but accepts one at 12000.
    if (session == null || vm.getScreen() != Screen.Scan || vm.isScanPending()
        || vm.scanFailedAt != 0 && SystemClock.elapsedRealtime() - vm.scanFailedAt < 2000) {
      return;
    }
    // lastInput, the scanning flag and the cleared error are set before the launch, so the state
    // already marks this attempt when the lookup starts.
    vm.lastInput = code;
    vm.setScanning(true);
    vm.scanError.setValue("");
    vm.scanJob = g5.z_2.q(vm.scope, null, new FlowSuspendLambda(vm, session, vm.actionType, code, 6), 3);
  }
}
