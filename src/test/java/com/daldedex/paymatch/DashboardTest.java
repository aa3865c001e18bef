/*
 * Drives MainActivity's dashboard against a MasjidServer started before each test and stopped
 * after it. Pairing bypasses the UI and goes through SummaryParams, ApiClient and PairingSaveTask.
 * Suggestions are posted straight to the server, and the screen is read as text through
 * Host.screen. The helpers pair phones and mark consent seen, then each test opens a fresh
 * MainActivity over the saved store and checks counts, tabs, the masjid switcher and the offline
 * banner. Anything that starts a refresh must be followed by settle, because results come back on
 * the main looper, which Robolectric runs only when idled.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import app.payment.ApiClient;
import app.payment.PairingSaveTask;
import app.payment.PairingStore;
import app.payment.PaymatchClient;
import app.payment.PermissionResultHandler;
import app.payment.SummaryParams;
import host.Host;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.MasjidServer;

/** The dashboard, its tabs, masjid switching and refresh. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Link codes for two masjids; the tests below see them as Al-Noor Juma Masjid and Darul Huda
   * Juma Masjid.
   */
  static final String AL_NOOR = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  static final String DARUL_HUDA = "ibpm_9gO6VpqWPEd_kaOmYnDNVBuz5N0MfDwEA5r-mzvnp7N";
  MasjidServer server;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Pairs as the Connect prompt does: the link's summary fetched, then PairingSaveTask. */
  static String pair(MainActivity activity, String code) throws Exception {
    SummaryParams link = SummaryParams.parse("https://collect.example/paymatch/pair#t=" + code);
    // One AtomicReference goes to PermissionResultHandler and PairingSaveTask, so both see the
    // same current token value.
    AtomicReference<String> ref = new AtomicReference<>(link.code);
    JSONObject summary = new ApiClient(activity, link.origin, ref.get(), new PermissionResultHandler(ref))
        .get("/api/paymatch/summary");
    PairingStore store = activity.getModel().store;
    // PaymentCaptureTest.pair passes null here; this version passes the store's session for the
    // summary's masjid id.
    new PairingSaveTask(activity.getModel(), link, ref, summary,
        store.sessionForMasjid(summary.getJSONObject("masjid").getString("id")), "").a();
    // Runs the work queued on the main looper, which Robolectric holds until idled, before the
    // current session is read.
    shadowOf(Looper.getMainLooper()).idle();
    return store.currentSession();
  }

  /** A GPay notice sent to the pairing's masjid as the sync's outbox sends it. */
  static void notice(MainActivity activity, String pairing, String key, String title, String note) throws Exception {
    // createApi takes the given pairing id, so the suggestion goes to that pairing's masjid.
    // posted_at is the current instant in ISO-8601 text.
    PaymatchClient.createApi(activity, activity.getModel().store, pairing).request("POST", "/api/paymatch/suggestions",
        new JSONObject().put("key", key).put("package_name", "com.google.android.apps.nbu.paisa.user")
            .put("title", title).put("text", note).put("posted_at", Instant.now().toString()));
  }

  /** Waits for the view model's refresh to come back on the main thread. */
  static void settle(MainActivity activity) throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    // At most 200 rounds of 50 ms, about 10 s. It returns even if a refresh is still running and
    // leaves the failure to the asserts that follow. Idling each round delivers results posted
    // back from background threads.
    for (int i = 0; i < 200 && activity.getModel().isRefreshing(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Opens Main as the launcher does, with the store as it is. */
  static MainActivity start() {
    // setup() runs create, start and resume, so the view is built from whatever the shared
    // preferences already hold.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  static MainActivity paired(String... codes) throws Exception {
    MainActivity first = start();
    // Each code is paired and its refresh settled before the next one, so the last code becomes
    // the current masjid.
    for (String code : codes) {
      pair(first, code);
      settle(first);
    }
    ((SharedPreferences) first.getModel().store.prefs).edit().putBoolean("consent_seen", true).commit();
    return first;
  }

  @Test
  public void dashboardShowsWaitingSuggestionsFromTheServer() throws Exception {
    MainActivity first = paired(AL_NOOR);
    String id = first.getModel().store.currentSession();
    // Both suggestions reach only the server; the app learns of them on a refresh.
    notice(first, id, "gpay_1", "Musthafa V paid you ₹600.00", "Dues IBMR4T8WZ2B");
    notice(first, id, "gpay_2", "Sainaba K paid you ₹500.00", "Madrasa IBMC6T2VN8K");
    // The new activity renders the saved summary from before the notices, so it still reads 0
    // waiting until Refresh is clicked.
    MainActivity activity = start();
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("text Al-Noor Juma Masjid\ntext Payments\n"));
    assertTrue(screen, screen.contains("text 0\ntext Waiting"));
    assertTrue(screen, screen.contains("No payments waiting"));
    Host.click(activity, "Refresh");
    settle(activity);
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("text 2\ntext Waiting\ntext ₹0\ntext Confirmed today"));
    // (?s) lets .* cross lines, which also fixes the order: the ₹600 row comes before the ₹500
    // row, under READY TO CONFIRM.
    assertTrue(screen, screen.matches("(?s).*text READY TO CONFIRM\n.*Musthafa V\\..*₹600\n.*Sainaba K\\..*₹500\n.*"));
    assertTrue(screen, screen.contains("text Payments (2)"));
    assertFalse(screen, screen.contains("No payments waiting"));
    Host.click(activity, "Receipts");
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("text Receipts\n") && !screen.contains("READY TO CONFIRM"));
    // The Receipts item in the bottom bar is the one marked selected.
    assertTrue(screen, screen.contains("Layout [selectable selected]\n  icon ic_pm_receipt"));
  }

  @Test
  public void switcherChangesTheCurrentMasjid() throws Exception {
    paired(AL_NOOR, DARUL_HUDA);
    MainActivity activity = start();
    String screen = Host.screen(activity);
    // Darul Huda was paired last, so it opens as current.
    assertTrue(screen, screen.contains("text Darul Huda Juma Masjid\n  icon ic_pm_chevron_down"));
    Host.click(activity, "Switch masjid");
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Masjids"));
    Host.click(activity, "Al-Noor Juma Masjid");
    settle(activity);
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("text Al-Noor Juma Masjid\n  icon ic_pm_chevron_down"));
    assertFalse(screen, screen.contains("Masjids"));
    SharedPreferences prefs = activity.getSharedPreferences("paymatch", 0);
    PairingStore store = activity.getModel().store;
    // Choosing a masjid stores that masjid's session id under "current" in the "paymatch"
    // preferences.
    assertEquals(store.sessionForMasjid("al-noor"), prefs.getString("current", ""));
  }

  @Test
  public void failedRefreshShowsOfflineBannerWithItsError() throws Exception {
    paired(AL_NOOR);
    MainActivity activity = start();
    // The server stops after the first screen is built from saved data, so only the refresh fails.
    server.stop();
    Host.click(activity, "Refresh");
    settle(activity);
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Payments are kept on the phone and sent when back online."));
    assertTrue(screen, screen.contains("text Al-Noor Juma Masjid"));
    // Clicking the banner opens its detail with the error.
    Host.click(activity, "Payments are kept on the phone");
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Offline") && screen.contains("Cannot reach the server."));
  }
}
