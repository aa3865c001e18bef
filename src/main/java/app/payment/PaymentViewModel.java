/*
 * Holds the app's UI state in holders made by o0.b_2.p (read and written with getValue and
 * setValue), plus every action that changes that state. A PendingStore session, either a
 * PaymatchClient for a paired masjid or a DemoCollector, supplies dashboards, records and deletes.
 * Blocking calls run on a shared cached pool through background(), and their results return on the
 * UI thread only while generation is unchanged. Longer flows are handed to task objects started
 * through g5.z_2.q on scope. Screen state moves through pairing, the Payments list and review,
 * Pick, Split, Collect and QR, and the desk, whose TimedSession is ended by endSession.
 */
package app.payment;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Toast;
import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.PaymentListener;
import com.daldedex.paymatch.R;
import com.daldedex.paymatch.SyncJobService;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

/** The app's one view model: screen state, the session (server or demo) and every flow. */
public final class PaymentViewModel {
  /**
   * Static, so one cached pool serves every view model instance. A cached pool adds a thread when
   * all of its threads are busy and reuses idle ones.
   */
  private static final ExecutorService IO = Executors.newCachedThreadPool();

  public final MainActivity activity;
  public final Context context;
  public final PairingStore store;
  public final app.tasks.TaskScope scope = new app.tasks.TaskScope();
  public final ReceiptService queueListener;
  public final AccountState settings = new AccountState("", "", 0L, "", true, "", false);
  /**
   * background() compares this with the value it read when the work was queued. A change drops
   * every background result still in flight.
   */
  public int generation;
  /**
   * pairMasjid increments this before starting PairAddJob and hands the job the new value.
   */
  public int activeRequestId;
  public int unpairCount;
  public boolean deskEnded;
  public boolean autoCheck;
  public boolean lockRequested;
  public Screen initialScreen = Screen.Main;
  public ActionType actionType = ActionType.Collect;
  public String lastInput = "";
  /**
   * resetState and cancelCollect clear this together with currentQr.
   */
  public boolean[][] qrMatrix;
  public g5.f1_2 pauseJob;
  public g5.f1_2 pendingJob;
  public g5.f1_2 resetJob;
  public g5.f1_2 splitJob;
  public app.tasks.Task scanJob;
  /**
   * search() cancels the previous task before storing the new one.
   */
  public app.tasks.Task searchJob;
  public kotlinx.coroutines.Job celebrationJob;
  public JSONArray funds;
  public long scanFailedAt;
  /**
   * The current PendingStore. It is null before any pairing or demo and after logout. Methods that
   * work in the background copy it to a local first and compare afterwards, so a result for an
   * older session is ignored.
   */
  private PendingStore session;
  private String url;

  // Navigation and dashboard.
  public final o0.i1_2 screen = o0.b_2.p(Screen.Welcome);
  public final o0.i1_2 tab = o0.b_2.p(HomeTab.Payments);
  public final o0.i1_2 dashboard = o0.b_2.p(null);
  public final o0.i1_2 refreshCounter = o0.b_2.p(0);
  public final o0.i1_2 state = o0.b_2.p(0);
  public final o0.i1_2 refreshing = o0.b_2.p(false);
  public final o0.i1_2 offlineError = o0.b_2.p("");
  public final o0.i1_2 errorText = o0.b_2.p("");
  public final o0.i1_2 demoLive = o0.b_2.p(false);
  public final o0.i1_2 accountInfo = dashboard; // the summary (getAccount) under a second name
  public final o0.i1_2 profileState = o0.b_2.p(null);
  public final o0.i1_2 banner = o0.b_2.p(null);
  public final o0.i1_2 overlayVisible = o0.b_2.p(false);
  public final o0.i1_2 notificationsEnabled = o0.b_2.p(false);
  // Overlays.
  public final o0.i1_2 messageState = o0.b_2.p(null);
  public final o0.i1_2 promptState = o0.b_2.p(null);
  public final o0.i1_2 receiptState = o0.b_2.p(null);
  public final o0.i1_2 busyState = o0.b_2.p(false);
  public final o0.i1_2 dialogMode = o0.b_2.p(null);
  // Search and pick.
  public final o0.i1_2 searchText = o0.b_2.p("");
  public final o0.i1_2 query = o0.b_2.p("");
  public final o0.i1_2 searchQuery = o0.b_2.p("");
  public final o0.i1_2 inputText = o0.b_2.p("");
  public final o0.i1_2 memberResults = o0.b_2.p(new JSONArray());
  public final o0.i1_2 membersLoading = o0.b_2.p(false);
  public final o0.i1_2 searchError = o0.b_2.p("");
  // The payment a member is picked for (Pick), or the desk's payment that arrived at the QR.
  public final o0.i1_2 pendingPayment = o0.b_2.p(null);
  // The payment waiting for its masjid (ActionHandler 10), which the chooser's "Which masjid is
  // ... for?" reads; DetailSheet reads it as detailItem.
  public final o0.i1_2 pendingConfirm = o0.b_2.p(null);
  public final o0.i1_2 detailItem = pendingConfirm;
  // The masjid sheet (DetailSheet): opened by the switcher and for a payment to place.
  public final o0.i1_2 confirmVisible = o0.b_2.p(false);
  public final o0.i1_2 dismissed = o0.b_2.p(false);
  public final o0.i1_2 selectedMember = o0.b_2.p(null);
  public final o0.i1_2 selectedFund = o0.b_2.p(null);
  public final o0.i1_2 scanning = o0.b_2.p(false);
  public final o0.i1_2 scanError = o0.b_2.p("");
  // Confirm and split.
  public final o0.i1_2 confirmation = o0.b_2.p(null);
  public final o0.i1_2 matchResponse = o0.b_2.p(null);
  public final o0.i1_2 changedLines = o0.b_2.p(null);
  public final o0.i1_2 duplicate = o0.b_2.p(null);
  public final o0.i1_2 expectedPayment = o0.b_2.p(null);
  public final o0.i1_2 issuedReceipt = o0.b_2.p(null);
  public final o0.i1_2 lastReceipt = o0.b_2.p(null);
  public final o0.i1_2 receiptsIssued = o0.b_2.p(false);
  public final o0.i1_2 confirmedOutsideSession = o0.b_2.p(false);
  public final o0.i1_2 issueMode = o0.b_2.p(false);
  public final o0.i1_2 reviewOpen = o0.b_2.p(false);
  public final o0.i1_2 splitRows = o0.b_2.p(new ArrayList<AccountState>());
  public final o0.i1_2 splitInput = o0.b_2.p("");
  public final o0.i1_2 splitEditing = o0.b_2.p(false);
  public final o0.i1_2 loadingDues = o0.b_2.p(false);
  public final o0.i1_2 statusMessage = o0.b_2.p("");
  public final o0.i1_2 fundLineState = o0.b_2.p(new ArrayList<Object>());
  // Collect and QR.
  public final o0.i1_2 pendingDue = o0.b_2.p(null);
  public final o0.i1_2 duesData = o0.b_2.p(null);
  public final o0.i1_2 collectAmountText = searchText; // the amount field writes it as searchText (SettingHandler 3)
  public final o0.i1_2 singleAmount = o0.b_2.p(false);
  public final o0.i1_2 loading = o0.b_2.p(false);
  public final o0.i1_2 loaded = o0.b_2.p(false);
  public final o0.i1_2 loadError = o0.b_2.p("");
  public final o0.i1_2 hasUpi = o0.b_2.p(true);
  public final o0.i1_2 currentQr = o0.b_2.p(null);
  public final java.util.Set<String> waitingAtQr = new java.util.HashSet<>(); // ids waiting when the QR was shown
  // Desk.
  public final o0.i1_2 deskSession = o0.b_2.p(null);
  public final o0.i1_2 deskModeState = o0.b_2.p(false);
  public final o0.i1_2 deskPinned = o0.b_2.p(false);
  public final o0.i1_2 deskNoPayment = o0.b_2.p(false);
  public final o0.i1_2 autoHoldEnabled = o0.b_2.p(false);
  public final o0.i1_2 pendingId = o0.b_2.p("");
  public final o0.i1_2 pendingArray = o0.b_2.p(new JSONArray());
  public final o0.i1_2 mainKey = o0.b_2.p("");
  public final o0.g1_2 deskCount = new o0.g1_2(0L);
  public final o0.g1_2 deskTotal = new o0.g1_2(0L);
  public final o0.i1_2 reachable = o0.b_2.p(true);
  public final o0.i1_2 hasMultipleDues = o0.b_2.p(false);

