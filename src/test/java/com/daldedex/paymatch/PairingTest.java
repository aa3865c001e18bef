/*
 * Walks pairing through the UI against a MasjidServer started for each test. It covers the link
 * typed into the Add masjid prompt, the summary fetch and confirm prompt, the saved preferences,
 * consent and notification access, the reading-off banner, cancelling, a second masjid, re-pairing
 * a masjid, and refused links. Notification access is granted by writing PaymentListener's
 * component into Settings.Secure "enabled_notification_listeners" before the activity is resumed
 * or restarted. waitFor polls, because the prompt appears only after the summary comes back.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.provider.Settings;
import app.payment.CollectScreens;
import host.Host;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationListenerService;
import server.MasjidServer;

/** Pair by link against the server stand-in, consent, notification access, Main. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
  static final String LINK = "https://collect.example/paymatch/pair#t=";
  static final String CODE = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  MasjidServer server;

  @Before
  public void start() throws Exception {
    server = Host.server();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** Types the link into the Add masjid prompt and connects. */
  static void enterLink(MainActivity activity, String link) {
    Host.click(activity, "Add masjid");
    Host.type(activity, "", link);
    Host.click(activity, "Connect");
  }

  static String waitFor(MainActivity activity, String text) throws InterruptedException {
    // It only sleeps, up to 100 rounds of 50 ms (5 s), and does not idle the main looper itself.
    for (int i = 0; i < 100 && !Host.screen(activity).contains(text); i++) {
      Thread.sleep(50);
    }
    String screen = Host.screen(activity);
    // Asserting here makes a timeout fail with the last screen as the message.
    assertTrue(screen, screen.contains(text));
    return screen;
  }

  @Test
  public void pairsThenConsentsAndLaterStartsOpenMain() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    enterLink(activity, LINK + CODE);
    String ask = waitFor(activity, "Connect to Al-Noor Juma Masjid?");
    assertTrue(ask, ask.contains("Masjid: Al-Noor Juma Masjid\nMember: Abdul Kareem\nServer: collect.example"));
    // The first request the server saw is the summary GET, made before the user confirms anything.
    assertEquals("GET /api/paymatch/summary", server.requests.get(0).method + " " + server.requests.get(0).path);
    Host.click(activity, "Connect");

    SharedPreferences prefs = activity.getSharedPreferences("paymatch", 0);
    // "pairings" is a JSON array of session ids kept as a string; the first id is also both
    // "current" and "session".
    String id = new JSONArray(prefs.getString("pairings", "[]")).getString(0);
    assertEquals(id, prefs.getString("current", null));
    assertEquals(id, prefs.getString("session", null));
    // Per-pairing values live under keys of the form "p.<id>.<field>".
    assertEquals("https://collect.example", prefs.getString("p." + id + ".base", null));
    String token = CollectScreens.decryptToken(prefs.getString("p." + id + ".token", null));
    // The saved token keeps the "ibpm_" prefix but is not the link code itself.
    assertTrue(token, token.startsWith("ibpm_") && !token.equals(CODE));
    // The summary is also stored encrypted; decrypted and parsed, it names the masjid id
    // "al-noor".
    assertEquals("al-noor", new JSONObject(CollectScreens.decryptToken(prefs.getString("p." + id + ".summary", null)))
        .getJSONObject("masjid").getString("id"));

    // Consent: without notification access its button opens the listener settings.
    String consent = Host.screen(activity);
    assertTrue(consent, consent.contains("Payment reading") && consent.contains("Allow notification access"));
    Host.click(activity, "Open settings");
    // With no access yet, Open settings launches the system's notification listener settings.
    assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    // The user grants access there and comes back.
    Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(activity, PaymentListener.class).flattenToString());
    // A pause and resume runs the resume path again, now with access granted.
    controller.pause().resume();
    Host.click(activity, "Done");
    assertTrue(prefs.getBoolean("consent_seen", false));
    assertTrue(prefs.getBoolean("reading", false));
    // Turning reading on asks for one rebind of the listener service.
    assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    String main = Host.screen(activity);
    assertTrue(main, main.contains("Al-Noor Juma Masjid") && main.contains("Confirmed today"));
    assertFalse(main, main.contains("Payment reading is off"));

    // A fresh start over the saved preferences goes straight to the dashboard.
    String later = Host.screen(Robolectric.buildActivity(MainActivity.class).setup().get());
    assertTrue(later, later.contains("Al-Noor Juma Masjid") && later.contains("Confirmed today"));
  }

  @Test
  public void readingOffBannerDoesWhatTheReadingSwitchDoes() throws Exception {
    // DashboardTest.paired marks consent seen but grants no notification access, so the dashboard
    // shows the reading-off banner.
    SharedPreferences prefs = DashboardTest.paired(CODE).getSharedPreferences("paymatch", 0);
    MainActivity activity = DashboardTest.start();
    Host.click(activity, "Payment reading is off. Tap to turn it on.");
    // Without notification access it asks for it, as the switch does, and reading stays off.
    String consent = Host.screen(activity);
    assertTrue(consent, consent.contains("Allow notification access"));
    // Asking for access leaves "reading" unset.
    assertFalse(prefs.getBoolean("reading", false));
    Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(activity, PaymentListener.class).flattenToString());
    // A restart after access is granted; this time the banner turns reading on directly.
    activity = DashboardTest.start();
    Host.click(activity, "Payment reading is off");
    assertTrue(prefs.getBoolean("reading", false));
    assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    assertFalse(Host.screen(activity).contains("Payment reading is off"));
  }

  @Test
  public void cancelAtTheConnectPromptLeavesTheLinkUsable() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    enterLink(activity, LINK + CODE);
    waitFor(activity, "Connect to Al-Noor Juma Masjid?");
    Host.click(activity, "Cancel");
    enterLink(activity, LINK + CODE);
    waitFor(activity, "Connect to Al-Noor Juma Masjid?");
    Host.click(activity, "Connect");
    // Cancel saved nothing, so the second Connect leaves exactly one pairing.
    assertEquals(1, new JSONArray(activity.getSharedPreferences("paymatch", 0).getString("pairings", "[]")).length());
  }

  /** Pairs from Settings' masjid list; returns the confirm prompt's text. */
  static String pairFromSettings(MainActivity activity, String code) throws InterruptedException {
    Host.click(activity, "Settings");
    enterLink(activity, LINK + code);
    // "Connect to " matches any masjid's prompt; the returned text is that prompt.
    String ask = waitFor(activity, "Connect to ");
    Host.click(activity, "Connect");
    return ask;
  }

  @Test
  public void secondMasjidJoinsAndAPairedMasjidIsUpdated() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    SharedPreferences prefs = activity.getSharedPreferences("paymatch", 0);
    // Consent is marked seen first, so a connect lands on the dashboard rather than the consent
    // screen.
    prefs.edit().putBoolean("consent_seen", true).commit();
    enterLink(activity, LINK + CODE);
    waitFor(activity, "Connect to Al-Noor");
    Host.click(activity, "Connect");
    String first = new JSONArray(prefs.getString("pairings", "[]")).getString(0);
    String token = CollectScreens.decryptToken(prefs.getString("p." + first + ".token", null));

    // The desk phone's code is for the same masjid: its pairing is updated, no other line.
    String ask = pairFromSettings(activity, "ibpm_HKq7FYOkFRw2dE-0veFqgPUX2gsPfb-laiWfdd23WEt");
    assertFalse(ask, ask.contains("Other connected masjids stay connected."));
    // The pairings list is still just the first id.
    assertEquals("[\"" + first + "\"]", prefs.getString("pairings", null));
    // Re-pairing replaced the stored token.
    assertFalse(token.equals(CollectScreens.decryptToken(prefs.getString("p." + first + ".token", null))));

    ask = pairFromSettings(activity, "ibpm_9gO6VpqWPEd_kaOmYnDNVBuz5N0MfDwEA5r-mzvnp7N");
    // Only a second, different masjid gets the note that the others stay connected.
    assertTrue(ask, ask.contains("Connect to Darul Huda Juma Masjid?") && ask.contains("Other connected masjids stay connected."));
    JSONArray ids = new JSONArray(prefs.getString("pairings", "[]"));
    assertEquals(2, ids.length());
    // The new masjid is appended second and becomes current.
    assertEquals(ids.getString(1), prefs.getString("current", null));
    String main = Host.screen(activity);
    assertTrue(main, main.contains("Darul Huda Juma Masjid"));
  }

  @Test
  public void invalidLinkMarksTheFieldAndSendsNothing() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The host collect.example.org is not collect.example, so the link fails locally, which the
    // empty request log confirms.
    enterLink(activity, "https://collect.example.org/paymatch/pair#t=" + CODE);
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("icon ic_pm_alert"));
    assertTrue(screen, screen.contains("Add masjid"));
    assertTrue(server.requests.isEmpty());
  }

  @Test
  public void refusedCodeShowsPairFailed() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The part after the prefix has the same length as the other codes (43 characters) and differs
    // only in content.
    enterLink(activity, LINK + "ibpm_" + "A".repeat(43));
    String screen = waitFor(activity, "Could not connect");
    assertTrue(screen, screen.contains("This phone was disconnected from the masjid."));
    // A failed pairing leaves "pairings" at its default empty array.
    assertEquals("[]", activity.getSharedPreferences("paymatch", 0).getString("pairings", "[]"));
  }
}
