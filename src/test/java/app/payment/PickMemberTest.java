/*
 * Drives the whole app against a test server to check a payment notice that carries no member
 * code. Such a payment stays on the phone under "Needs a member" until the collector picks a
 * member, chooses a fund or masjid when there is more than one, or drops it. setUp pairs the app,
 * posts the notice straight to the notification listener and waits until the payment is stored, so
 * every test starts from that one phone-only payment. app.last returns the latest request the
 * server saw for a path, with its path and body, and the tests check what was sent through it.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import com.daldedex.paymatch.PaymentListener;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A payment without a member code waits on the phone until the collector picks the member. */
@RunWith(RobolectricTestRunner.class)
public class PickMemberTest {
  PairedApp app;

  @Before
  public void setUp() throws Exception {
    app = new PairedApp();
    // Set before the notice is posted, so it is in place when the listener handles the notice.
    app.activity.getSharedPreferences("paymatch", 0).edit().putBoolean("reading", true).commit();
    app.pair();
    // Google Pay posts a "paid you" notice whose note has no member code.
    Notification n = new Notification();
    n.extras.putCharSequence("android.title", "Musthafa V paid you ₹600.00");
    n.extras.putCharSequence("android.text", "Paid via UPI");
    // The listener is called directly with a notice from the payment app's package. The title is
    // the "paid you" line the parser reads, and the text carries no code.
    Robolectric.setupService(PaymentListener.class).onNotificationPosted(new StatusBarNotification(
        "com.google.android.apps.nbu.paisa.user", "com.google.android.apps.nbu.paisa.user", 7, null, 10001, 0, n,
        Process.myUserHandle(), null, System.currentTimeMillis()));
    // The payment is stored asynchronously. This polls up to 50 times, 100 ms apart (about five
    // seconds), until the phone-only list is no longer empty.
    for (int i = 0; i < 50 && app.activity.viewModel.phoneOnlyPayments().isEmpty(); i++) {
      Thread.sleep(100);
    }
    app.activity.viewModel.refresh(); // the Payments tab's refresh
  }

  @After
  public void tearDown() {
    // Runs after every test, including failed ones, so each test's server is stopped.
    app.server.stop();
  }

  @Test
  public void pickingAMemberSendsThePaymentToTheServerAndItWaitsUnderPicked() throws Exception {
    // until waits for the text and returns the whole screen, which becomes the failure message in
    // the asserts below.
    String screen = app.until("NEEDS A MEMBER");
    assertTrue(screen, screen.contains("Musthafa V") && screen.contains("Only on this phone"));
    // click taps the first label, waits for the second text to appear, and returns the screen.
    screen = app.click("Pick", "Abdul Rahman K.");
    assertTrue(screen, screen.contains("From Musthafa V") && screen.contains("Abdul Rahman K."));
    assertTrue(screen, screen.contains("Amount matches the dues") && screen.contains("Owes ₹600"));
    // The member search sends an empty query, the amount and the payer's name, with the space
    // encoded as a plus.
    assertTrue(app.last("/api/paymatch/members").path, app.last("/api/paymatch/members").path.endsWith("?q=&amount=600.00&payer=Musthafa+V"));
    screen = app.click("Musthafa V.", "Picked by hand");
    assertTrue(screen, screen.contains("Picked by hand") && !screen.contains("Changed by you"));
    // The pick reaches the server with the member id and remember set to true.
    JSONObject picked = new JSONObject(app.last("/api/paymatch/picked").body);
    assertEquals("m-18", picked.getString("supporter_id"));
    assertTrue(picked.getBoolean("remember"));
    // Back on the list, the payment now sits under "Picked by hand" and is no longer marked as
    // only on this phone.
    app.activity.onBackPressed();
    screen = app.until("PICKED BY HAND");
    assertTrue(screen, screen.contains("Musthafa V.") && screen.contains("Review and confirm"));
    assertFalse(screen, screen.contains("Only on this phone"));
    // A coded payment reviewed after the pick is receipted to its own member, not the picked one.
    app.notice("k1", "Abdul Rahman paid you ₹600.00", "Dues IBMK7Q2XMPA");
    app.activity.viewModel.refresh();
    app.until("READY TO CONFIRM");
    screen = app.click("Review and confirm", "Review payment");
    assertTrue(screen, screen.contains("Matched by code") && screen.contains("Abdul Rahman K.") && !screen.contains("Musthafa"));
    app.click("Confirm and issue receipt", "Receipt issued");
    // The confirm goes to the coded payment's suggestion and asks for the receipt on WhatsApp.
    assertEquals("{\"send_whatsapp\":true}", app.last("/api/paymatch/suggestions/s-2/confirm").body);
  }

