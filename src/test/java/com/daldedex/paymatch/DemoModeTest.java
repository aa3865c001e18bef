/*
 * Exercises the demo that "Try the demo" starts on a fresh MainActivity. Each test begins in demo
 * mode with AndroidKeyStoreProvider installed first, then clicks by visible text and reads the
 * screen as text. Clicks that start background work are followed by until, which alternates idling
 * the main looper with real sleeps. This is needed because demo results arrive from other threads
 * and, for the collect test, depend on the wall clock. The tests cover a confirm, the duplicate
 * answer with Record anyway, a simulated alert, switches that save nothing, exiting, and a delayed
 * collect.
 */
package com.daldedex.paymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import java.time.Duration;
import host.AndroidKeyStoreProvider;
import host.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The demo, started from Welcome, runs against DemoCollector in process. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
  MainActivity activity;

  @Before
  public void startDemo() {
    AndroidKeyStoreProvider.install();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.click(activity, "Try the demo");
  }

  /** Waits for the background work a click started and returns the screen once it shows text. */
  String until(String text) throws InterruptedException {
    String screen = "";
    // The assignment inside the condition keeps the last screen read. There are up to 50 rounds of
    // 100 ms looper time plus 100 ms real sleep, about 5 s in all.
    for (int i = 0; i < 50 && !(screen = Host.screen(activity)).contains(text); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    // Returned whether or not it holds the text, so callers assert on it themselves.
    return screen;
  }

  @Test
  public void confirmingAWaitingSuggestionShowsItsReceipt() throws Exception {
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Demo mode: sample data only") && screen.contains("Al-Noor Juma Masjid"));
    Host.click(activity, "Review and confirm");
    // The wait is for the payer's name; the assert then checks that this is the review screen.
    assertTrue(until("Abdul Rahman K."), Host.screen(activity).contains("Review payment"));
    Host.click(activity, "Confirm and issue receipt");
    screen = until("AN/2026/1042");
    assertTrue(screen, screen.contains("AN/2026/1042"));
  }

  /** demo-2 is answered once as already recorded (the 409); Record anyway then issues it. */
  @Test
  public void demo2IsADuplicateOnceAndRecordAnywayIssuesIt() throws Exception {
    // rowOf finds this payment's own button, so the click reaches this row and not the first
    // "Review and confirm" on screen.
    rowOf(Host.view(activity).root, "Fathima Beevi M.").find("Review and confirm").click();
    String review = until("Review payment");
    assertTrue(review, review.contains("text Fund\n  text Monthly subscription\n")); // the suggestion's own fund
    Host.click(activity, "Confirm and issue receipt");
    // The unpadded day, short month name and year, counted two days before today, as the message
    // shows it.
    String day = java.time.LocalDate.now().minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy"));
    String screen = until("Already recorded");
    assertTrue(screen, screen.contains("₹300 from Fathima Beevi M. was recorded on " + day + " by Abdul Kareem."));
    Host.click(activity, "Record anyway");
    screen = until("Receipt issued");
    assertTrue(screen, screen.contains("AN/2026/1042") && !screen.contains("Already recorded"));
  }

  /** The innermost node that shows the text and a "Review and confirm" button: that payment's row. */
  static compose.UiNode rowOf(compose.UiNode node, String text) {
    // Depth first: a child that matches wins, so the innermost matching node is returned, not an
    // outer layout holding every row.
    for (compose.UiNode child : node.children) {
      compose.UiNode row = rowOf(child, text);
      if (row != null) {
        return row;
      }
    }
    // "text " plus a trailing newline makes the name match only a whole text line, not the start
    // of a longer one.
    return node.dump().contains("text " + text + "\n") && node.dump().contains("Review and confirm") ? node : null;
  }

  /** The demo's alert is shown, and a new start clears demo alerts. */
  @Test
  public void simulatedCodedPaymentShowsADemoAlertThatTheNextStartClears() {
    // Granting POST_NOTIFICATIONS lets the demo alert be posted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    Host.click(activity, "Simulate a payment");
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("A payment with a member code arrived.\nA payment alert was shown."));
    assertTrue(screen, screen.contains("Musthafa V.") && screen.contains("Payments (6)"));
    android.app.NotificationManager manager = activity.getSystemService(android.app.NotificationManager.class);
    // The tag has the same pairing|suggestion form that PaymentAlertTest checks on real alerts.
    assertEquals("demo-a|demo-sim-1", manager.getActiveNotifications()[0].getTag());
    // Building and setting up another MainActivity is the next start; afterwards no notification
    // is active.
    Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals(0, manager.getActiveNotifications().length);
  }

  @Test
  public void switchesShowTheNoteAndExitLeavesNothingStored() {
    Host.click(activity, "Settings");
    Host.click(activity, "Darul Huda Juma Masjid");
    Host.click(activity, "Payment reading");
    assertEquals("Settings are not saved in demo mode.", ShadowToast.getTextOfLatestToast());
    // The Payments tab label carries the waiting count for the chosen masjid, Darul Huda.
    Host.click(activity, "Payments (2)");
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Safiya N.") && !screen.contains("Abdul Rahman K."));
    Host.click(activity, "Exit demo");
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("How it works") && screen.contains("Try the demo"));
    assertFalse(screen, screen.contains("Demo mode"));
    // An empty getAll() means no key at all was left in the "paymatch" preferences.
    assertTrue(activity.getSharedPreferences("paymatch", 0).getAll().isEmpty());
  }

  /** A demo collect arrives 6 s later, found when Done is clicked; a poll before then keeps the QR up. */
  @Test
  public void aDemoCollectArrivesSixSecondsLater() throws Exception {
    Host.click(activity, "Collect dues");
    Host.type(activity, "", "Yusuf");
    until("Yusuf C.");
    Host.click(activity, "Yusuf C.");
    until("Collect one amount");
    Host.click(activity, "Collect one amount");
    Host.type(activity, "", "150");
    Host.click(activity, "Scan to pay");
    assertTrue(until("Demo QR").contains("Demo QR"));
    // Five seconds of looper time, then half a second of real time, let that first poll run
    // without the QR going away.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the first poll finds only his sample ₹300, waiting before the QR
    Thread.sleep(500);
    String screen = Host.screen(activity);
    assertTrue(screen, screen.contains("Demo QR"));
    Thread.sleep(6_000); // DemoCollector reads the wall clock, which Robolectric's clock does not move
    // Clicking Done makes the check that finds the payment that has arrived by now.
    Host.click(activity, "Done");
    screen = Host.screen(activity);
    assertTrue(screen, screen.contains("READY TO CONFIRM\ntext Yusuf C.\ntext Yusuf C. · House 5 · Ward 3 · Monthly subscription\ntext ₹150")
        && screen.contains("Payments (6)") && screen.contains("The demo payment arrived."));
  }
}
