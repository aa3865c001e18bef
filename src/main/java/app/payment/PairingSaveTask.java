/*
 * Stores a confirmed pairing and switches to it. a() picks the id (the existing one, or a fresh
 * random UUID) and encrypts the code held now. Under PairingStore.LOCK it writes the id list, the
 * session's base origin and token, and the summary. It then selects the masjid. When consent has
 * not been seen yet, it routes through the Consent screen with Main set as the screen to return
 * to.
 */
package app.payment;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Confirm action of the "Connect to masjid" prompt: stores the pairing (a masjid already paired
 * keeps its id) with its origin, encrypted token and summary, and opens it.
 */
public final class PairingSaveTask implements w4.a_2 {
  public final PaymentViewModel viewModel;
  public final SummaryParams params;
  public final AtomicReference<String> code;
  public final JSONObject summary;
  public final String existing;
  public final String masjidName;

  public PairingSaveTask(PaymentViewModel viewModel, SummaryParams params,
      AtomicReference<String> code, JSONObject summary, String existing, String masjidName) {
    this.viewModel = viewModel;
    this.params = params;
    this.code = code;
    this.summary = summary;
    this.existing = existing;
    this.masjidName = masjidName;
  }

  @Override
  public Object a() {
    PairingStore store = viewModel.store;
    String id = existing != null ? existing : UUID.randomUUID().toString();
    // The code held now is the latest one, after any rotate_token the server sent.
    String token = CollectScreens.encrypt(code.get());
    // The pairing list is read and written back inside the same lock. Another holder of
    // PairingStore.LOCK therefore cannot run between the read and the write.
    synchronized (PairingStore.LOCK) {
      ArrayList<String> ids = store.pairings();
      // A masjid paired before is not listed twice. Pairing it again only overwrites its base,
      // token and summary.
      if (!ids.contains(id)) ids.add(id);
      ((SharedPreferences) store.prefs).edit().putString("pairings", new JSONArray(ids).toString())
          .putString(PairingStore.sessionKey(id, "base"), params.origin)
          .putString(PairingStore.sessionKey(id, "token"), token).commit();
      store.setSummary(id, summary);
    }
    // selectMasjid ignores ids that store.isPaired rejects, so it has to come after the pairing is
    // written.
    viewModel.selectMasjid(id);
    // Until the collector has agreed, pairing goes on to Consent, and from there to Main.
    if (!((SharedPreferences) store.prefs).getBoolean("consent_seen", false)) {
      // initialScreen is where ConsentAction goes after agreeing, and where goBack from Consent
      // leads while a session exists.
      viewModel.initialScreen = Screen.Main;
      viewModel.setScreen(Screen.Consent);
    }
    return k4.k_2.a;
  }
}
