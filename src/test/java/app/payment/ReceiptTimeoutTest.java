/*
 * Checks that a WhatsApp receipt job whose page never reports back is marked failed once 60
 * seconds pass, in the stored record and on screen. WebReceiptQueue keeps static state that
 * outlives a test in the same JVM, so the test clears it first.
 */
package app.payment;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A receipt page that never reports its result ends failed after 60 s. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTimeoutTest {
  @Test
  public void aReceiptPageThatNeverReportsEndsFailedAfterAMinute() throws Exception {
    WebReceiptQueue.currentJob = null; // a new process
    WebReceiptQueue.pendingJobs.clear();
    PairedApp app = new PairedApp();
    try {
      // The coded notice is recorded before pairing. Once paired, it shows up as a payment to
      // review and confirm.
      app.notice("k1", "Abdul Rahman paid you ₹600.00", "Dues IBMK7Q2XMPA");
      app.pair();
      app.click("Review and confirm", "Review payment");
      // Confirming queues the receipt and loads its page in the queue's WebView.
      app.click("Confirm and issue receipt", "WhatsApp: queued");
      // Robolectric's own WebView loads nothing; a title other than paymatch-receipt:* delivers nothing.
      WebView page = WebReceiptQueue.timeoutTask.webView;
      shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Receipt AN/2026/1001");
      // At 59 seconds the job is still queued.
      ShadowLooper.idleMainLooper(59, SECONDS);
      assertEquals("queued", app.activity.viewModel.getSession().listPending().getJSONObject(0).getString("whatsapp"));
      // One more second reaches the timeout and marks the send failed.
      ShadowLooper.idleMainLooper(1, SECONDS);
      assertEquals("failed", app.activity.viewModel.getSession().listPending().getJSONObject(0).getString("whatsapp"));
      assertTrue(Host.screen(app.activity), Host.screen(app.activity).contains("WhatsApp: failed"));
    } finally {
      app.server.stop();
    }
  }
}
