/*
 * Covers the path from a posted notification to the server. PaymentListener keeps coded payment
 * notices in the "outbox" array, uncoded incoming payments in "locals" and bank credit messages in
 * "alerts". Job 6202 of SyncJobService sends the outbox and alerts, tries the masjids by member
 * code and remembers under "codes" which pairing took each code. Job 6201 is scheduled alongside
 * it. A 401 from the server unpairs the phone and cancels both jobs. The static helpers pair,
 * notice, deliver and runJob are shared with PaymentAlertTest.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import org.robolectric.RuntimeEnvironment;
import app.payment.ApiClient;
import app.payment.PairingSaveTask;
import app.payment.PairingStore;
import app.payment.PermissionResultHandler;
import app.payment.SummaryParams;
import host.Host;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.provider.Settings;
import app.payment.ConsentAction;
import app.payment.SettingHandler;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.MasjidServer;

/** Payments captured from notifications, the background sync, the bank check. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCaptureTest {
  /**
   * Source packages of the payment app's notifications and the messaging app's SMS notifications.
   */
  static final String GPAY = "com.google.android.apps.nbu.paisa.user";
  static final String MESSAGES = "com.google.android.apps.messaging";
  /**
   * Link codes for two masjids, as in DashboardTest.
   */
  static final String AL_NOOR = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  static final String DARUL_HUDA = "ibpm_9gO6VpqWPEd_kaOmYnDNVBuz5N0MfDwEA5r-mzvnp7N";
  MasjidServer server;
  Context app = RuntimeEnvironment.getApplication();
  /**
   * A separate PairingStore over the same application, reading what the app's own code writes.
   */
  PairingStore store = new PairingStore(app);

  @Before
  public void setUp() throws Exception {
    server = Host.server();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Pairs as the Connect prompt does (the link's summary fetched, then PairingSaveTask) and, the
   * first time, agrees on Consent with notification access granted, which turns reading on.
   */
  static String pair(MainActivity activity, String code) throws Exception {
    // Access is granted first, so the consent step turns reading on.
    Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(activity, PaymentListener.class).flattenToString());
    SummaryParams link = SummaryParams.parse("https://collect.example/paymatch/pair#t=" + code);
    AtomicReference<String> ref = new AtomicReference<>(link.code);
    JSONObject summary = new ApiClient(activity, link.origin, ref.get(), new PermissionResultHandler(ref))
        .get("/api/paymatch/summary");
    new PairingSaveTask(activity.getModel(), link, ref, summary, null, "").a();
    // Only the first pairing runs ConsentAction; later ones find consent_seen already true.
    if (!((SharedPreferences) new PairingStore(activity).prefs).getBoolean("consent_seen", false)) {
      new ConsentAction(activity.getModel()).invoke();
    }
    // The refresh that opening the masjid starts runs its sync to the end.
    for (int i = 0; i < 500 && (i == 0 || activity.getModel().isRefreshing()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    return new PairingStore(activity).currentSession();
  }

  /** A notification as the system hands it to the listener. */
  static StatusBarNotification notice(String pkg, String title, String text, long postedMs) {
    Context app = RuntimeEnvironment.getApplication();
    Notification n = new Notification.Builder(app, "payments").setContentTitle(title).setContentText(text).build();
    // Package and op package, id 7, no tag, uid 10001, pid and score 0, the notification, this
    // process's user and the post time.
    return new StatusBarNotification(pkg, pkg, 7, null, 10001, 0, 0, n, Process.myUserHandle(), postedMs);
  }

  static void deliver(PaymentListener listener, StatusBarNotification sbn) throws Exception {
    listener.onNotificationPosted(sbn);
    // An empty task submitted after the notice's work waits for that work only if the executor
    // runs tasks in order, as a single-thread executor does. The idle then runs whatever that work
    // posted to the main thread.
    listener.executor.submit(() -> {}).get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the job service's job as JobScheduler would, until it reports the job finished. */
  static SyncJobService runJob(int jobId) throws Exception {
    SyncJobService service = Robolectric.buildService(SyncJobService.class).create().get();
    // JobParameters has no public constructor, so the one with the most parameters is used.
    Constructor<?> make = null;
    for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
      if (make == null || c.getParameterCount() > make.getParameterCount()) make = c;
    }
    Object[] args = new Object[make.getParameterCount()];
    boolean idSet = false;
    for (int i = 0; i < args.length; i++) {
      Class<?> t = make.getParameterTypes()[i];
      // The first int parameter gets jobId and any later int gets 0; booleans get false, longs 0,
      // and everything else null. For example, (int, Object, int, boolean) receives (jobId, null,
      // 0, false).
      args[i] = t == int.class ? (Object) (idSet ? 0 : jobId) : t == boolean.class ? false : t == long.class ? 0L : null;
      // Once any int has been filled, idSet stays true.
      idSet |= t == int.class;
    }
    make.setAccessible(true);
    // onStartJob returning true means the work continues on another thread, so jobFinished is
    // polled up to 300 rounds of 50 ms (15 s).
    assertTrue(service.onStartJob((JobParameters) make.newInstance(args)));
    for (int i = 0; i < 300 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(50);
    assertTrue(shadowOf(service).getIsJobFinished());
    // Delivers any main-thread updates the finished job posted.
    shadowOf(Looper.getMainLooper()).idle();
    return service;
  }

  /** A paired phone reading payments, the app left (its activity destroyed). */
  String pairAndLeave(String... codes) throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    String id = null;
    for (String code : codes) id = pair(controller.get(), code);
    controller.pause().stop().destroy();
    return id;
  }

  @Test
  public void codedNoticeGoesToOutboxAndUncodedToLocalsOnce() throws Exception {
    pairAndLeave(AL_NOOR);
    PaymentListener listener = Robolectric.buildService(PaymentListener.class).create().get();
    long now = System.currentTimeMillis();
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", now));
    // The same notice twice yields one outbox entry.
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", now));
    // An uncoded incoming payment goes to locals: ₹250.00 is 25000 paise, stored with the payer's
    // name.
    deliver(listener, notice(GPAY, "Yusuf C paid you ₹250.00", "masjid", now));
    // An outgoing "You paid" notice is kept nowhere.
    deliver(listener, notice(GPAY, "You paid Yusuf ₹250.00", "", now));
    JSONArray outbox = store.readArray("outbox");
    assertEquals(1, outbox.length());
    assertEquals("Dues+IBMR4T8WZ2B", outbox.getJSONObject(0).getString("text"));
    JSONArray locals = store.readArray("locals");
    assertEquals(1, locals.length());
    assertEquals(25000, locals.getJSONObject(0).getLong("paise"));
    assertEquals("Yusuf C", locals.getJSONObject(0).getString("payer"));
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    assertNotNull(jobs.getPendingJob(6202));
    assertNotNull(jobs.getPendingJob(6201));
    // The listener only queues and schedules; no POST happens until a job runs.
    assertEquals(Arrays.asList(), posts(server));
  }

  @Test
  public void capturedPaymentReachesTheRunningApp() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    pair(activity, AL_NOOR);
    PaymentListener listener = Robolectric.buildService(PaymentListener.class).create().get();
    // Requests are cleared so only what the notices cause is counted.
    server.requests.clear();
    deliver(listener, notice(GPAY, "Yusuf C paid you ₹250.00", "masjid", System.currentTimeMillis()));
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", System.currentTimeMillis()));
    for (int i = 0; i < 100 && !Host.screen(activity).contains("Yusuf C"); i++) Thread.sleep(50);
    assertTrue(Host.screen(activity), Host.screen(activity).contains("Yusuf C"));
    for (int i = 0; i < 20; i++, Thread.sleep(50)) Host.view(activity); // any work the broadcasts start
    assertEquals(Arrays.asList(), server.requests.stream().map(r -> r.path).collect(Collectors.toList())); // CHANGED starts no sync
    assertFalse(Host.screen(activity).contains("Musthafa V."));
    runJob(6202); // the coded payment goes out with the sync job
    assertTrue(Host.screen(activity), Host.screen(activity).contains("Musthafa V."));
  }

  static List<String> posts(MasjidServer server) {
    // Paths of the POST requests, in the order the server received them.
    return server.requests.stream().filter(r -> r.method.equals("POST")).map(r -> r.path).collect(Collectors.toList());
  }

  @Test
  public void syncSendsTheOutboxToTheMasjidThatTakesTheCode() throws Exception {
    pairAndLeave(DARUL_HUDA, AL_NOOR);
    // pairings keeps pairing order, so index 0 is Darul Huda, paired first.
    String darulHuda = store.pairings().get(0);
    PaymentListener listener = Robolectric.buildService(PaymentListener.class).create().get();
    deliver(listener, notice(GPAY, "Safiya N paid you ₹250.00", "IBMQ4W8ZN2T", System.currentTimeMillis()));
    String key = store.readArray("outbox").getJSONObject(0).getString("key");
    server.requests.clear();
    SyncJobService service = runJob(6202);
    // The default masjid (Al-Noor, paired last) answers 422 not_this_masjid; Darul Huda takes it.
    assertEquals(Arrays.asList("/api/paymatch/suggestions", "/api/paymatch/suggestions"), posts(server));
    JSONObject sent = new JSONObject(server.requests.stream().filter(r -> r.method.equals("POST")).findFirst().get().body);
    assertEquals(key, sent.getString("key"));
    // posted_ms stays on the phone; the body carries the outbox entry's key.
    assertFalse(sent.has("posted_ms"));
    assertEquals(0, store.readArray("outbox").length());
    assertTrue(store.wasSeen(key));
    // codes maps the member code, without its "IBM" prefix, to the pairing that accepted it.
    assertEquals(darulHuda, store.readObject("codes").getString("Q4W8ZN2T"));
    JSONObject waiting = store.summaryOf(darulHuda).getJSONArray("waiting").getJSONObject(0);
    assertEquals("Safiya N.", waiting.getJSONObject("member").getString("name"));
    // Evidence is stored per session and keyed by the suggestion id.
    assertTrue(store.readObject(PairingStore.sessionKey(darulHuda, "evidence")).has(waiting.getString("id")));
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
    // The code's masjid is now asked first.
    deliver(listener, notice(GPAY, "Safiya N paid you ₹250.00", "IBMQ4W8ZN2T July", System.currentTimeMillis()));
    server.requests.clear();
    runJob(6202);
    // With the code remembered, one POST is enough.
    assertEquals(Arrays.asList("/api/paymatch/suggestions"), posts(server));
    assertEquals(2, store.summaryOf(darulHuda).getJSONArray("waiting").length());
  }

  @Test
  public void revokedPhoneIsUnpairedAndItsJobsCancelled() throws Exception {
    pairAndLeave(AL_NOOR);
    PaymentListener listener = Robolectric.buildService(PaymentListener.class).create().get();
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", System.currentTimeMillis()));
    // A server that no longer knows this phone's token answers 401.
    server.stop();
    server = Host.server();
    // The new server answers 401 to this phone's token.
    SyncJobService service = runJob(6202);
    assertFalse(store.hasPairings());
    // The "notice" counter records one unpairing to tell the user about.
    assertEquals(1, ((SharedPreferences) store.prefs).getInt("notice", 0));
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    assertNull(jobs.getPendingJob(6201));
    assertNull(jobs.getPendingJob(6202));
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
    // No POST reaches the new server.
    assertEquals(Arrays.asList(), posts(server));
  }

  @Test
  public void bankCreditSmsConfirmsItsOneWaitingSuggestion() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    String alNoor = pair(controller.get(), AL_NOOR);
    // Setting 1 is switched on through its handler before the app is left.
    new SettingHandler(controller.get().getModel(), 1).h(true);
    controller.pause().stop().destroy();
    PaymentListener listener = Robolectric.buildService(PaymentListener.class).create().get();
    long now = System.currentTimeMillis();
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", now));
    runJob(6202);
    String id = store.summaryOf(alNoor).getJSONArray("waiting").getJSONObject(0).getString("id");
    String credit = "Rs 600.00 credited to your A/c XX4321 via UPI from MUSTHAFA V. UPI Ref No 431209877777. -Federal Bank";
    deliver(listener, notice(MESSAGES, "JD-FEDBNK-S", credit, now + 60000));
    deliver(listener, notice(MESSAGES, "JD-FEDBNK-S", credit.replace("credited to", "debited from"), now + 60000));
    deliver(listener, notice(MESSAGES, "JD-FEDBNK-S", "OTP 4411 for Rs 600.00 to be credited to A/c XX4321 Ref 431209877779", now));
    deliver(listener, notice(MESSAGES, "AX-CANBNK", credit, now + 60000));
    // Of the four messages only the first is kept: a debit, an OTP message and the same credit
    // from another sender are not.
    assertEquals(1, store.readArray("alerts").length());
    server.requests.clear();
    runJob(6202);
    // The kept credit goes to the one waiting suggestion's /bank path.
    assertEquals(Arrays.asList("/api/paymatch/suggestions/" + id + "/bank"), posts(server));
    JSONObject sent = new JSONObject(server.requests.stream().filter(r -> r.method.equals("POST")).findFirst().get().body);
    assertEquals("JD-FEDBNK-S", sent.getString("sender"));
    assertEquals(credit, sent.getString("text"));
    // A sent alert is removed from the queue.
    assertEquals(0, store.readArray("alerts").length());
    JSONObject bank = store.summaryOf(alNoor).getJSONArray("waiting").getJSONObject(0).getJSONObject("bank");
    assertTrue(bank.getBoolean("confirmed"));
    // The suggestion's bank block is marked confirmed, and utr holds the reference number from the
    // message.
    assertEquals("431209877777", bank.getString("utr"));
  }
}
