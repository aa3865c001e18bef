/*
 * Each test builds a new PairedApp and posts paid-you notices through it before or after pairing.
 * It then walks the review screens with app.click, which also passes any biometric prompt. Results
 * are read from the screen dump, from the request bodies app.last finds, and from the pending
 * records the session stores.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Host;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Review a waiting payment, confirm it, see the receipts; duplicates, dismissal, split. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentTest {
  PairedApp app;

  @Before
  public void setUp() throws Exception {
    app = new PairedApp();
  }

  @After
  public void tearDown() {
    // Stops the server that PairedApp started.
    app.server.stop();
  }

  @Test
  public void confirmingACodeMatchedPaymentIssuesItsReceipts() throws Exception {
    // The notice is posted before pairing, so Main's first refresh already lists it as ready.
    app.notice("k1", "Abdul Rahman paid you ₹600.00", "Dues IBMK7Q2XMPA");
    String screen = app.pair();
    assertTrue(screen, screen.contains("READY TO CONFIRM") && screen.contains("Abdul Rahman K."));
    screen = app.click("Review and confirm", "Review payment");
    assertTrue(screen, screen.contains("Matched by code") && screen.contains("Goes toward"));
    assertTrue(screen, screen.contains("Subscription") && screen.contains("Nothing is due after this."));
    screen = app.click("Confirm and issue receipt", "Receipt issued");
    assertTrue(screen, screen.contains("AN/2026/1001") && screen.contains("WhatsApp:"));
    assertEquals("{\"send_whatsapp\":true}", app.last("/api/paymatch/suggestions/s-1/confirm").body);
    // The session keeps the confirmed payment as its first pending record: it holds the receipt
    // number and ₹600 as 60000 paise (600 × 100).
    JSONObject stored = app.activity.viewModel.getSession().listPending().getJSONObject(0);
    assertEquals("AN/2026/1001", stored.getString("number"));
    assertEquals(60000, stored.getJSONArray("receipts").getJSONObject(0).getLong("paise"));
    // After Done the payment leaves Main.
    screen = app.click("Done", "No payments waiting");
    assertFalse(screen, screen.contains("Abdul Rahman K."));
  }

  @Test
  public void aDuplicateShowsTheEarlierPaymentAndCanBeRecordedAnyway() throws Exception {
    // The first notice is confirmed straight through the API, so the second one, with the same
    // code and amount, meets the earlier payment.
    app.notice("k1", "Sainaba paid you ₹100.00", "IBMC6T2VN8K");
    app.api().request("POST", "/api/paymatch/suggestions/s-1/confirm", new JSONObject());
    app.notice("k2", "Sainaba K paid you ₹100.00", "IBMC6T2VN8K");
    app.pair();
    app.click("Review and confirm", "Review payment");
    String screen = app.click("Confirm and issue receipt", "Already recorded");
    // The duplicate screen names who recorded the earlier payment.
    assertTrue(screen, screen.contains("by Abdul Kareem") && screen.contains("Record anyway"));
    screen = app.click("Record anyway", "Receipt issued");
    // Record anyway confirms the new suggestion with anyway_of set to the earlier payment's id.
    assertEquals("pay-2", new JSONObject(app.last("/api/paymatch/suggestions/s-3/confirm").body).getString("anyway_of"));
  }

  @Test
  public void notAMemberPaymentDismissesItOnTheServer() throws Exception {
    app.notice("k1", "Abdul Rahman paid you ₹600.00", "IBMK7Q2XMPA");
    app.pair();
    app.click("Review and confirm", "Review payment");
    // Dismissing returns to Main with no payments waiting and sends a dismiss request for s-1.
    String screen = app.click("Not a member payment", "No payments waiting");
    assertTrue(screen, screen.contains("Dismissed"));
    assertTrue(screen, app.last("/api/paymatch/suggestions/s-1/dismiss") != null);
  }

  @Test
  public void aPaymentGoneFromTheServerReturnsToMainAndReloads() throws Exception {
    app.notice("k1", "Abdul Rahman paid you ₹600.00", "IBMK7Q2XMPA");
    app.pair();
    app.click("Review and confirm", "Review payment");
    // The suggestion is dismissed through the API while review is open, so the confirm that
    // follows falls back to Main instead of issuing a receipt.
    app.api().request("POST", "/api/paymatch/suggestions/s-1/dismiss", new JSONObject()); // another phone took it
    String screen = app.click("Confirm and issue receipt", "No payments waiting");
    assertFalse(screen, screen.contains("Review payment") || screen.contains("Abdul Rahman K."));
  }

  @Test
  public void aSplitOverTwoFundsGoesWithTheConfirm() throws Exception {
    app.notice("k1", "Sainaba paid you ₹900.00", "IBMC6T2VN8K");
    app.pair();
    app.click("Review and confirm", "Review payment");
    // For ₹900 the split screen starts fully split and lists each fund with what is owed.
    String screen = app.click("Change split", "Owes ₹600");
    assertTrue(screen, screen.contains("Owes ₹1,200") && screen.contains("Madrasa") && screen.contains("₹900, fully split"));
    assertTrue(screen, screen.contains("Sainaba K."));
    app.click("Madrasa", "Madrasa");
    Host.type(app.activity, "900", "500");
    // An entry of letters adds nothing: 900 − 500 − 0 leaves ₹400, and Use this split stays
    // disabled.
    Host.type(app.activity, "", "abc"); // letters count for nothing
    screen = app.until("left to split");
    assertTrue(screen, screen.contains("₹400 left to split") && screen.contains("Layout [clickable] (disabled)\n  text Use this split"));
    // Typing 400 over the letters makes 500 + 400 = 900.
    Host.type(app.activity, "abc", "400");
    // Add fund loads the masjid's funds from /api/paymatch/funds.
    screen = app.click("Add fund", "Construction"); // the masjid's funds
    assertTrue(screen, screen.contains("Choose fund") && app.last("/api/paymatch/funds") != null);
    app.click("Construction", "Use this split");
    app.click("Add fund", "Choose fund");
    // Cancelling a second chooser keeps the fund picked in the first one.
    screen = app.click("Cancel", "Use this split"); // the chooser closes, the picked fund's row stays
    assertTrue(screen, screen.contains("Construction") && !screen.contains("Choose fund"));
    screen = app.click("Use this split", "Split over funds");
    // With a custom split, the review no longer shows what is due afterwards.
    assertTrue(screen, screen.contains("Dues worked out by the server") && !screen.contains("due after this"));
    app.click("Confirm", "Receipts issued");
    JSONArray split = new JSONObject(app.last("/api/paymatch/suggestions/s-1/confirm").body).getJSONArray("split");
    // The amounts come back as doubles, 500.0 and 400.0, in fund order.
    assertEquals("f-subscription 500.0, f-madrasa 400.0", split.getJSONObject(0).getString("fund_id") + " "
        + split.getJSONObject(0).getDouble("amount") + ", " + split.getJSONObject(1).getString("fund_id") + " "
        + split.getJSONObject(1).getDouble("amount"));
    screen = Host.screen(app.activity);
    // There is one receipt per fund line, numbered in sequence.
    assertTrue(screen, screen.contains("AN/2026/1001") && screen.contains("AN/2026/1002"));
  }
}
