/*
 * Starts MainActivity through Robolectric without a server. An empty store must open the welcome
 * screen, and saved state with the demo flag and tab 1 must come back in demo mode on the Receipts
 * tab.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import host.AndroidKeyStoreProvider;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void emptyStoreOpensWelcome() {
    AndroidKeyStoreProvider.install();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("How it works"));
    assertTrue(screen, screen.contains("Connect this phone to your masjid."));
    assertTrue(screen, screen.contains("Add masjid"));
  }

  @Test
  public void savedDemoStateComesBackOnItsTab() {
    AndroidKeyStoreProvider.install();
    Bundle saved = new Bundle();
    saved.putBoolean("demo", true);
    // Tab index 1 is the Receipts tab, as the assertion on the selected bottom item below shows.
    saved.putInt("tab", 1);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Demo mode: sample data only"));
    assertTrue(screen, screen.contains("Layout [selectable selected]\n  icon ic_pm_receipt\n  text Receipts"));
  }
}