  /**
   * The activity serves as both activity and context. The pairing store and the ReceiptService are
   * built here, so each view model is bound to the activity that made it.
   */
  public PaymentViewModel(MainActivity activity) {
    this.activity = activity;
    this.context = activity;
    this.store = new PairingStore(activity);
    this.queueListener = new ReceiptService(this);
  }

  // ---- Strings and messages ----

  public String getString(int id, Object... args) {
    // With no args it calls the plain getString, so the resource text is returned as is instead of
    // going through format substitution.
    return args.length == 0 ? activity.getString(id) : activity.getString(id, args);
  }

  public void showToast(String text) {
    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
  }

  /** The device has no secure lock, so the gated action cannot be confirmed. */
  public void onLockMissing() {
    showMessage(getString(R.string.lock_missing));
  }

  public void showMessage(String text) {
    // Message dialogs shown this way have no title.
    messageState.setValue(new DialogMessage(null, text));
  }

  public void showError(String title, String body) {
    // A null or empty body falls back to R.string.api_failed_plain. The title may still be null.
    messageState.setValue(new DialogMessage(title, body == null || body.isEmpty() ? getString(R.string.api_failed_plain) : body));
  }

  public void showDialog(PromptOptions prompt) {
    promptState.setValue(prompt);
  }

  public void setBusy(boolean busy) {
    busyState.setValue(busy);
  }

  public boolean isBusy() {
    return (Boolean) busyState.getValue();
  }

  public void bumpRefreshCounter() {
    // Raised by one after every session or stored-state change (3 becomes 4, for example), so
    // anything reading refreshCounter sees a new value even when nothing else changed.
    refreshCounter.setValue((Integer) refreshCounter.getValue() + 1);
  }

  /** Runs work off the main thread and hands its result (or failure) back on it. */
  interface Work {
    /**
     * run may throw any Exception. background() catches it and reports it as the error with a null
     * result.
     */
    Object run() throws Exception;
  }

  interface Done {
    void done(Object result, Exception error);
  }

  /**
   * Reads generation on the calling thread, runs work on IO, and then posts the outcome to the UI
   * thread. done receives (result, null) on success or (null, e) when an Exception is thrown. If
   * generation changed in the meantime (3 at the start, 4 at the end, say), done is not called at
   * all, and none of the clean-up it would do takes place.
   */
  private void background(Work work, Done done) {
    int gen = generation;
    IO.execute(() -> {
      Object result = null;
      Exception error = null;
      try {
        result = work.run();
      } catch (Exception e) {
        error = e;
      }
      // The results are copied into effectively final locals so the UI-thread lambda can capture
      // them.
      Object r = result;
      Exception e = error;
      activity.runOnUiThread(() -> {
        if (gen == generation) {
          done.done(r, e);
        }
      });
    });
  }

  // ---- Session and navigation ----

  public PendingStore getSession() {
    return session;
  }

  public void setSession(PendingStore next) {
    // The counter is bumped here, but setting the dashboard for the new session is left to the
    // caller.
    session = next;
    bumpRefreshCounter();
  }

  public boolean isDemoSession() {
    return session instanceof DemoCollector;
  }

  /** Demo mode: an in-process collector stands in for the server. */
  public void startCollecting(boolean live) {
    Notifier.cancelAlerts(activity, true);
    setSession(new DemoCollector(activity));
    demoLive.setValue(live);
    dashboard.setValue(session.getCurrent());
    tab.setValue(HomeTab.Payments);
    screen.setValue(Screen.Main);
  }

  /**
   * endSession runs first, while the desk and screen are still current, so it can stop lock task
   * and leave the collect screens. The session and the overlays are then cleared. When pairings
   * remain, the user lands on Main and the stored current session is selected again. selectMasjid
   * ignores a null or unpaired id, which leaves session null.
   */
  public void logout() {
    endSession(null);
    session = null;
    dashboard.setValue(null);
    resetState();
    pendingPayment.setValue(null);
    confirmation.setValue(null);
    promptState.setValue(null);
    busyState.setValue(false);
    tab.setValue(HomeTab.Payments);
    screen.setValue(store.hasPairings() ? Screen.Main : Screen.Welcome);
    if (store.hasPairings()) {
      selectMasjid(store.currentSession());
    }
  }

  public Screen getScreen() {
    return (Screen) screen.getValue();
  }

  public void setScreen(Screen next) {
    screen.setValue(next);
  }

  public HomeTab getTab() {
    return (HomeTab) tab.getValue();
  }

  public void selectTab(HomeTab next) {
    // Also forces Screen.Main, so a tab click from any nested screen returns to the tab bar.
    tab.setValue(next);
    setScreen(Screen.Main);
  }

  /** Back: one step up the flow; from a tab other than Payments back to Payments. */
  public void goBack() {
    switch (getScreen()) {
      case Split:
        setScreen(Screen.Confirm);
        break;
      case Scan:
        setScanning(false);
        setScreen(actionType == ActionType.Pick ? Screen.Pick : Screen.CollectPick);
        break;
      case CollectQr:
        cancelCollect();
        setScreen(getDeskSession() != null ? Screen.CollectPick : Screen.CollectDues);
        break;
      case CollectDues:
        setScreen(Screen.CollectPick);
        break;
      case Licences:
        setScreen(Screen.Main);
        break;
      case Consent:
        // With no session Consent leads back to Welcome. Otherwise it leads to initialScreen,
        // which PairingSaveTask set before the detour.
        setScreen(session == null ? Screen.Welcome : initialScreen);
        break;
      case Main:
        tab.setValue(HomeTab.Payments);
        break;
      default:
        resetState();
        setScreen(Screen.Main);
    }
  }

  /** An alert's Open or Confirm action: select its masjid and open the suggestion. */
  public void handleIntent(Intent intent) {
    if (intent == null || !"com.daldedex.paymatch.ALERT".equals(intent.getAction())) {
      return;
    }
    String key = intent.getStringExtra("paymatch.key");
    String pairing = intent.getStringExtra("paymatch.pairing");
    String id = intent.getStringExtra("paymatch.suggestion");
    if (key == null || !key.equals(store.alertKey()) || !store.isPaired(pairing)) {
      return;
    }
    // With the action cleared, a second call with this same intent returns at the first check.
    intent.setAction(null);
    Notifier.cancelAlert(activity, pairing, id);
    // Skipped when this pairing's PaymatchClient is already the session, so its dashboard and
    // screen are not reset.
    if (!(session instanceof PaymatchClient) || !pairing.equals(((PaymatchClient) session).pairingId)) {
      selectMasjid(pairing);
    }
    JSONObject suggestion = Notifier.findWaitingEntry(id, store.summaryOf(pairing));
    // A suggestion that is no longer waiting in the stored summary opens nothing, although its
    // alert is still cancelled.
    if (suggestion != null) {
      openReview(suggestion);
      // The alert's Confirm action issues the receipts at once.
      if (intent.getBooleanExtra("paymatch.confirm", false)) {
        // submitPayment still asks for the device lock first, except in a demo.
        submitPayment(null);
      }
    }
  }

