/*
 * Runnable that reports one queued receipt job as failed through WebReceiptQueue, passing on the
 * context and web view it was given.
 */
package app.ui.compose;

import android.content.Context;
import android.webkit.WebView;

import app.payment.QueuedReceiptJob;
import app.payment.WebReceiptQueue;

/** Kind 1: a receipt page that gave no result in time counts as failed. */
public final class TimeoutTask implements Runnable {
  public final Context context;
  public final QueuedReceiptJob job;
  public final WebView webView;
  public final int kind;

  public TimeoutTask(Context context, QueuedReceiptJob job, WebView webView, int kind) {
    this.context = context;
    this.job = job;
    this.webView = webView;
    this.kind = kind;
  }

  @Override
  public void run() {
    // The outcome is always "failed", whatever the kind, so this task fits only the case where no
    // result arrived.
    WebReceiptQueue.deliverResult(context, job, webView, "failed");
  }
}
