/*
 * Exercises what happens after a confirm: the WhatsApp send through the server's receipt page, the
 * Receipts tab, sharing and printing from the receipt sheet, split receipts, and a job left queued
 * when the process ended. Each test pairs the activity with the test server using the TREASURER
 * link. It then asks the server for a suggestion, confirms it through the API, and stores the
 * merged answer as the app does. WebReceiptQueue and ShadowPrintManager keep static state, so
 * setUp clears both before starting the activity.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.daldedex.paymatch.MainActivity;
import host.Host;
import host.ShadowPageWebView;
import host.ShadowPrintManager;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.MasjidServer;

/** The Receipts tab, share, and the WhatsApp send through the server's receipt page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPageWebView.class, ShadowPrintManager.class})
public class ReceiptsJobTest {
  // The token carried in the pairing link's fragment. It is the first value of token.
  static final String TREASURER = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  MasjidServer server;
  MainActivity activity;
  // The token shared by every ApiClient and PermissionResultHandler made here. api() reads it
  // afresh on each call.
  AtomicReference<String> token;

  @Before
  public void setUp() throws Exception {
    // Each test is a new process: the app's per-process queue state starts empty.
    WebReceiptQueue.busy = false;
    WebReceiptQueue.currentJob = null;
    WebReceiptQueue.pendingJobs.clear();
    ShadowPrintManager.jobs.clear();
    server = Host.server();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    SummaryParams link = SummaryParams.parse("https://collect.example/paymatch/pair#t=" + TREASURER);
    token = new AtomicReference<>(link.code);
    // The summary is fetched with the link's token before the pairing is saved.
    JSONObject summary = new ApiClient(activity, link.origin, token.get(), new PermissionResultHandler(token))
        .get("/api/paymatch/summary");
    new PairingSaveTask(activity.viewModel, link, token, summary, null, "Al-Noor Juma Masjid").a();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  // Builds a new client on each call from the current token.
  ApiClient api() {
    return new ApiClient(activity, "https://collect.example", token.get(), new PermissionResultHandler(token));
  }

  /** A waiting suggestion: the server's answer to a "paid you" notice as the app's sync sends it. */
  JSONObject suggest() throws Exception {
    // Key, package, title, text and posted time have the shape of a synced notice. The server
    // answers with the suggestion it made.
    return api().request("POST", "/api/paymatch/suggestions", new JSONObject().put("key", "gpay_1")
        .put("package_name", "com.google.android.apps.nbu.paisa.user").put("title", "Abdul Rahman paid you ₹600.00")
        .put("text", "Dues IBMK7Q2XMPA").put("posted_at", java.time.Instant.now().toString())).getJSONObject("suggestion");
  }

  JSONObject stored() {
    // The current session's first pending record, or null when there is none.
    return activity.viewModel.getSession().listPending().optJSONObject(0);
  }

  /** The server's confirm of a waiting suggestion, stored and queued as the app does with its answer. */
  @Test
  public void confirmedReceiptIsSentOnWhatsAppShownInReceiptsTabSharedAndPrinted() throws Exception {
    JSONObject suggestion = suggest();
    JSONObject answer = api().request("POST", "/api/paymatch/suggestions/" + suggestion.getString("id") + "/confirm",
        new JSONObject().put("send_whatsapp", true));
    // mergeConfirmation joins the suggestion with the server's confirm answer. The result is
    // stored, and saveConfirmation starts the queued WhatsApp send.
    JSONObject receipt = PaymentViewModel.mergeConfirmation(suggestion, null, answer);
    activity.viewModel.getSession().putRecord(receipt);
    activity.viewModel.saveConfirmation(activity.viewModel.getSession(), receipt);
    // The send runs asynchronously. This polls up to 100 times, 50 ms apart, while the record
    // still says queued, reading the screen on each pass.
    for (int i = 0; i < 100 && "queued".equals(stored().optString("whatsapp")); i++) {
      Host.screen(activity);
      Thread.sleep(50);
    }
    assertEquals("sent", stored().optString("whatsapp"));
    // The server saw a GET for this payment's receipt page.
    assertTrue(server.requests.stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/paymatch/receipt/pay-2")));
    new ConsentAction(activity.viewModel).invoke();
    activity.viewModel.refresh();
    Host.click(activity, "Receipts");
    String tab = Host.screen(activity);
    // The tab's summary shows one receipt confirmed today for ₹600, above the recent receipts.
    assertTrue(tab, tab.contains("text 1\ntext Confirmed today\ntext ₹600\ntext Amount today\ntext RECENT RECEIPTS"));
    assertTrue(tab, tab.contains("text Abdul Rahman K.\n  text AN/2026/1001 · "));
    // A sent receipt shows no WhatsApp status in the list.
    assertFalse(tab, tab.contains("Sending on WhatsApp") || tab.contains("WhatsApp failed"));
    Host.click(activity, "Abdul Rahman K.");
    String sheet = Host.screen(activity);
    assertTrue(sheet, sheet.contains("sheet\n  icon ic_pm_check\n  text Receipt\n  text Receipt number AN/2026/1001"));
    assertTrue(sheet, sheet.contains("text WhatsApp: sent"));
    Host.click(activity, "Share");
    // Share opens a chooser that wraps a plain-text send intent.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith("Receipt\nAl-Noor Juma Masjid\nAbdul Rahman K.\n₹600 · "));
    assertTrue(text, text.endsWith("\nAN/2026/1001 · Subscription · ₹600"));
    Host.click(activity, "Print");
    // Print made exactly one job, named after the receipt number.
    assertEquals(List.of("AN/2026/1001"), ShadowPrintManager.jobs);
  }

  @Test
  public void aPaymentOverTwoFundsSharesEachReceiptOrBoth() throws Exception {
    JSONObject suggestion = suggest();
    // The confirm splits ₹600 into 400 for the subscription fund and 200 for the madrasa fund,
    // which gives two receipts.
    JSONObject answer = api().request("POST", "/api/paymatch/suggestions/" + suggestion.getString("id") + "/confirm",
        new JSONObject().put("split", new org.json.JSONArray("[{fund_id:f-subscription,amount:400},{fund_id:f-madrasa,amount:200}]")));
    activity.viewModel.getSession().putRecord(PaymentViewModel.mergeConfirmation(suggestion, null, answer));
    new ConsentAction(activity.viewModel).invoke();
    Host.click(activity, "Receipts");
    Host.click(activity, "Abdul Rahman K.");
    assertTrue(Host.screen(activity), Host.screen(activity).contains("Share both"));
    // Each receipt in the split has its own share button.
    Host.click(activity, "Share AN/2026/1002");
    String one = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
        .getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(one, one.contains("\n₹200 · ") && one.endsWith("\nReceipt number AN/2026/1002"));
    Host.click(activity, "Share both");
    String both = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
        .getStringExtra(Intent.EXTRA_TEXT);
    // Share both gives one line per receipt: number, fund and amount.
    assertTrue(both, both.endsWith("\nAN/2026/1001 · Subscription · ₹400\nAN/2026/1002 · Madrasa · ₹200"));
  }

  @Test
  public void receiptStillQueuedAtRestartIsMarkedFailed() throws Exception {
    // The confirm answered and stored, and the process ended before the receipt page reported.
    JSONObject suggestion = suggest();
    JSONObject answer = api().request("POST", "/api/paymatch/suggestions/" + suggestion.getString("id") + "/confirm",
        new JSONObject().put("send_whatsapp", true));
    // Stored without saveConfirmation, so no send starts and the record stays queued, as if the
    // process had ended mid-send.
    activity.viewModel.getSession().putRecord(PaymentViewModel.mergeConfirmation(suggestion, null, answer));
    assertEquals("queued", stored().optString("whatsapp"));
    new ConsentAction(activity.viewModel).invoke();
    activity.finish();
    // Clears the queue's busy flag, as a new process would start with it clear.
    WebReceiptQueue.busy = false;
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Starting the new activity turns the leftover queued status into failed.
    assertEquals("failed", stored().optString("whatsapp"));
    Host.click(activity, "Receipts");
    String tab = Host.screen(activity);
    assertTrue(tab, tab.contains("text Abdul Rahman K.\n  text AN/2026/1001 · "));
    assertTrue(tab, tab.contains("text WhatsApp failed"));
  }

  @Test
  public void receiptPageAnsweringAnErrorCountsAsFailed() throws Exception {
    JSONObject suggestion = suggest();
    JSONObject answer = api().request("POST", "/api/paymatch/suggestions/" + suggestion.getString("id") + "/confirm",
        new JSONObject().put("send_whatsapp", true));
    // Points the receipt at a page the server does not serve, so the page answers with an error.
    answer.getJSONObject("receipt").put("url", "https://collect.example/paymatch/receipt/none");
    JSONObject receipt = PaymentViewModel.mergeConfirmation(suggestion, null, answer);
    activity.viewModel.getSession().putRecord(receipt);
    activity.viewModel.saveConfirmation(activity.viewModel.getSession(), receipt);
    for (int i = 0; i < 100 && "queued".equals(stored().optString("whatsapp")); i++) {
      Host.screen(activity);
      Thread.sleep(50);
    }
    assertEquals("failed", stored().optString("whatsapp"));
  }
}