  public void selectMasjid(String id) {
    // In a demo the id is mapped to its index in DemoCollector.masjidIds; an id not in that array
    // gives -1, which selectMode receives as is. The demo branch starts no refresh. The paired
    // branch saves the id as both current and session, installs a new PaymatchClient, shows its
    // stored dashboard and then runs refresh().
    if (session instanceof DemoCollector && id != null) {
      // The demo's two masjids are its modes (DemoCollector.masjidIds).
      ((DemoCollector) session).selectMode(java.util.Arrays.asList(DemoCollector.masjidIds).indexOf(id));
      dashboard.setValue(session.getCurrent());
      resetState();
      setScreen(Screen.Main);
      bumpRefreshCounter();
      return;
    }
    if (id == null || !store.isPaired(id)) {
      return;
    }
    ((SharedPreferences) store.prefs).edit().putString("current", id).putString("session", id).apply();
    setSession(new PaymatchClient(activity, id));
    dashboard.setValue(session.getCurrent());
    resetState();
    setScreen(Screen.Main);
    refresh();
  }

  public String getSelectedMasjidId() {
    return session == null ? null : session.getSessionId();
  }

  /** The paired masjids (or the demo's two) with their waiting counts. */
  public ArrayList<MasjidItem> masjids() {
    ArrayList<MasjidItem> items = new ArrayList<>();
    if (session instanceof DemoCollector) {
      DemoCollector demo = (DemoCollector) session;
      for (int i = 0; i < DemoCollector.masjidIds.length; i++) {
        items.add(new MasjidItem(DemoCollector.masjidIds[i], demo.states[i].optJSONObject("masjid").optString("name"),
            null, demo.states[i].optJSONArray("waiting").length()));
      }
      return items;
    }
    for (String id : store.pairings()) {
      JSONObject summary = store.summaryOf(id);
      JSONObject masjid = summary == null ? null : summary.optJSONObject("masjid");
      JSONArray waiting = summary == null ? null : summary.optJSONArray("waiting");
      items.add(new MasjidItem(id, masjid == null ? id : masjid.optString("name"),
          masjid == null ? null : masjid.optString("logo", null), waiting == null ? 0 : waiting.length()));
    }
    return items;
  }

  public String getMasjidName() {
    // summary() never returns null, so only a missing masjid object leads to the empty name.
    JSONObject masjid = summary().optJSONObject("masjid");
    return masjid == null ? "" : masjid.optString("name");
  }

  /** The dashboard summary; empty while none is loaded. */
  public JSONObject summary() {
    // When nothing is loaded, a new empty JSONObject is returned each time, and anything written
    // to it is not kept.
    JSONObject value = (JSONObject) dashboard.getValue();
    return value == null ? new JSONObject() : value;
  }

  public JSONObject getAccount() {
    return (JSONObject) dashboard.getValue();
  }

  /**
   * Keeps waiting entries that have no status field or whose status is suggested. For example, an
   * entry with status confirmed is dropped, while one without a status is kept. Array items that
   * are not objects are skipped by toJsonObjects.
   */
  public List<JSONObject> pendingPayments() {
    List<JSONObject> all = toJsonObjects(summary().optJSONArray("waiting"));
    List<JSONObject> out = new ArrayList<>();
    for (JSONObject s : all) {
      if (!s.has("status") || "suggested".equals(s.optString("status"))) {
        out.add(s);
      }
    }
    return out;
  }

  /** Uncoded payments kept on the phone. */
  public List<JSONObject> phoneOnlyPayments() {
    // Without a session this is a new empty list.
    return session == null ? new ArrayList<>() : toJsonObjects(session.listRecords());
  }

  public List<JSONObject> recentPayments() {
    return pendingPayments();
  }

  /** Reload the dashboard through the session; a failure shows as the offline banner. */
  public void refresh() {
    // Works on a copy s of the session. With no session, or while a refresh is running, it only
    // bumps the counter. On success the fetched dashboard replaces the one shown and the offline
    // text is cleared. On failure, a PaymatchClient whose pairing was removed triggers logout. Any
    // other failure keeps the stored dashboard and shows the error message, or
    // R.string.api_offline, as offlineError and errorText.
    PendingStore s = session;
    if (s == null || isRefreshing()) {
      bumpRefreshCounter(); // what the screen shows from the store (a dismissed notice) is read again
      return;
    }
    refreshing.setValue(true);
    background(s::getLatest, (result, error) -> {
      refreshing.setValue(false);
      // refreshing is cleared before this check, so a result for a session that was switched
      // meanwhile still resets the flag and is then discarded.
      if (s != session) {
        return;
      }
      if (error == null) {
        dashboard.setValue(result);
        offlineError.setValue("");
      } else if (s instanceof PaymatchClient && !store.isPaired(((PaymatchClient) s).pairingId)) {
        logout();
        return;
      } else {
        dashboard.setValue(s.getCurrent());
        offlineError.setValue(error.getMessage() == null ? getString(R.string.api_offline) : error.getMessage());
        errorText.setValue(offlineError.getValue()); // what the offline banner's tap shows (StateAction 1)
      }
      bumpRefreshCounter();
    });
  }

  public boolean isRefreshing() {
    return (Boolean) refreshing.getValue();
  }

  /** Re-reads the stored dashboard (after a confirm, a dismiss or a lost item). */
  public void loadSuggestion() {
    // Shows the stored dashboard at once and then fetches. If a refresh is already running,
    // refresh() only bumps the counter again.
    if (session != null) {
      dashboard.setValue(session.getCurrent());
      bumpRefreshCounter();
      refresh();
    }
  }

  public boolean hasNotificationAccess() {
    String flat = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
    // A null setting means no access. Otherwise the check is whether the text contains
    // PaymentListener's flattened component name.
    return flat != null && flat.contains(new ComponentName(activity, PaymentListener.class).flattenToString());
  }

  public boolean isNotificationListenerEnabled() {
    return hasNotificationAccess();
  }

  /** Payment alerts switch: on asks for POST_NOTIFICATIONS where needed; the answer decides. */
  public void requestNotifications(boolean on) {
    // On API 33 and above, turning alerts on waits for the permission answer: granted stores 1,
    // refused stores 2. Below 33, or when turning alerts off, 1 or 2 is stored at once.
    if (on && android.os.Build.VERSION.SDK_INT >= 33) {
      activity.requestPermission("android.permission.POST_NOTIFICATIONS", (granted, permanentlyDenied) -> {
        store.setPayAlerts((Boolean) granted ? 1 : 2);
        bumpRefreshCounter();
        return k4.k_2.a;
      });
      return;
    }
    store.setPayAlerts(on ? 1 : 2);
    bumpRefreshCounter();
  }

