/*
 * Drives MainActivity under Robolectric against the server from Host.server(): it pairs through
 * pair(), then walks the screens by clicking and typing visible labels. Background work is waited
 * out by polling the screen dump in await. Outcomes are checked on screen text, the requests the
 * server recorded, window attributes, toasts and the view model. The desk tests also move the
 * activity through pause, stop and restart with the controller kept from setUp, and inject payment
 * notices through paid.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.daldedex.paymatch.MainActivity;
import host.Host;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.MasjidServer;

@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {
  /**
   * The origin that every ApiClient and SummaryParams here uses.
   */
  static final String ORIGIN = "https://collect.example";
  MasjidServer server;
  ActivityController<MainActivity> controller;
  MainActivity activity;

  @Before
  public void setUp() throws Exception {
    // Each test gets a fresh server and activity. setup() runs the activity through create, start
    // and resume, and the controller is kept for later lifecycle moves.
    server = Host.server();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  @After
  public void tearDown() {
    // Stops this test's server once the test ends.
    server.stop();
  }

  /** Pairs as the app's pairing save does, with the summary the server gave for the code. */
  static void pair(MainActivity activity, String code) throws Exception {
    // The token lives in an AtomicReference shared with PermissionResultHandler, so the same
    // holder reaches both the client and the save task.
    AtomicReference<String> ref = new AtomicReference<>(code);
    // The summary is fetched with the pairing code before saving, and the name passed to the task
    // is read from its masjid object.
    JSONObject summary = new ApiClient(activity, ORIGIN, code, new PermissionResultHandler(ref)).get("/api/paymatch/summary");
    // a() is called directly on the test thread, with the SummaryParams built from ORIGIN and the
    // same code.
    new PairingSaveTask(activity.getModel(), new SummaryParams(ORIGIN, code), ref, summary, null,
        summary.getJSONObject("masjid").getString("name")).a();
    new ConsentAction(activity.getModel()).invoke(); // the collector agrees on the Consent screen
  }

  /** The screen once it shows the text, waiting for the app's background work. */
  static String await(MainActivity activity, String text) throws InterruptedException {
    String screen = "";
    // The screen is read in the loop condition, so the returned dump is the one that matched. Each
    // miss advances the main looper by 100 ms and sleeps 20 ms so background threads can post.
    // After 100 misses (about 10 s of looper time) the last dump is returned without failing, and
    // callers assert on it.
    for (int i = 0; i < 100 && !(screen = Host.screen(activity)).contains(text); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    return screen;
  }

  /** The text a UPI app reads from the QR grid on the screen. */
  static String read(boolean[][] grid) throws Exception {
    // The grid is taken as square: its row count sets both dimensions.
    BitMatrix bits = new BitMatrix(grid.length);
    for (int y = 0; y < grid.length; y++) {
      for (int x = 0; x < grid.length; x++) {
        // BitMatrix.set takes the column, then the row, so grid[y][x] is read row by row.
        if (grid[y][x]) bits.set(x, y);
      }
    }
    // ZXing's Decoder throws FormatException or ChecksumException when the grid is not a valid QR
    // code, which fails the test.
    return new Decoder().decode(bits).getText();
  }

  @Test
  public void collectAllDuesShowsTheServersQrUntilDone() throws Exception {
    // Flow: search by name, open the member, choose Scan to pay, then check the QR screen, the
    // request, the decoded UPI text and the window.
    pair(activity, "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj");
    await(activity, "Collect dues");
    Host.click(activity, "Collect dues");
    Host.type(activity, "", "Sainaba");
    await(activity, "Sainaba K.");
    Host.click(activity, "Sainaba K.");
    assertTrue(await(activity, "Collect one amount").contains("What is being paid?"));
    Host.click(activity, "Scan to pay");
    String screen = await(activity, "Pay to");
    // 1,800 is the sum of the two dues shown, 1,200 and 600.
    assertTrue(screen, screen.contains("₹1,800\ntext Pay to Al-Noor Juma Masjid\ntext Sainaba K.\n"
        + "text Subscription ₹1,200 · Madrasa ₹600"));
    assertEquals(1800, new JSONObject(payQrBody()).getInt("amount"));
    // The same 1800 appears as am=1800.00 in the UPI text decoded from the model's qrMatrix, and
    // tn carries the member's Dues code.
    assertEquals("upi://pay?pa=alnoor.masjid%40okaxis&pn=Al-Noor+Juma+Masjid&am=1800.00&cu=INR&tn=Dues+IBMC6T2VN8K",
        read(activity.getModel().qrMatrix));
    WindowManager.LayoutParams window = activity.getWindow().getAttributes();
    // While the QR shows, the window keeps the screen on and forces full brightness (1f).
    assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertEquals(1f, window.screenBrightness, 0f);
    Host.click(activity, "Done");
    assertTrue(Host.screen(activity).contains("Confirmed today"));
    // After Done the brightness override is back to -1f, the WindowManager value for no override.
    assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
  }

  /** Opens "What is being paid?" for the member found by the search. */
  static String what(MainActivity activity, String phone, String member) throws Exception {
    pair(activity, phone);
    await(activity, "Collect dues");
    Host.click(activity, "Collect dues");
    // Searches by the member label's first word, the text before the first space.
    Host.type(activity, "", member.split(" ")[0]);
    await(activity, member);
    Host.click(activity, member);
    return await(activity, "Collect one amount");
  }

  /** Darul Huda has no UPI payee: the screen says so and the server's refusal shows. */
  @Test
  public void aMasjidWithoutUpiSaysSo() throws Exception {
    // This member belongs to a masjid with no payee, and the server's refusal takes the place of
    // the Pay to screen.
    String screen = what(activity, "ibpm_9gO6VpqWPEd_kaOmYnDNVBuz5N0MfDwEA5r-mzvnp7N", "Safiya N.");
    assertTrue(screen, screen.contains("This masjid has no UPI ID set up."));
    Host.click(activity, "Scan to pay");
    screen = await(activity, "Could not make the QR");
    assertTrue(screen, screen.contains("Could not make the QR") && !screen.contains("Pay to"));
  }

  /** One amount of zero or above ₹1,00,00,000 asks no charge; a valid one is charged as typed. */
  @Test
  public void oneAmountOfZeroOrOverTheLimitIsRefused() throws Exception {
    what(activity, "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj", "Sainaba K.");
    Host.click(activity, "Collect one amount");
    // Amount 0 is typed and Scan to pay is clicked. The 0 is then replaced by an amount one paisa
    // over ₹1,00,00,000.
    Host.type(activity, "", "0");
    Host.click(activity, "Scan to pay");
    Host.type(activity, "0", "10000000.01");
    // The over-limit amount leaves Scan to pay disabled, and the click after it sends nothing.
    assertTrue(Host.screen(activity).contains("Layout [clickable] (disabled)\n  icon ic_pm_qr\n  text Scan to pay"));
    Host.click(activity, "Scan to pay");
    // noneMatch covers every request so far, so neither the 0 click nor the over-limit click
    // reached pay-qr.
    assertTrue(server.requests.stream().noneMatch(r -> r.path.endsWith("pay-qr")));
    Host.type(activity, "10000000.01", "500");
    Host.click(activity, "Scan to pay");
    await(activity, "Pay to");
    // Only after 500 replaces the bad amount does pay-qr go out, with exactly the typed amount and
    // the member id.
    assertEquals("{\"supporter_id\":\"m-26\",\"amount\":500}", payQrBody());
  }

  /** By fund starts with each due at what is owed; a fund's changed amount goes to pay-qr in the split. */
  @Test
  public void collectByFundSendsTheLinesAsTheSplit() throws Exception {
    String screen = what(activity, "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj", "Sainaba K.");
    // Each fund field starts at what is owed for it: 1200 and 600.
    assertTrue(screen, screen.contains("text Subscription\nfield \"1200\"") && screen.contains("text Madrasa\nfield \"600\""));
    Host.click(activity, "Add fund"); // the chooser offers the member's dues by fund name
    assertTrue(Host.screen(activity), Host.screen(activity).contains("text All dues\n  Layout [clickable]\n    text Subscription\n"));
    Host.click(activity, "Cancel");
    // Lowering the second fund from 600 to 250 gives 1200 + 250 = 1450, the total sent as amount.
    Host.type(activity, "600", "250");
    Host.click(activity, "Scan to pay");
    screen = await(activity, "Pay to");
    assertTrue(screen, screen.contains("Subscription ₹1,200 · Madrasa ₹250"));
    JSONObject body = new JSONObject(payQrBody());
    assertEquals(1450, body.getInt("amount"));
    org.json.JSONArray split = body.getJSONArray("split");
    // The split lines keep the on-screen fund order, each with its own amount.
    assertEquals("f-subscription 1200 f-madrasa 250", split.getJSONObject(0).getString("fund_id") + " "
        + split.getJSONObject(0).getInt("amount") + " " + split.getJSONObject(1).getString("fund_id") + " "
        + split.getJSONObject(1).getInt("amount"));
  }

  /**
   * The pairing token of the phone the desk tests run on.
   */
  static final String DESK_PHONE = "ibpm_HKq7FYOkFRw2dE-0veFqgPUX2gsPfb-laiWfdd23WEt";

  /** Starts the desk as the collector does (the toggle, then the start dialog's row) and shows Sainaba's QR. */
  static String deskQr(MainActivity activity, String mode) throws Exception {
    pair(activity, DESK_PHONE);
    await(activity, "Collect dues");
    Host.click(activity, "Collect dues");
    // Desk mode is switched on, then the start dialog's row named by mode picks Manual or
    // Automatic.
    Host.click(activity, "Desk mode");
    await(activity, mode);
    Host.click(activity, mode);
    // Searches by house number. The member is clicked only when the results show House 26;
    // otherwise the click goes to "?" instead.
    Host.type(activity, "", "26");
    Host.click(activity, await(activity, "Sainaba K.").contains("House 26") ? "Sainaba K." : "?");
    await(activity, "Collect one amount");
    Host.click(activity, "Scan to pay");
    // Returns once the desk's QR screen is waiting for a payment.
    return await(activity, "Waiting for the payment");
  }

  /** The member's "paid you" notice reaches the server as another phone's outbox posts it. */
  final AtomicReference<String> outbox = new AtomicReference<>("ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj");
  /**
   * The title doubles as the key, so each distinct title is a new notice, and the note repeats the
   * Dues code from the QR's tn. The client is built on the application context rather than the
   * activity, using the outbox token.
   */
  void paid(String title) throws Exception {
    new ApiClient(RuntimeEnvironment.getApplication(), ORIGIN, outbox.get(), new PermissionResultHandler(outbox)).request("POST",
        "/api/paymatch/suggestions", new JSONObject().put("key", title).put("title", title).put("text", "Dues IBMC6T2VN8K"));
  }

  /** A stop the collector did not confirm (no payment opened for review) ends the desk. */
  @Test
  public void deskSessionEndsOnAnUnconfirmedStopAndSaysSoOnResume() throws Exception {
    // Manual desk: the member's QR is showing before the app leaves the foreground.
    String screen = deskQr(activity, "Manual");
    assertTrue(screen, screen.contains("Pay to Al-Noor Juma Masjid\ntext Sainaba K."));
    controller.pause().stop();
    // 150 s of looper time pass while the activity is stopped, then it comes back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
    controller.restart().resume();
    // On resume a toast announces the end, the main screen returns and the model has no desk
    // session.
    assertEquals("Desk mode ended.", ShadowToast.getTextOfLatestToast());
    assertTrue(Host.screen(activity).contains("Confirmed today"));
    assertEquals(null, activity.getModel().getDeskSession());
  }

  /** The screen going off ends the desk (its mode line and counter shown till then); the app says so on coming back. */
  @Test
  public void deskSessionEndsWhenTheScreenGoesOff() throws Exception {
    String screen = deskQr(activity, "Manual");
    // The QR screen shows the desk's mode line and a zero counter.
    assertTrue(screen, screen.contains("text Desk mode\ntext 0 collected, ₹0"));
    // Idling the main looper delivers the screen-off broadcast. Unlike the stop test, no looper
    // time passes before the resume.
    activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(Looper.getMainLooper()).idle();
    controller.pause().stop().restart().resume();
    assertEquals("Desk mode ended.", ShadowToast.getTextOfLatestToast());
  }

  /** The payment arrives while the QR shows, is confirmed, its receipt shared; a resume 150 s later ends the desk. */
  @Test
  public void deskSessionEndsOnALateResumeAfterASharedReceipt() throws Exception {
    deskQr(activity, "Manual");
    // The notice is for the QR's full 1,800.
    paid("Sainaba K paid you ₹1,800.00");
    String screen = await(activity, "received");
    assertTrue(screen, screen.contains("₹1,800 received\ntext From Sainaba K"));
    // With the keyguard marked secure, the confirm asks for a biometric unlock, which the next
    // lines pass.
    shadowOf(activity.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true); // a screen lock
    Host.click(activity, "Confirm all and issue receipts");
    org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the collector unlocks
    assertTrue(await(activity, "Share").contains("Next member"));
    // The confirm reached the server.
    assertTrue(server.requests.stream().anyMatch(r -> r.path.endsWith("/confirm")));
    Host.click(activity, "Share");
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    controller.pause().stop();
    // Sharing the receipt and stopping do not end the desk by themselves: the session still exists
    // until the late resume.
    assertTrue(activity.getModel().getDeskSession() != null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
    controller.restart().resume();
    assertEquals("Desk mode ended.", ShadowToast.getTextOfLatestToast());
    assertEquals(null, activity.getModel().getDeskSession());
  }

  /** An automatic desk holds a payment of another amount than the QR's, with the mismatch. */
  @Test
  public void automaticDeskHoldsAMismatch() throws Exception {
    deskQr(activity, "Automatic");
    // 1,000 against the 1,800 asked is held for review, and no confirm is sent.
    paid("Sainaba K paid you ₹1,000.00");
    String screen = await(activity, "received");
    assertTrue(screen, screen.contains("Received ₹1,000, expected ₹1,800."));
    assertTrue(server.requests.stream().noneMatch(r -> r.path.endsWith("/confirm")));
  }

  /** An automatic desk confirms a payment of the QR's amount as it arrives and counts it; an older waiting one is not it. */
  @Test
  public void automaticDeskConfirmsTheAmountAsked() throws Exception {
    // This ₹250 notice is posted before the desk starts.
    paid("Sainaba K paid you ₹250.00");
    deskQr(activity, "Automatic");
    // Here await is expected to run out of rounds: the returned screen must still be waiting and
    // must not show the ₹250, so the earlier payment is not taken for this QR.
    String screen = await(activity, "₹250 received"); // polls find the ₹250, which came before the QR
    assertTrue(screen, screen.contains("Waiting for the payment") && !screen.contains("₹250 received"));
    paid("Sainaba K paid you ₹1,800.00");
    screen = await(activity, "Share");
    // The 1,800 notice is confirmed without a click, and the counter shows 1 collected, ₹1,800.
    assertTrue(screen, screen.contains("Next member") && screen.contains("text Desk mode (automatic)\ntext 1 collected, ₹1,800"));
    assertTrue(server.requests.stream().anyMatch(r -> r.path.endsWith("/confirm")));
    // The model's deskCount agrees with the counter on screen.
    assertEquals(1L, activity.getModel().deskCount.g());
  }

  /** The body of the last pay-qr request the server received (polls may come after it). */
  private String payQrBody() {
    // Walks all requests and keeps the last body whose path contains pay-qr, or null when none was
    // sent.
    String body = null;
    for (MasjidServer.Request r : server.requests) if (r.path.contains("pay-qr")) body = r.body;
    return body;
  }
}