  @Test
  public void typingSearchesAfterThePauseAndAMemberWithSeveralDuesIsAskedTheFund() throws Exception {
    app.until("NEEDS A MEMBER");
    host.Host.click(app.activity, "Pick");
    host.Host.type(app.activity, "Name or house number", "Sainaba");
    // The search runs after a pause in typing. Idling the main looper 350 ms lets that pause pass.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350));
    String screen = app.until("Sainaba K.");
    // The typed search's result replaced the unfiltered list, even though the text was typed
    // before that list had loaded.
    assertTrue(screen, screen.contains("Sainaba K.") && !screen.contains("Abdul Rahman K.")); // typed before the list came
    assertTrue(app.last("/api/paymatch/members").path.contains("q=Sainaba"));
    // This member owes more than one fund, so picking the member asks which fund.
    screen = app.click("Sainaba K.", "Choose fund");
    assertTrue(screen, screen.contains("Madrasa"));
    app.click("Madrasa", "Picked by hand");
    JSONObject picked = new JSONObject(app.last("/api/paymatch/picked").body);
    assertEquals("m-26 f-madrasa", picked.getString("supporter_id") + " " + picked.getString("fund_id"));
  }

  @Test
  public void withTwoMasjidsPickAsksWhichOneAndASearchWithNoMatchShowsNoResults() throws Exception {
    // The phone is paired with Darul Huda too, the way the Connect prompt saves it; Darul Huda is now current.
    SummaryParams link = SummaryParams.parse("https://collect.example/paymatch/pair#t=ibpm_9gO6VpqWPEd_kaOmYnDNVBuz5N0MfDwEA5r-mzvnp7N");
    AtomicReference<String> token = new AtomicReference<>(link.code);
    JSONObject summary = new ApiClient(app.activity, link.origin, link.code, new PermissionResultHandler(token)).get("/api/paymatch/summary");
    // Saves the second masjid's pairing, which then becomes the current masjid.
    new PairingSaveTask(app.activity.viewModel, link, token, summary, null, "Darul Huda Juma Masjid").a();
    app.until("NEEDS A MEMBER");
    // With two masjids paired, Pick first asks which masjid the payment belongs to.
    String screen = app.click("Pick", "Choose masjid");
    assertTrue(screen, screen.contains("Which masjid is ₹600 from Musthafa V for?"));
    screen = app.click("Al-Noor Juma Masjid", "Pick a member"); // the sheet's row: the header shows Darul Huda
    assertTrue(screen, screen.contains("Abdul Rahman K.") && screen.contains("Musthafa V.")); // Al-Noor's members, unasked
    // Choosing a masjid in the sheet also makes it the selected masjid.
    assertEquals(app.activity.viewModel.store.sessionForMasjid("al-noor"), app.activity.viewModel.getSelectedMasjidId());
    host.Host.type(app.activity, "Name or house number", "Zainudheen");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
    // A search that matches nobody replaces the list with "No members found".
    screen = app.until("No members found");
    assertTrue(screen, screen.contains("No members found") && !screen.contains("Abdul Rahman K."));
    assertTrue(app.last("/api/paymatch/members").path.contains("q=Zainudheen"));
  }

  @Test
  public void notForThisMasjidDropsThePaymentAndMarksItSeen() throws Exception {
    app.until("NEEDS A MEMBER");
    app.click("Pick", "Pick a member");
    // Dropping the only waiting payment leaves the list empty.
    String screen = app.click("Not for the masjid", "No payments waiting");
    assertFalse(screen, screen.contains("Musthafa V"));
    PairingStore store = app.activity.viewModel.store;
    // The local record is removed and one entry is added to "seen".
    assertEquals(0, store.readArray("locals").length());
    assertEquals(1, store.readArray("seen").length());
    // Nothing about this payment was sent to the server.
    assertEquals(null, app.last("/api/paymatch/picked"));
  }
}
