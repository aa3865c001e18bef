package com.daldedex.paymatch;

import host.AndroidKeyStoreProvider;
import host.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
  static void p(String t, MainActivity a) { System.out.println("=== " + t + "\n" + Host.screen(a)); }

  @Test
  public void explore() {
    AndroidKeyStoreProvider.install();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.click(activity, "Try the demo");
    p("MAIN", activity);
    Host.click(activity, "Review and confirm");
    p("REVIEW", activity);
    for (String c : System.getProperty("clicks", "Confirm and issue receipt|Confirm and issue receipt").split("\\|")) {
      if (c.isEmpty()) continue;
      try { Host.click(activity, c); } catch (Throwable t) { t.printStackTrace(System.out); }
      try { Host.screen(activity); Thread.sleep(1000); } catch (Exception e) {}
      p("after " + c, activity);
    }
  }

  @Test
  public void explore2() {
    AndroidKeyStoreProvider.install();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.click(activity, "Try the demo");
    Host.click(activity, "Simulate a payment");
    p("SIM", activity);
    Host.click(activity, "Settings");
    p("SETTINGS", activity);
    Host.click(activity, "Exit demo");
    p("EXIT", activity);
    System.out.println("PREFS " + activity.getSharedPreferences("paymatch", 0).getAll());
  }
}
