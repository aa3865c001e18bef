package app.payment;

import static org.junit.Assert.assertTrue;

import com.daldedex.paymatch.MainActivity;
import host.Host;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.MasjidServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmJobTest {
  static final String TREASURER = "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj";
  MasjidServer server;
  MainActivity activity;
  AtomicReference<String> token;
  SummaryParams link;
  JSONObject summary;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    link = SummaryParams.parse("https://collect.example/paymatch/pair#t=" + TREASURER);
    token = new AtomicReference<>(link.code);
    summary = new ApiClient(activity, link.origin, token.get(), new PermissionResultHandler(token))
        .get("/api/paymatch/summary");
  }

  /** The pairing saved as the "Connect" prompt saves it; Main then shows what the server holds. */
  String pair() throws Exception {
    activity.getSharedPreferences("paymatch", 0).edit().putBoolean("consent_seen", true).commit();
    new PairingSaveTask(activity.viewModel, link, token, summary, null, "Al-Noor Juma Masjid").a();
    for (int i = 0; i < 100 && activity.viewModel.isRefreshing(); i++) {
      Host.screen(activity);
      Thread.sleep(100);
    }
    return Host.screen(activity);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** The server's answer to a "paid you" notice as the app's sync sends it. */
  JSONObject suggest(String title, String note) throws Exception {
    return new ApiClient(activity, "https://collect.example", token.get(), new PermissionResultHandler(token))
        .request("POST", "/api/paymatch/suggestions", new JSONObject().put("key", "gpay_" + title.hashCode())
            .put("package_name", "com.google.android.apps.nbu.paisa.user").put("title", title).put("text", note)
            .put("posted_at", java.time.Instant.now().toString()));
  }

  String until(String text) throws Exception {
    String screen = "";
    for (int i = 0; i < 100 && !(screen = Host.screen(activity)).contains(text); i++) {
      Thread.sleep(100);
    }
    return screen;
  }

  @Test
  public void explore() throws Exception {
    suggest("Abdul Rahman paid you ₹600.00", "Dues IBMK7Q2XMPA");
    System.out.println("SCREEN1\n" + pair());
    for (String c : System.getProperty("clicks", "Review and confirm|Confirm and issue receipt|Next").split("\\|")) {
      try {
        compose.UiNode n = Host.view(activity).root.find(c);
        for (Object e : ((a1.r_2) n.modifier).elements()) System.out.println("EL " + e + " " + (e instanceof compose.Clickable ? ((compose.Clickable) e).onClick : ""));
        Host.click(activity, c);
        System.out.println("VM " + activity.viewModel.getScreen() + " " + activity.viewModel.confirmVisible.getValue());
        Thread.sleep(1500);
        System.out.println("SCREEN after " + c + "\n" + Host.screen(activity));
      } catch (Throwable t) {
        t.printStackTrace(System.out);
        break;
      }
    }
  }
}
