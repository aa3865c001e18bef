/*
 * Robolectric tests of the Settings tab, the licence screen, the device-lock gate on Disconnect
 * and the notices left when a masjid's server no longer knows the phone. Each test gets a
 * MasjidServer on the sample seed from setUp, and tearDown stops it. Tests that need other server
 * data stop it and start another in the same field. Results are read from the Compose view's text
 * dump and from the "paymatch" SharedPreferences.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import compose.UiNode;
import host.Host;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import server.MasjidServer;

/** Settings, licences, the device-lock gate and revocation notices. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Reassigned by the tests that restart the server on other data, so tearDown stops whichever
   * instance is running at the end.
   */
  MasjidServer server;

  @Before
  public void setUp() throws Exception {
    // Host.server also installs the key store provider and sets the last unlock time to zero, so
    // no test inherits an unlock grace from another.
    server = Host.server();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Pairs the phone with Al-Noor before the activity starts, so the app opens on a paired
   * dashboard, and then opens the Settings tab.
   */
  static MainActivity settings() throws Exception {
    DashboardTest.paired(DashboardTest.AL_NOOR);
    MainActivity activity = DashboardTest.start();
    Host.click(activity, "Settings");
    return activity;
  }

  @Test
  public void settingsTabShowsMemberMasjidsAndSwitchesThatAreStored() throws Exception {
    MainActivity activity = settings();
    String screen = Host.screen(activity);
    // The expected strings copy the dump's layout, one node per line with children indented two
    // spaces, so each check pins order and nesting as well as text.
    assertTrue(screen, screen.contains("text Abdul Kareem\ntext Treasurer, can record payments\nLayout [clickable]\n  text Disconnect"));
    assertTrue(screen, screen.contains("  text Al-Noor Juma Masjid\n  text Nothing waiting"));
    assertTrue(screen, screen.contains("text Bank check\n  switch off"));
    assertTrue(screen, screen.contains("text Works with\nimage lockup_ink"));
    // The switch starts off, and one click must both store bank_check as true and redraw the
    // switch as on, so a change that updates only one of them fails.
    Host.click(activity, "Bank check");
    SharedPreferences prefs = activity.getSharedPreferences("paymatch", 0);
    assertTrue(prefs.getBoolean("bank_check", false));
    assertTrue(Host.screen(activity).contains("text Bank check\n  switch on"));
  }

  @Test
  public void licencesListTheLibrariesWithTheirPackagesAndTheApacheText() throws Exception {
    MainActivity activity = settings();
    Host.click(activity, "Licences");
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("text ZXing core\ntext ZXing authors\ntext Licence: Apache License 2.0"));
    assertTrue(screen, screen.contains("Apache License\n                           Version 2.0, January 2004"));
    // Clicking the package count shows the package names. Clicking the link text starts an
    // activity whose data is the full https address.
    Host.click(activity, "Packages: 4");
    assertTrue(Host.screen(activity).contains("androidx.activity\nandroidx.compose"));
    Host.click(activity, "github.com/zxing/zxing");
    assertEquals("https://github.com/zxing/zxing",
        org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void removingTheLastMasjidPassesTheLockAndReturnsToWelcome() throws Exception {
    MainActivity activity = settings();
    // With a secure lock reported, Disconnect first asks for the biometric unlock, and no
    // confirmation dialog may appear until it succeeds.
    shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    Host.click(activity, "Disconnect");
    assertEquals("Unlock PayMatch", ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());
    assertFalse(Host.screen(activity).contains("dialog"));
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    assertTrue(Host.screen(activity).contains("dialog\n  text Disconnect\n  text Al-Noor Juma Masjid"));
    // Within two minutes of the unlock the next gated action runs at once.
    Host.click(activity, "Cancel");
    Host.click(activity, "Disconnect");
    assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("dialog\n  text Disconnect\n  text Al-Noor Juma Masjid"));
    // Walks to the last child at each level until it reaches a dialog node, because the dialog is
    // the newest node under the root. Clicking inside it avoids the Settings row with the same
    // Disconnect text. If there is no dialog, the walk reaches a leaf and get(-1) throws.
    UiNode dialog = Host.view(activity).root;
    while (!"dialog".equals(dialog.type)) dialog = dialog.children.get(dialog.children.size() - 1);
    dialog.find("Disconnect").click();
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Connect this phone to your masjid."));
    // Disconnecting the only masjid clears every stored preference, not just the current
    // selection.
    assertTrue(activity.getSharedPreferences("paymatch", 0).getAll().isEmpty());
  }

  @Test
  public void disconnectIsRefusedWithoutAScreenLock() throws Exception {
    // The keyguard shadow reports no secure lock by default, so the gate refuses and the stored
    // current pairing stays.
    MainActivity activity = settings();
    Host.click(activity, "Disconnect");
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Set a screen lock on this phone first."));
    assertFalse(screen, screen.contains("text Disconnect\n  text Al-Noor Juma Masjid"));
    assertTrue(activity.getSharedPreferences("paymatch", 0).contains("current"));
  }

  @Test
  public void expiredPlanShowsItsMessage() throws Exception {
    server.stop();
    // Reads the sample seed from the working directory, marks the first masjid's plan as expired
    // and writes a temporary copy for the new server.
    org.json.JSONObject seed = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/seed.json")), "UTF-8"));
    seed.getJSONArray("masjids").getJSONObject(0).put("plan_expired", true);
    java.io.File expired = java.io.File.createTempFile("seed", ".json");
    java.nio.file.Files.write(expired.toPath(), seed.toString().getBytes("UTF-8"));
    // Assigned to the field so that tearDown stops this server and not the one already stopped.
    server = new MasjidServer(expired.getPath());
    server.start(443, host.Start.keystore(), "changeit");
    // No pairing is stored here, so the expired plan is met while pairing through the link.
    MainActivity activity = DashboardTest.start();
    PairingTest.enterLink(activity, PairingTest.LINK + DashboardTest.AL_NOOR);
    PairingTest.waitFor(activity, "The masjid's plan has expired.");
  }

  @Test
  public void revokedPairingShowsItsNoticeUntilDismissed() throws Exception {
    // The pairing is stored before the server restarts on the sample seed, so the phone holds a
    // pairing that the new server rejects.
    DashboardTest.paired(DashboardTest.AL_NOOR);
    server.stop();
    server = new MasjidServer("stubs/server/seed.json"); // the masjid's server no longer knows this phone
    server.start(443, host.Start.keystore(), "changeit");
    MainActivity activity = DashboardTest.start();
    Host.click(activity, "Refresh");
    DashboardTest.settle(activity);
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("This phone was disconnected from Al-Noor Juma Masjid."));
    assertTrue(screen, screen.contains("Add masjid"));
    Host.click(activity, "Dismiss");
    screen = Host.screen(activity);
    assertFalse(screen, screen.contains("This phone was disconnected"));
    // Dismissing removes the stored notice key, so the notice does not come back on the next
    // start.
    assertFalse(activity.getSharedPreferences("paymatch", 0).contains("notice"));
  }

  @Test
  public void aRevokedMasjidsNoticeShowsOnTheDashboardOfTheOneThatStays() throws Exception {
    MainActivity activity = DashboardTest.paired(DashboardTest.AL_NOOR);
    server.stop();
    server = new MasjidServer("stubs/server/seed.json"); // it no longer knows this phone at Al-Noor
    server.start(443, host.Start.keystore(), "changeit");
    DashboardTest.pair(activity, DashboardTest.DARUL_HUDA); // its refresh syncs both: Al-Noor answers 401
    DashboardTest.settle(activity);
    // A fresh activity must still show the Al-Noor notice above the remaining Darul Huda
    // dashboard, so the notice outlives the activity that received the rejection.
    activity = DashboardTest.start();
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("This phone was disconnected from Al-Noor Juma Masjid.\nLayout [clickable]\n  text Dismiss"));
    assertTrue(screen, screen.contains("text Darul Huda Juma Masjid") && screen.contains("Confirmed today"));
    Host.click(activity, "Dismiss");
    DashboardTest.settle(activity);
    screen = Host.screen(activity);
    assertFalse(screen, screen.contains("This phone was disconnected"));
    assertFalse(activity.getSharedPreferences("paymatch", 0).contains("notice"));
  }
}
