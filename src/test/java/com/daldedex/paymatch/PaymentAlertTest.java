/*
 * Tests the alert raised for a payment that matches a member code. In setUp the phone pairs, turns
 * alerts on and leaves the app. Each test then delivers a notice to PaymentListener and runs job
 * 6202, which sends it to the server and posts one alert. Tests read the alert from
 * NotificationManager and check its tag, id, texts and actions. They open MainActivity with the
 * actions' saved intents and check the public version shown while the keyguard is locked. They
 * also check that job 6201 removes alerts once the suggestion is settled elsewhere or the server
 * no longer knows the phone. The helpers come from PaymentCaptureTest.
 */
package com.daldedex.paymatch;

import static com.daldedex.paymatch.PaymentCaptureTest.AL_NOOR;
import static com.daldedex.paymatch.PaymentCaptureTest.GPAY;
import static com.daldedex.paymatch.PaymentCaptureTest.deliver;
import static com.daldedex.paymatch.PaymentCaptureTest.notice;
import static com.daldedex.paymatch.PaymentCaptureTest.pair;
import static com.daldedex.paymatch.PaymentCaptureTest.runJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import app.payment.ApiClient;
import app.payment.PairingStore;
import app.payment.PermissionResultHandler;
import app.payment.SettingHandler;
import host.Host;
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
import org.robolectric.shadows.ShadowActivity;
import server.MasjidServer;

/** The alert for a code-matched payment, its Open and Confirm actions, stale alerts. */
@RunWith(RobolectricTestRunner.class)
public class PaymentAlertTest {
  static final String DESK_PHONE = "ibpm_HKq7FYOkFRw2dE-0veFqgPUX2gsPfb-laiWfdd23WEt";
  MasjidServer server;
  Application app = RuntimeEnvironment.getApplication();
  NotificationManager manager = app.getSystemService(NotificationManager.class);
  PaymentListener listener;
  String alNoor;