  public void openUrl(String target) {
    // When no activity can take the intent, startActivity throws ActivityNotFoundException, a
    // RuntimeException, and the address is shown as a toast instead.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
    } catch (RuntimeException e) {
      showToast(target);
    }
  }

  public String readRawResource(int id) throws java.io.IOException {
    // Reads the whole raw resource and decodes it as UTF-8. The try-with-resources block closes
    // the stream even when reading fails.
    try (InputStream in = activity.getResources().openRawResource(id)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Disconnect: ask first, then unpair (StateAction kind 0). */
  public void confirmDisconnect(String id) {
    // A demo has no pairing to remove, so it just logs out. For a paired masjid, the pairing (the
    // given id or the selected one) is fixed before the lock prompt. The disconnect prompt appears
    // only from the success callback of authenticateDevice, and its confirm runs StateAction kind
    // 0 on that pairing.
    if (isDemoSession()) {
      logout();
      return;
    }
    String pairing = id != null ? id : getSelectedMasjidId();
    // Disconnecting waits for the device lock.
    CollectScreens.authenticateDevice(activity, false, () -> showDialog(new PromptOptions(getString(R.string.disconnect),
        getMasjidName(), getString(R.string.disconnect), new StateAction(this, pairing, 0), getString(R.string.cancel), 32)),
        new ViewModelHolder(this, 1));
  }

  /** After a CHANGED broadcast (StateReceiver 0): works from what is stored and starts no sync. */
  public void tryAutoMatch() {
    // For a server session the stored dashboard is shown first, so matchArrival reads the latest
    // stored waiting list. A demo keeps its current dashboard.
    if (session instanceof PaymatchClient) {
      dashboard.setValue(session.getCurrent());
    }
    matchArrival();
  }

  /**
   * After a sync (StateReceiver 0) or a poll (RetryingFetchJob): a waiting suggestion from the member whose
   * QR is up that was not waiting when the QR was shown. In the desk it replaces the QR as the payment received
   * (DeskCard, expected the QR's amount) and an automatic desk confirms it when the amounts agree; outside
   * the desk it is offered for confirmation.
   */
  public void matchArrival() {
    // Proceeds only on CollectQr with a collect member and a QR up, and with nothing pending or
    // received yet. It takes the first waiting suggestion whose member id equals the collect
    // member's and whose id is not in waitingAtQr. Outside a desk the QR is dropped and the review
    // opens. Inside a desk the review state is set, but the screen stays on the QR, the QR becomes
    // the expected payment and the suggestion becomes pendingPayment.
    JSONObject member = getCollectSelection();
    JSONObject qr = (JSONObject) currentQr.getValue();
    if (getScreen() != Screen.CollectQr || member == null || qr == null || pendingPayment.getValue() != null || getPendingReceipt() != null) {
      return;
    }
    for (JSONObject s : pendingPayments()) {
      JSONObject who = s.optJSONObject("member");
      if (who == null || !who.optString("id").equals(member.optString("id"))
          || waitingAtQr.contains(s.optString("id"))) {
        continue;
      }
      if (getDeskSession() == null) {
        cancelCollect();
        openReview(s);
        return;
      }
      openReview(s);
      // openReview has just switched to Confirm or Pick; this puts the desk back on its QR screen.
      setScreen(Screen.CollectQr);
      // Replaces the bank object that openReview stored, so the expected figure is the QR's.
      expectedPayment.setValue(qr);
      pendingPayment.setValue(s);
      // Both amounts are compared in paise, so 500 and 500.00 rupees both give 50000 and match.
      if ((Boolean) autoHoldEnabled.getValue() && CollectScreens.toPaise(s.opt("amount")) == CollectScreens.toPaise(qr.opt("amount"))) {
        // issueReceipts is called directly, which skips submitPayment's authenticateDevice. It
        // still returns early while busy.
        issueReceipts(null); // "confirmed at once": the automatic desk asks for no unlock
      }
      return;
    }
  }

  // ---- Pairing ----

  public void startPairing() {
    // Clears the input and shows prompt mode 8 with no confirm label and no confirm action.
    inputText.setValue("");
    showDialog(new PromptOptions(getString(R.string.add_masjid), "", null,
        null, getString(R.string.cancel), 8));
  }

  /** Ask the server for the masjid behind the link, then confirm and store the pairing. */
  public void pairMasjid(SummaryParams params) {
    // loading is set before the job starts, and PairAddJob receives the incremented
    // activeRequestId.
    loading.setValue(true);
    g5.z_2.q(scope, null, new PairAddJob(this, params, ++activeRequestId), 3);
  }

  // ---- Payments list, review, confirm ----

  public void openDetail(JSONObject item) {
    detailItem.setValue(item);
  }

  /** Open a suggestion: the member's review, or the pick when no member matched. */
  public void openReview(JSONObject suggestion) {
    // detailItem shares its holder with pendingConfirm, so this also clears the payment that the
    // masjid chooser reads.
    detailItem.setValue(null);
    // Every per-payment field is reset here, so nothing picked, changed, flagged as a duplicate or
    // issued in an earlier review carries over.
    confirmation.setValue(suggestion);
    matchResponse.setValue(null);
    changedLines.setValue(null);
    duplicate.setValue(null);
    selectedMember.setValue(null); // a member changed or picked before is not this payment's
    selectedFund.setValue(null);
    expectedPayment.setValue(suggestion.optJSONObject("bank"));
    issuedReceipt.setValue(null);
    receiptsIssued.setValue(false);
    // A suggestion with no member goes to Pick so one can be chosen; otherwise it goes straight to
    // Confirm.
    setScreen(suggestion.optJSONObject("member") == null ? Screen.Pick : Screen.Confirm);
  }

  public JSONObject getReceipt() {
    return (JSONObject) confirmation.getValue();
  }

  public JSONObject getReview() {
    return (JSONObject) receiptState.getValue();
  }

  /** The issued receipt; while splitting, the member the split is for (the Split screen's card). */
  public JSONObject currentReceipt() {
    JSONObject issued = (JSONObject) issuedReceipt.getValue();
    // Before any receipt is issued, Split shows the member card. With issuedReceipt null on any
    // other screen, the result is null.
    return issued == null && getScreen() == Screen.Split ? getCurrentMember() : issued;
  }

  public JSONObject getManualMatch() {
    return (JSONObject) selectedMember.getValue();
  }

  public JSONObject getCurrentMember() {
    // Order of precedence: on CollectQr the collect member; otherwise a manually picked member;
    // otherwise the suggestion's own member; otherwise null.
    if (getScreen() == Screen.CollectQr) {
      return getCollectSelection();
    }
    JSONObject picked = getManualMatch();
    if (picked != null) {
      return picked;
    }
    JSONObject receipt = getReceipt();
    return receipt == null ? null : receipt.optJSONObject("member");
  }

  public JSONObject getSelectedFund() {
    return (JSONObject) selectedFund.getValue();
  }

  public JSONObject getFund() {
    JSONObject fund = getSelectedFund();
    JSONObject receipt = getReceipt();
    // A fund chosen by the collector wins over the suggestion's own fund.
    return fund != null ? fund : receipt == null ? null : receipt.optJSONObject("fund");
  }

  public void selectFund(JSONObject fund) {
    selectedFund.setValue(fund);
  }

  public void setMatchResult(JSONObject result) {
    matchResponse.setValue(result);
  }

  public void setError(String text) {
    errorText.setValue(text == null ? "" : text);
  }

  public JSONObject paidFor() {
    return getReceipt();
  }

  public String getPayerName() {
    JSONObject item = (JSONObject) pendingPayment.getValue();
    // pendingPayment comes before the suggestion. payer_name falls back to payer, and then to an
    // empty string.
    JSONObject receipt = item != null ? item : getReceipt();
    return receipt == null ? "" : receipt.optString("payer_name", receipt.optString("payer"));
  }

  /** The split the collector chose, or null for the server's own allocation. */
  public List<PaymentLine> getSplitSelection() {
    return (List<PaymentLine>) changedLines.getValue();
  }

  public List<JSONObject> getSavedLines() {
    JSONObject receipt = getReceipt();
    return toObjectList(receipt == null ? null : receipt.optJSONArray("lines"));
  }

  public long getTotal() {
    JSONObject receipt = getReceipt();
    // Floored at 0, so a negative toPaise result counts as a zero total.
    return receipt == null ? 0L : Math.max(0L, CollectScreens.toPaise(receipt.opt("amount")));
  }

  public boolean isIssuing() {
    return isBusy() && getScreen() == Screen.Confirm;
  }

  /** Confirm the open suggestion: issue receipts. anywayOf records past a duplicate. */
  public void submitPayment(String anywayOf) {
    // Needs a suggestion and a session, and must not be busy. issueReceipts repeats these checks
    // after the lock, because state can change while the prompt is up.
    if (getReceipt() != null && session != null && !isBusy()) {
      // Receipts are issued once the device lock is confirmed; a demo session needs no lock.
      CollectScreens.authenticateDevice(activity, isDemoSession(), () -> issueReceipts(anywayOf), new ViewModelHolder(this, 0));
    }
  }

  private void issueReceipts(String anywayOf) {
    // Gathers the request for StartSyncTask: the picked member (null means the suggestion's own),
    // the chosen fund id, a split from changedLines, and anywayOf, where an empty string is turned
    // into null. The task's run() is called right here on the calling thread.
    JSONObject suggestion = getReceipt();
    PendingStore s = session;
    if (suggestion == null || s == null || isBusy()) {
      return;
    }
    JSONObject member = getManualMatch();
    JSONObject fund = getSelectedFund();
    JSONArray split = null;
    List<PaymentLine> lines = getSplitSelection();
    if (lines != null) {
      split = new JSONArray();
      for (PaymentLine line : lines) {
        // Amounts go from paise to rupees by dividing by 100.0, so 25050 becomes 250.5.
        split.put(new JSONObject(java.util.Map.of("fund_id", line.id, "amount", line.amount / 100.0)));
      }
    }
    new StartSyncTask(this, s, suggestion, member, split, member == null ? null : member.optString("id"),
        fund == null ? null : fund.optString("id"), anywayOf == null || anywayOf.isEmpty() ? null : anywayOf).run();
  }

  /** A confirmed suggestion (MemberConfirmJob): store and show its receipt. */
  public void applyConfirm(PendingStore s, JSONObject suggestion, JSONObject member, JSONObject result) {
    // Clears busy, merges the server result into a local receipt, stores it in the session and
    // shows it, then cancels that suggestion's alert.
    setBusy(false);
    JSONObject receipt = mergeConfirmation(suggestion, member, result);
    s.putRecord(receipt);
    showConfirmation(receipt);
    Notifier.cancelAlert(activity, s.getSessionId(), suggestion.optString("id"));
    TimedSession desk = getDeskSession();
    if (desk != null) {
      // Inside a desk, the desk's count and total are updated from this receipt. Outside a desk,
      // the receipt sheet opens in issue mode instead.
      deskCount.h(deskCount.g() + 1);
      deskTotal.h(deskTotal.g() + receipt.optLong("paise"));
      pendingPayment.setValue(null); // the desk's QR screen shows the receipt (getPendingReceipt) in its place
    } else {
      // The issued receipts open in the receipt sheet (ReceiptContent mode 2, issue mode).
      issueMode.setValue(true);
    }
    // receiptState holds the receipt in both cases; only a queued WhatsApp receipt goes on to the
    // queue, and the dashboard reloads last.
    receiptState.setValue(receipt);
    saveConfirmation(s, receipt);
    loadSuggestion();
  }

  /** The receipt view for a confirmed payment. */
  public void showConfirmation(JSONObject receipt) {
    issuedReceipt.setValue(receipt);
    lastReceipt.setValue(receipt);
    receiptsIssued.setValue(true);
    duplicate.setValue(null);
  }

  /** A receipt the server queued for WhatsApp goes to the receipt page queue. */
  public void saveConfirmation(PendingStore s, JSONObject receipt) {
    // Only a receipt with whatsapp set to queued and a non-empty url is added; startNext runs
    // after every add.
    if ("queued".equals(receipt.optString("whatsapp")) && !receipt.optString("url").isEmpty()) {
      WebReceiptQueue.pendingJobs.add(new QueuedReceiptJob(s.getSessionId(), receipt.optString("number"),
          receipt.optLong("posted_ms"), receipt.optString("url")));
      WebReceiptQueue.startNext(activity);
    }
  }

  /** The confirmed suggestion leaves the alerts and the list. */
  public void markConfirmed(String id) {
    Notifier.cancelAlert(activity, session.getSessionId(), id);
    loadSuggestion();
  }

  /** A desk match: its receipt is shown. */
  public void announceMatch(TimedSession desk, JSONObject receipt) {
    showConfirmation(receipt);
  }

  /** The stored local receipt: what the Receipts tab and the receipt view read. */
  public static JSONObject mergeConfirmation(JSONObject suggestion, JSONObject member, JSONObject result) {
    // Draws on three sources. The suggestion gives id, amount, paise, toward and lines.
    // result.receipt gives number and url (empty strings without it). The name comes from the
    // picked member or the suggestion's member. result gives whatsapp, defaulting to off.
    // posted_ms is the current time.
    try {
      JSONObject out = new JSONObject();
      JSONObject receipt = result.optJSONObject("receipt");
      JSONObject who = member != null ? member : suggestion.optJSONObject("member");
      out.put("id", suggestion.optString("id"));
      out.put("number", receipt == null ? "" : receipt.optString("number"));
      out.put("url", receipt == null ? "" : receipt.optString("url"));
      out.put("posted_ms", System.currentTimeMillis());
      out.put("member", who == null ? "" : who.optString("name"));
      out.put("paise", Math.max(0L, CollectScreens.toPaise(suggestion.opt("amount"))));
      out.put("amount", suggestion.opt("amount"));
      out.put("toward", suggestion.optString("toward"));
      out.put("whatsapp", result.optString("whatsapp", "off"));
      JSONArray receipts = new JSONArray();
      for (JSONObject r : toJsonObjects(result.optJSONArray("receipts"))) {
        // Each issued receipt keeps its number, fund and url, with paise floored at 0.
        receipts.put(new JSONObject().put("number", r.optString("number")).put("fund", r.opt("fund"))
            .put("paise", Math.max(0L, CollectScreens.toPaise(r.opt("amount")))).put("url", r.optString("url")));
      }
      out.put("receipts", receipts);
      out.put("lines", suggestion.optJSONArray("lines") == null ? new JSONArray() : suggestion.optJSONArray("lines"));
      return out;
    } catch (org.json.JSONException e) {
      // put declares the checked JSONException, which is rethrown here unchecked.
      throw new IllegalStateException(e);
    }
  }

  /** "Review and confirm" on a payment's detail sheet: opens the review; the user confirms there. */
  public void confirmFromJson(JSONObject suggestion) {
    openReview(suggestion);
  }

  /** Record anyway past a duplicate (409). */
  public void proceed() {
    JSONObject dup = (JSONObject) duplicate.getValue();
    // Resubmits with the duplicate's id as anywayOf. With no duplicate it is a plain submit.
    submitPayment(dup == null ? null : dup.optString("id"));
  }

  /** "Not a member payment": dismiss the suggestion on the server. */
  public void showDismiss(JSONObject suggestion) {
    new ActionHandler(this, suggestion, 0).a();
  }

  /** After a dismiss: the suggestion's alert goes and the dashboard reloads. */
  public void dropMember(String id) {
    Notifier.cancelAlert(activity, getSelectedMasjidId(), id);
    loadSuggestion();
  }

  public void dismiss() {
    // In a desk with a received receipt showing, this acts as Next member. Otherwise it dismisses
    // the open suggestion, or does nothing when none is open.
    if (getDeskSession() != null && getPendingReceipt() != null) {
      close(); // the desk receipt's Next member (ShareActions 0)
      return;
    }
    JSONObject receipt = getReceipt();
    if (receipt != null) {
      showDismiss(receipt);
    }
  }

  /** Leave the receipt view: back to the Payments tab (or the desk's next member). */
  public void close() {
    // Clears the receipt view and the collect state. A desk also drops its pending payment and
    // suggestion and returns to CollectPick for the next member; otherwise the user goes to Main.
    issuedReceipt.setValue(null);
    receiptsIssued.setValue(false);
    issueMode.setValue(false);
    receiptState.setValue(null);
    resetState();
    tab.setValue(HomeTab.Payments);
    if (getDeskSession() != null) {
      pendingPayment.setValue(null);
      confirmation.setValue(null);
    }
    setScreen(getDeskSession() != null ? Screen.CollectPick : Screen.Main);
  }

  /** The desk start dialog's Cancel (PaymentActions 10) and dismiss. */
  public void setExpanded(boolean expanded) {
    overlayVisible.setValue(expanded);
  }

  /** The desk start dialog's Manual (false) and Automatic (true) rows (PaymentActions 15, 16). */
  public void setShowAll(boolean auto) {
    // Closes the start dialog and runs ResetStateTask with the chosen mode. It then turns desk
    // mode on, stores the mode as autoHoldEnabled and opens CollectPick.
    overlayVisible.setValue(false);
    new ResetStateTask(this, auto).run();
    deskModeState.setValue(true);
    autoHoldEnabled.setValue(auto);
    setScreen(Screen.CollectPick);
  }

  /** "Choose fund" (PaymentActions 11): the fund chooser for this step, once the funds are loaded. */
  public void setStep(PayMode mode) {
    // Without a session no chooser opens. The dialog mode is set only by the callback handed to
    // FlowSuspendLambda with kind 4.
    if (session != null) {
      g5.z_2.q(scope, null, new app.flow.FlowSuspendLambda(this, (kotlin.jvm.functions.Function0<Object>) () -> {
        dialogMode.setValue(mode);
        return k4.k_2.a;
      }, session, 4), 3);
    }
  }

  public void setPendingEdit(Object edit) {
    // Any non-null edit turns editing on; the split input is cleared either way.
    splitEditing.setValue(edit != null);
    splitInput.setValue("");
  }

  /** The masjid sheet opens (the switcher, PaymentActions 0) or closes (its dismiss, 1). */
  public void answerConfirm(boolean yes) {
    confirmVisible.setValue(yes);
  }

  // ---- Pick ----

  /** A row of the Receipts tab (ActionHandler kind 8): its receipt sheet opens. */
  public void setPendingMember(JSONObject receipt) {
    receiptState.setValue(receipt);
  }

  public void setConfirmVisible(boolean visible) {
    confirmVisible.setValue(visible);
  }

  public void setProcessing(boolean processing) {
    confirmVisible.setValue(processing);
  }

  public String getKey() {
    return getSelectedMasjidId();
  }

  public void startPick() {
    // Needs a session. It switches to Pick, clears the member and the search text, and runs an
    // empty-text search straight away.
    if (session == null) {
      return;
    }
    actionType = ActionType.Pick;
    selectedMember.setValue(null);
    searchText.setValue("");
    setScreen(Screen.Pick);
    search("");
  }

  /** A fresh pick: no member chosen, an empty search. */
  public void resetPick() {
    selectedMember.setValue(null);
    searchText.setValue("");
  }

  /** Member search with the payment's amount and payer as hints (or plain in collect). */
  public void search(String text) {
    PendingStore s = session;
    // query and searchQuery are set even when there is no session. In Pick the pending payment's
    // paise and payer go along as hints; otherwise the hints are 0 and an empty string.
    query.setValue(text);
    searchQuery.setValue(text);
    if (s == null) {
      return;
    }
    JSONObject local = actionType == ActionType.Pick ? (JSONObject) pendingPayment.getValue() : null;
    long paise = local == null ? 0L : local.optLong("paise");
    String payer = local == null ? null : local.optString("payer", null);
    membersLoading.setValue(true);
    searchError.setValue("");
    // The previous search task is cancelled before the new one is stored in searchJob.
    if (searchJob != null) {
      searchJob.cancel(null);
    }
    searchJob = g5.z_2.q(scope, null, new SearchTask(this, text, s, paise, payer == null ? "" : payer), 3);
  }

  /** A member row: in Pick it records the local payment for them, in Collect it opens dues. */
  public void loadReceipt(JSONObject member) {
    // In Pick the member is taken for the local payment. In Collect the member becomes pendingDue
    // and their dues start loading.
    if (actionType == ActionType.Pick) {
      pickMember(member);
    } else {
      pendingDue.setValue(member);
      setScreen(Screen.CollectDues);
      refreshLatest();
    }
  }

  public void pickMember(JSONObject member) {
    // Runs in two passes. With no fund chosen, the first tap on a member stores it, starts
    // DuesLoadJob kind 2 and returns; afterDuesCount later calls back here. The second pass (the
    // same member object, or a fund already chosen) sets busy and starts PickOrderTask with the
    // fund id or null.
    JSONObject local = (JSONObject) pendingPayment.getValue();
    PendingStore s = session;
    if (local == null || s == null) {
      return;
    }
    JSONObject fund = getSelectedFund();
    // The comparison is by identity, so an equal but different JSONObject counts as a newly tapped
    // member.
    if (fund == null && selectedMember.getValue() != member) {
      // First count the member's dues (DuesCountJob); several ask for the fund (afterDuesCount).
      selectedMember.setValue(member);
      hasMultipleDues.setValue(false);
      g5.z_2.q(scope, null, new DuesLoadJob(this, member, s, null, 2), 3);
      return;
    }
    setBusy(true);
    g5.z_2.q(scope, null, new PickOrderTask(this, s, local, member, fund == null ? null : fund.optString("id"), true), 3);
  }

  /** The dues counted for the chosen member: the fund chooser when there are several, else the pick. */
  public void afterDuesCount(JSONObject member) {
    // Does nothing if the user left Pick or tapped another member meanwhile. Several dues open the
    // Pick fund chooser; one or none goes straight to pickMember, whose second pass then runs.
    if (getScreen() == Screen.Pick && selectedMember.getValue() == member) {
      if ((Boolean) hasMultipleDues.getValue()) {
        setStep(PayMode.Pick);
      } else {
        pickMember(member);
      }
    }
  }

  /** "Not for this masjid": drop the local payment. */
  public void confirmDropLocal(JSONObject local) {
    if (session != null) {
      // The local payment is deleted from the session's records by its key.
      session.delete(local.optString("key"));
    }
    pendingPayment.setValue(null);
    loadSuggestion();
    setScreen(Screen.Main);
  }

  public void sendNoticeToMember(String id) {
    JSONObject suggestion = Notifier.findWaitingEntry(id, summary());
    if (suggestion != null) {
      openReview(suggestion);
    }
  }

  // ---- Split ----

  public List<AccountState> getSplitRows() {
    return (List<AccountState>) splitRows.getValue();
  }

  /** The amount to split; SplitStatusContent and BalanceUpdateAction take the fund amounts off it. */
  public long getCurrentAmount() {
    return getTotal();
  }

  public List<Long> getFundAmounts() {
    List<Long> out = new ArrayList<>();
    for (AccountState row : getSplitRows()) {
      if (row.isEnabled()) {
        out.add(row.getAmount());
      }
    }
    return out;
  }

  public boolean isAllocationValid() {
    // True only when the enabled rows add up exactly to the payment and at least one row is
    // enabled. For example, with a total of 100000, rows of 60000 and 40000 are valid, but 60000
    // and 30000 leave 10000 and are not.
    long left = getCurrentAmount();
    for (long amount : getFundAmounts()) {
      left -= amount;
    }
    return left == 0L && !getFundAmounts().isEmpty();
  }

  public List<Object> getFundLines() {
    return (List<Object>) fundLineState.getValue();
  }

  public void setFixedAmount(boolean fixed) {
    singleAmount.setValue(fixed);
  }

  public List<JSONObject> dues() {
    JSONObject data = (JSONObject) duesData.getValue();
    return toJsonObjects(data == null ? null : data.optJSONArray("dues"));
  }

  /** The split chosen on the Split screen, or null (ScreenActions 25 opens it with these rows). */
  public List<PaymentLine> getSplitLines() {
    return getSplitSelection();
  }

  public String describeReceipt(JSONObject due) {
    return describeDue(due);
  }

  /** "Nov 2026 – Dec 2026": the months a line or due covers (its amount is shown beside it). */
  public String describeDue(JSONObject due) {
    return due == null ? "" : CollectScreens.joinDateRange(due.optString("from"), due.optString("to"), false,
        new RangeFormat("%1$s – %2$s"), Locale.getDefault());
  }

  // ---- Collect, QR ----

  public JSONObject getCollectSelection() {
    return (JSONObject) pendingDue.getValue();
  }

  public boolean isCollecting() {
    return getScreen() == Screen.CollectPick || getScreen() == Screen.CollectDues;
  }

  public boolean isScanPending() {
    return (Boolean) scanning.getValue();
  }

  public void setScanning(boolean on) {
    scanning.setValue(on);
  }

  public void setLoading(boolean on) {
    loading.setValue(on);
  }

  public void setEditing(boolean on) {
    splitEditing.setValue(on);
  }

  /** Clear the collect state for a fresh member. */
  public void resetState() {
    // The chosen member (pendingDue) stays; resetPending clears it as well.
    duesData.setValue(null);
    collectAmountText.setValue("");
    singleAmount.setValue(false);
    loaded.setValue(false);
    loadError.setValue("");
    currentQr.setValue(null);
    qrMatrix = null;
    deskNoPayment.setValue(false);
    selectedFund.setValue(null);
  }

  public void reset() {
    resetState();
  }

  /** Load the selected member's dues for the collect screen. */
  public void refreshLatest() {
    // Does nothing without a collect member or a session. Otherwise it sets loading, clears the
    // load error and starts DuesLoadJob kind 0.
    JSONObject member = getCollectSelection();
    PendingStore s = session;
    if (member == null || s == null) {
      return;
    }
    loading.setValue(true);
    loadError.setValue("");
    g5.z_2.q(scope, null, new DuesLoadJob(this, member, s, null, 0), 3);
  }

  /** The collect member's dues (DuesLoadJob). */
  public void applyDues(JSONObject data) {
    // Builds one AccountState per due, starting at its outstanding amount in paise with the
    // compact amount text. A missing can_collect counts as true.
    loading.setValue(false);
    duesData.setValue(data);
    List<Object> lines = new ArrayList<>(); // by fund starts with each due at what is owed
    for (JSONObject due : dues()) {
      long owed = CollectScreens.toPaise(due.opt("outstanding"));
      lines.add(new AccountState(due.optString("fund_id"), due.optString("fund"), owed, "", true,
          CollectScreens.formatAmountCompact(owed), false));
    }
    fundLineState.setValue(lines);
    hasUpi.setValue(data.optBoolean("can_collect", true));
    loaded.setValue(true);
  }

  /** The collector's split is in force: the server's toward and outstanding_after were for its own. */
  public boolean hasCollectItems() {
    return getSplitSelection() != null;
  }

  public List<JSONObject> getLines() {
    JSONObject qr = (JSONObject) currentQr.getValue();
    return toJsonObjects(qr == null ? null : qr.optJSONArray("lines"));
  }

  public boolean hasDues(PayMode mode) {
    return !dueItems(mode).isEmpty();
  }

  /** The fund chooser's rows: the masjid's funds, in Collect the member's dues. */
  public List<JSONObject> dueItems(PayMode mode) {
    // Pick and the other modes list the masjid's funds; only Collect lists the member's dues.
    return mode != PayMode.Collect ? toJsonObjects(funds) : dues();
  }

  /** The typed one-amount in paise; 0 when empty, -1 when not a valid amount. */
  public long collectAmountPaise() {
    return CollectScreens.parseAmount((String) collectAmountText.getValue());
  }

  public long totalPaise() {
    // On Split the total is the payment itself; with one amount it is the typed value.
    if (getScreen() == Screen.Split) {
      return getTotal(); // the payment being split
    }
    if ((Boolean) singleAmount.getValue()) {
      return collectAmountPaise(); // one amount: 0 or -1 (over the limit) is refused
    }
    long sum = 0L; // by fund: the lines' amounts, -1 when one is not valid
    for (Object line : getFundLines()) {
      long amount = ((AccountState) line).getAmount();
      // Once a negative appears the sum stays -1. For example, 30000 and 20000 give 50000, while
      // 30000, -1 and 20000 give -1.
      sum = amount < 0L || sum < 0L ? -1L : sum + amount;
    }
    return sum;
  }

  /** The pay-qr split of the fund lines; null for one amount, which the server splits. */
  public JSONArray collectSplit() {
    // With a single amount there is no split to send, so null is returned and the server decides
    // the split.
    if ((Boolean) singleAmount.getValue()) {
      return null;
    }
    JSONArray split = new JSONArray();
    for (Object o : getFundLines()) {
      AccountState line = (AccountState) o;
      // Lines at 0 are left out, and amounts go from paise to rupees, so 12550 becomes 125.5.
      if (line.getAmount() > 0L) {
        split.put(new JSONObject(java.util.Map.of("fund_id", line.accountId, "amount", line.getAmount() / 100.0)));
      }
    }
    return split;
  }

  public boolean canSubmit() {
    // totalPaise() > 0 rejects both an empty total and the -1 marker for an invalid amount.
    return getCollectSelection() != null && totalPaise() > 0 && !isBusy();
  }

  /** Ask the server for a charge and show its QR. */
  public void submit() {
    JSONObject member = getCollectSelection();
    PendingStore s = session;
    if (member == null || s == null) {
      return;
    }
    // submit does not call canSubmit itself. The total and split are taken at this moment and
    // handed to QrCodeLoadJob.
    long paise = totalPaise();
    setBusy(true);
    g5.z_2.q(scope, null, new QrCodeLoadJob(this, member, s, paise, collectSplit()), 3);
  }

  /** The QR is up (QrCodeLoadJob): poll until the member's payment shows. */
  public void finishQr(JSONObject member) {
    // Records which suggestions were already waiting when the QR appeared, so matchArrival skips
    // them. The previous poll job gets a(null) before a new RetryingFetchJob starts with the
    // current elapsedRealtime.
    waitingAtQr.clear();
    for (JSONObject s : pendingPayments()) {
      waitingAtQr.add(s.optString("id"));
    }
    deskNoPayment.setValue(false);
    if (pauseJob != null) {
      pauseJob.a(null);
    }
    pauseJob = g5.z_2.q(scope, null, new RetryingFetchJob(this, getDeskSession(),
        android.os.SystemClock.elapsedRealtime(), session), 3);
  }

  /** The desk's received payment that replaces the QR (ScreenActions 18 reviews it). */
  public JSONObject getPendingReceipt() {
    return getReview();
  }

  /** Polling stops once the desk session is cancelled. */
  public boolean shouldStopPolling() {
    TimedSession desk = getDeskSession();
    // Always false outside a desk, so only a cancelled desk stops polling through this check.
    return desk != null && desk.isCancelled;
  }

  public String getMemberLabel() {
    JSONObject member = getCollectSelection();
    return member == null ? "" : member.optString("name");
  }

  public void cancelCollect() {
    currentQr.setValue(null);
    qrMatrix = null;
  }

  // ---- Desk ----

  public TimedSession getDeskSession() {
    return (TimedSession) deskSession.getValue();
  }

  /** The desk toggle (SettingHandler 4) opens the desk start dialog (SuggestionSheet): manual or automatic. */
  public void startDeskMode(boolean show) {
    overlayVisible.setValue(show);
  }

  public void resetPending() {
    resetState();
    pendingDue.setValue(null);
  }

  public void endSession(String reason) {
    // Does nothing without a desk. The TimedSession is marked cancelled before the holder is
    // cleared, so jobs holding that object see it ended. Lock task is stopped only if it was
    // requested, and a RuntimeException from stopLockTask is ignored. A user on a collect screen
    // is moved to Main.
    if (getDeskSession() == null) {
      return;
    }
    getDeskSession().isCancelled = true;
    deskSession.setValue(null);
    deskModeState.setValue(false);
    deskPinned.setValue(false);
    if (lockRequested) {
      lockRequested = false;
      try {
        activity.stopLockTask();
      } catch (RuntimeException ignored) {
      }
    }
    cancelCollect();
    pendingPayment.setValue(null);
    if (getScreen() == Screen.CollectPick || getScreen() == Screen.CollectDues || getScreen() == Screen.CollectQr) {
      setScreen(Screen.Main);
    }
  }

  public boolean isHoldReleased() {
    TimedSession desk = getDeskSession();
    // True when there is no desk or the desk session is confirmed.
    return desk == null || desk.isConfirmed;
  }

  public void resumeAutoCheck() {
    // Clears autoCheck and then refreshes the dashboard.
    autoCheck = false;
    refresh();
  }

  // ---- Receipts, share, print ----

  public String receiptText(JSONObject receipt) {
    // The text starts with the title, the masjid, the member, then amount and date. A receipt
    // without parts gets a single receipt-number line; otherwise each part gets a line of number,
    // fund and amount.
    StringBuilder out = new StringBuilder(getString(R.string.receipt_title)).append('\n')
        .append(getMasjidName()).append('\n').append(receipt.optString("member")).append('\n')
        .append(formatRupeesOf(receipt.optLong("paise"))).append(" · ").append(formatDate(receipt.optLong("posted_ms")));
    List<JSONObject> parts = toJsonObjects(receipt.optJSONArray("receipts"));
    if (parts.isEmpty()) {
      out.append('\n').append(getString(R.string.receipt_number)).append(' ').append(receipt.optString("number"));
    }
    for (JSONObject part : parts) {
      out.append('\n').append(part.optString("number")).append(" · ").append(fundName(part.opt("fund")))
          .append(" · ").append(formatRupeesOf(part.optLong("paise")));
    }
    return out.toString();
  }

  private static String fundName(Object fund) {
    // fund may be an object, in which case its name is used, or a plain value; a null fund becomes
    // the text null through String.valueOf.
    return fund instanceof JSONObject ? ((JSONObject) fund).optString("name") : String.valueOf(fund);
  }

  private static String formatRupeesOf(long paise) {
    return CollectScreens.formatRupees(paise);
  }

  public void shareReceipt(JSONObject receipt) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, receiptText(receipt));
    activity.startActivity(Intent.createChooser(send, getString(R.string.share)));
  }

  public void shareAllReceipts(JSONObject receipt) {
    shareReceipt(receipt);
  }

  public void printReceipt(JSONObject receipt) {
    WebView page = new WebView(activity);
    // The text is HTML-escaped inside a pre block, so its line breaks survive. The print job and
    // its adapter are named after the receipt number, or receipt when there is none.
    page.loadDataWithBaseURL(null, "<pre>" + android.text.Html.escapeHtml(receiptText(receipt)) + "</pre>", "text/html", "UTF-8", null);
    PrintManager printer = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
    printer.print(receipt.optString("number", "receipt"), page.createPrintDocumentAdapter(receipt.optString("number", "receipt")),
        new PrintAttributes.Builder().build());
  }

  // ---- Demo ----

  /** Posts the demo alert for a waiting suggestion; true when one was shown. */
  public boolean triggerDemoAlert(DemoCollector demo, int index, String id) {
    // Returns false when the id is not waiting in the demo or alerts cannot be posted.
    JSONObject suggestion = demo.findWaiting(id);
    if (suggestion == null || !Notifier.canPostAlerts(activity)) {
      return false;
    }
    // Posted directly: the demo runs in front, where showSuggestedAlert's pause would drop it.
    Notifier.postAlert(activity, store.alertKey(), demo.getSessionId(), demo.masjidState.optJSONObject("masjid").optString("name"),
        suggestion, System.currentTimeMillis(), Notifier.isScreenHidden(activity));
    return true;
  }

  // ---- Formatting ----

  public static String formatAmount(Object amount) {
    // A negative toPaise result is shown as an empty string here; formatPaiseOrDash shows an em
    // dash instead.
    long paise = CollectScreens.toPaise(amount);
    return paise < 0 ? "" : CollectScreens.formatRupees(paise);
  }

  public static String formatPaiseOrDash(Object amount) {
    long paise = CollectScreens.toPaise(amount);
    return paise < 0 ? "—" : CollectScreens.formatRupees(paise);
  }

  public static String formatDate(long ms) {
    // A new SimpleDateFormat is made on each call, because instances are not thread-safe and none
    // is shared.
    return new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(ms));
  }

  /** An instant, or a plain day as a duplicate's "date" ("2026-12-14") comes. */
  public static String formatDate(String iso) {
    // A plain day is read at local midnight. Anything LocalDate.parse rejects, including null,
    // which throws NullPointerException, lands in the catch. There, null or an empty string gives
    // an empty string, and other text goes through CollectScreens.parseTimestamp.
    try {
      return formatDate(java.time.LocalDate.parse(iso).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    } catch (RuntimeException notADay) {
      return iso == null || iso.isEmpty() ? "" : formatDate(CollectScreens.parseTimestamp(iso));
    }
  }

  public static String formatTime(long ms) {
    return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(ms));
  }

  public String formatDateTime(long ms) {
    return getString(R.string.date_time, formatDate(ms), formatTime(ms));
  }

  public String formatString(int id, String a, Object b) {
    return getString(id, a, b);
  }

  /** "House 14 · Ward 2" from a member's house and ward. */
  public String formatHouse(JSONObject member) {
    String house = member.optString("house");
    String ward = member.optString("ward");
    // With only a house set, just the house is returned; with both empty, the result is an empty
    // string.
    return house.isEmpty() ? ward : ward.isEmpty() ? house : house + " · " + ward;
  }

  public String memberDetail(JSONObject member) {
    return member == null ? getString(R.string.member_none) : member.optString("name") + " · " + formatHouse(member);
  }

  /** Initials for an avatar: first letters of the first two words. */
  public String initials(JSONObject member) {
    StringBuilder out = new StringBuilder();
    // Words are split on runs of whitespace after trimming, and only the first two words count: ab
    // cd ef gives AC, and an empty name gives an empty string.
    for (String word : member.optString("name").trim().split("\\s+")) {
      if (!word.isEmpty() && out.length() < 2) {
        out.append(Character.toUpperCase(word.charAt(0)));
      }
    }
    return out.toString();
  }

  public static List<JSONObject> toJsonObjects(JSONArray array) {
    List<JSONObject> out = new ArrayList<>();
    // A null array gives an empty list, and items that are not objects are skipped.
    for (int i = 0; array != null && i < array.length(); i++) {
      JSONObject item = array.optJSONObject(i);
      if (item != null) {
        out.add(item);
      }
    }
    return out;
  }

  public static List<JSONObject> toObjectList(JSONArray array) {
    return toJsonObjects(array);
  }

  /** Allocation lines as PaymentLines: fund id and name with the line amount in paise. */
  public static List<PaymentLine> toPaymentLines(List<JSONObject> lines) {
    List<PaymentLine> out = new ArrayList<>();
    for (JSONObject line : lines) {
      JSONObject fund = line.optJSONObject("fund");
      // A line without a fund gets an empty id and name, and its amount is floored at 0.
      out.add(new PaymentLine(Math.max(0L, CollectScreens.toPaise(line.opt("amount"))),
          fund == null ? "" : fund.optString("id"), fund == null ? "" : fund.optString("name")));
    }
    return out;
  }

  public static List<JSONObject> parseLines(JSONArray lines) {
    return toJsonObjects(lines);
  }

  /** Merges lines of one fund into one line with the amounts summed. */
  public static List<PaymentLine> summaryLines(List<JSONObject> lines) {
    // Keeps the order in which funds first appear. For example, lines for fund z at 50000, s at
    // 20000 and z at 30000 become z at 80000 and s at 20000. Lines without a fund share the empty
    // id and are merged together.
    List<PaymentLine> out = new ArrayList<>();
    for (PaymentLine line : toPaymentLines(lines)) {
      PaymentLine same = null;
      for (PaymentLine seen : out) {
        if (seen.id.equals(line.id)) {
          same = seen;
        }
      }
      if (same == null) {
        out.add(line);
      } else {
        out.set(out.indexOf(same), new PaymentLine(same.amount + line.amount, same.id, same.name));
      }
    }
    return out;
  }

  /** The receipts a desk confirm issues: one per fund among the payment's lines (DeskCard's Confirm label). */
  public static int countSelected(List<JSONObject> lines) {
    return countDistinctGroups(lines);
  }

  /** Distinct funds among receipt lines. */
  public static int countDistinctGroups(List<JSONObject> lines) {
    // Groups by the text fundName gives. An object fund counts by its name, so two different ids
    // with the same name count once, and a missing fund counts as the text null.
    HashSet<String> funds = new HashSet<>();
    for (JSONObject line : lines) {
      funds.add(fundName(line.opt("fund")));
    }
    return funds.size();
  }
}
