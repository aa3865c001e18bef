/*
 * Helper shared by the confirm tests. The constructor starts a server, builds the activity with a
 * secure keyguard and fetches the summary once. pair() saves the pairing with that summary,
 * notice() posts payments, and click() and until() advance the UI while background work finishes.
 */
package app.payment;

import com.daldedex.paymatch.MainActivity;
import host.Host;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;
import server.MasjidServer;

/** The app on a phone paired with Al-Noor (the treasurer's device) against the server stand-in. */
final class PairedApp {
  static final String TREASURER = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  final MasjidServer server;
  final MainActivity activity;
  /**
   * The pairing link carries the token after #t=, and parse splits the link into origin and code.
   */
  final SummaryParams link = SummaryParams.parse("https://collect.example/paymatch/pair#t=" + TREASURER);
  /**
   * Shared with every PermissionResultHandler, so all clients built by api() see the same holder.
   */
  final AtomicReference<String> token = new AtomicReference<>(link.code);
  final JSONObject summary;

  PairedApp() throws Exception {
    server = Host.server();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The phone has a screen lock, which confirming receipts asks for.
    org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
    summary = api().get("/api/paymatch/summary");
  }

  ApiClient api() {
    // Builds a new client on each call, from the token's current value.
    return new ApiClient(activity, link.origin, token.get(), new PermissionResultHandler(token));
  }

  /** The server's answer to a "paid you" notice, posted as the app's sync posts it. */
  JSONObject notice(String key, String title, String note) throws Exception {
    // posted_at is the current instant in ISO-8601 form, and the key names the notice on the
    // server.
    return api().request("POST", "/api/paymatch/suggestions", new JSONObject().put("key", key)
        .put("package_name", "com.google.android.apps.nbu.paisa.user").put("title", title).put("text", note)
        .put("posted_at", java.time.Instant.now().toString()));
  }

  /** The pairing saved as the "Connect" prompt saves it (consent given before); Main after its refresh. */
  String pair() throws Exception {
    // commit() writes consent_seen before the save runs, rather than asynchronously as apply()
    // would.
    activity.getSharedPreferences("paymatch", 0).edit().putBoolean("consent_seen", true).commit();
    new PairingSaveTask(activity.viewModel, link, token, summary, null, "Al-Noor Juma Masjid").a();
    // Waits until Main shows Payments.
    return until("Payments");
  }

  /** Clicks, then waits for the screen to show text (work runs off the main thread). */
  String click(String label, String text) throws Exception {
    Host.click(activity, label);
    // A biometric prompt is passed only when the click opened one.
    if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
      ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the collector unlocks
    }
    return until(text);
  }

  String until(String text) throws Exception {
    String screen = "";
    // Keeps waiting while the model is refreshing, even if the text already shows, so the dump is
    // not taken mid-refresh. Each round idles the main looper and sleeps 100 ms, for at most 100
    // rounds (about 10 s).
    for (int i = 0; i < 100 && (activity.viewModel.isRefreshing() || !(screen = Host.screen(activity)).contains(text)); i++) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the work's answer, posted to the main thread
      Thread.sleep(100);
    }
    // Reads the screen again instead of returning the loop's value. That value may be stale when a
    // round skipped the read because isRefreshing was true.
    return Host.screen(activity);
  }

  /** The last request the server received on a path. */
  MasjidServer.Request last(String path) {
    MasjidServer.Request found = null;
    for (MasjidServer.Request r : server.requests) {
      // Each match replaces the earlier one, so this returns the last request whose path starts
      // with the given one, or null.
      found = r.path.startsWith(path) ? r : found;
    }
    return found;
  }
}