  /** Paired, alerts switched on in Settings and allowed; the app then left. */
  @Before
  public void setUp() throws Exception {
    server = Host.server();
    // Alerts need POST_NOTIFICATIONS granted before they can be posted.
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    alNoor = pair(controller.get(), AL_NOOR);
    new SettingHandler(controller.get().getModel(), 2).h(true);
    // The activity is destroyed, so what follows runs with no app on screen.
    controller.pause().stop().destroy();
    listener = Robolectric.buildService(PaymentListener.class).create().get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  StatusBarNotification alert() {
    StatusBarNotification[] active = manager.getActiveNotifications();
    // Only the first active notification is returned; tests assert the count where more could
    // exist.
    return active.length == 0 ? null : active[0];
  }

  StatusBarNotification alertAfterPayment() throws Exception {
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "Dues+IBMR4T8WZ2B", System.currentTimeMillis()));
    // The sync job sends the outbox; only then does the alert appear, so exactly one is expected
    // afterwards.
    runJob(6202);
    assertEquals(1, manager.getActiveNotifications().length);
    return alert();
  }

  static Intent intentOf(Notification.Action action) {
    // actionIntent is a PendingIntent; its shadow gives back the Intent it wraps.
    return shadowOf(action.actionIntent).getSavedIntent();
  }

  /** A new user's switch in Settings: refused in the system's dialog it stays off; allowed, it turns on. */
  @Test
  public void refusedPermissionLeavesTheSwitchOffAndAllowedTurnsItOn() {
    shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
    // Alerts reset to off with permission denied, so clicking the switch asks for permission.
    new PairingStore(app).setPayAlerts(0);
    for (int answer : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      Host.click(activity, "Settings");
      Host.click(activity, "Payment alerts");
      ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
      // Robolectric shows no system dialog, so the answer is passed straight to
      // onRequestPermissionsResult, first denied and then, on a new activity, granted.
      activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
      String screen = Host.screen(activity);
      assertTrue(screen, screen.contains("text Payment alerts\n  text An alert for each payment that matches a member code\n  switch "
          + (answer == PackageManager.PERMISSION_GRANTED ? "on" : "off")));
    }
  }

  @Test
  public void alertAfterSyncOpensTheConfirmScreen() throws Exception {
    StatusBarNotification alert = alertAfterPayment();
    String id = new PairingStore(app).summaryOf(alNoor).getJSONArray("waiting").getJSONObject(0).getString("id");
    // The tag is the pairing id, "|" and the suggestion id; the notification id is a fixed 7301.
    assertEquals(alNoor + "|" + id, alert.getTag());
    assertEquals(7301, alert.getId());
    Notification n = alert.getNotification();
    assertEquals("payments", n.getChannelId());
    assertEquals("₹600 from Musthafa V.", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Toward Subscription\nPaid by Musthafa V", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    assertEquals("Confirm", n.actions[0].title.toString());
    assertEquals("Open", n.actions[1].title.toString());
    // An intent with another alert key is ignored.
    Intent forged = new Intent(intentOf(n.actions[1])).putExtra("paymatch.key", "other");
    MainActivity ignored = Robolectric.buildActivity(MainActivity.class, forged).setup().get();
    assertFalse(Host.screen(ignored), Host.screen(ignored).contains("I've been paid"));
    MainActivity opened = Robolectric.buildActivity(MainActivity.class, intentOf(n.actions[1])).setup().get();
    String screen = Host.screen(opened);
    assertTrue(screen, screen.contains("Musthafa V."));
    // Opening the payment from the alert removes the alert.
    assertNull(alert());
  }

  @Test
  public void confirmActionConfirmsThePayment() throws Exception {
    StatusBarNotification alert = alertAfterPayment();
    // The tag's second part is the suggestion id, which gives the confirm path.
    String confirm = "/api/paymatch/suggestions/" + alert.getTag().split("\\|")[1] + "/confirm";
    // With the device marked secure, Confirm goes through the device lock, passed here by
    // ShadowBiometricPrompt.
    shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    Robolectric.buildActivity(MainActivity.class, intentOf(alert.getNotification().actions[0])).setup();
    org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the device lock
    // The confirm POST comes from background work, so this polls up to 100 rounds of 100 ms while
    // idling the looper.
    for (int i = 0; i < 100 && server.requests.stream().noneMatch(r -> r.path.equals(confirm)); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    assertTrue(server.requests.stream().anyMatch(r -> r.method.equals("POST") && r.path.equals(confirm)));
  }

  @Test
  public void lockedScreenGetsThePublicAlertAndUnlockTheDetails() throws Exception {
    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    Notification locked = alertAfterPayment().getNotification();
    assertEquals(Notification.VISIBILITY_PUBLIC, locked.visibility);
    assertEquals("New payment to review", locked.extras.getString(Notification.EXTRA_TITLE));
    // The locked version shows a generic title, public visibility and no actions.
    assertNull(locked.actions);
    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
    // After unlocking, the ACTION_USER_PRESENT broadcast brings back the full alert with its two
    // actions.
    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Notification shown = alert().getNotification();
    assertEquals("₹600 from Musthafa V.", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(2, shown.actions.length);
  }

  @Test
  public void alertsOfSettledSuggestionsAndGonePairingsAreRemoved() throws Exception {
    String id = alertAfterPayment().getTag().split("\\|")[1];
    // The desk phone of the same masjid dismisses the payment; the next sync drops its alert.
    AtomicReference<String> desk = new AtomicReference<>(DESK_PHONE);
    // The desk phone's ApiClient gets its own reference, so this phone's token is left alone.
    new ApiClient(app, "https://collect.example", DESK_PHONE, new PermissionResultHandler(desk))
        .request("POST", "/api/paymatch/suggestions/" + id + "/dismiss", new JSONObject());
    // Job 6201 is the sync that drops alerts for suggestions no longer waiting.
    runJob(6201);
    assertNull(alert());
    // The next alert goes when the phone is revoked (a server that no longer knows its token).
    deliver(listener, notice(GPAY, "Musthafa V paid you ₹600.00", "June IBMR4T8WZ2B", System.currentTimeMillis()));
    runJob(6202);
    assertEquals(1, manager.getActiveNotifications().length);
    server.stop();
    // The new server replaces the field, so tearDown stops this one.
    server = Host.server();
    runJob(6201);
    assertNull(alert());
  }
}
