package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.daldedex.paymatch.MainActivity;
import host.Host;
import java.time.Duration;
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
public class CollectJobTest {
  static final String ORIGIN = "https://collect.example";
  MasjidServer server;
  MainActivity activity;

  @Before
  public void setUp() throws Exception {
    server = Host.server();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Pairs as the app's pairing save does, with the summary the server gave for the code. */
  static void pair(MainActivity activity, String code) throws Exception {
    AtomicReference<String> ref = new AtomicReference<>(code);
    JSONObject summary = new ApiClient(activity, ORIGIN, code, new PermissionResultHandler(ref)).get("/api/paymatch/summary");
    new PairingSaveTask(activity.getModel(), new SummaryParams(ORIGIN, code), ref, summary, null,
        summary.getJSONObject("masjid").getString("name")).a();
    new ConsentAction(activity.getModel()).invoke(); // the collector agrees on the Consent screen
  }

  /** The screen once it shows the text, waiting for the app's background work. */
  static String await(MainActivity activity, String text) throws InterruptedException {
    String screen = "";
    for (int i = 0; i < 100 && !(screen = Host.screen(activity)).contains(text); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    return screen;
  }

  /** The text a UPI app reads from the QR grid on the screen. */
  static String read(boolean[][] grid) throws Exception {
    BitMatrix bits = new BitMatrix(grid.length);
    for (int y = 0; y < grid.length; y++) {
      for (int x = 0; x < grid.length; x++) {
        if (grid[y][x]) bits.set(x, y);
      }
    }
    return new Decoder().decode(bits).getText();
  }

  @Test
  public void collectAllDuesShowsTheServersQrUntilDone() throws Exception {
    pair(activity, "ibpm_q0Nx4a2Ce9MJDaOoyFz-D8b4QxhmwtchP3OPfToqcIj");
    await(activity, "Collect dues");
    Host.click(activity, "Collect dues");
    Host.type(activity, "", "Sainaba");
    await(activity, "Sainaba K.");
    Host.click(activity, "Sainaba K.");
    assertTrue(await(activity, "Collect one amount").contains("What is being paid?"));
    Host.click(activity, "Scan to pay");
    String screen = await(activity, "Pay to");
    assertTrue(screen, screen.contains("₹1,800\ntext Pay to Al-Noor Juma Masjid\ntext Sainaba K.\n"
        + "text Subscription ₹1,200 · Madrasa ₹600"));
    assertEquals("{\"supporter_id\":\"m-26\",\"amount\":1800}", server.requests.get(server.requests.size() - 1).body);
    assertEquals("upi://pay?pa=alnoor.masjid%40okaxis&pn=Al-Noor+Juma+Masjid&am=1800.00&cu=INR&tn=Dues+IBMC6T2VN8K",
        read(activity.getModel().qrMatrix));
    WindowManager.LayoutParams window = activity.getWindow().getAttributes();
    assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertEquals(1f, window.screenBrightness, 0f);
    Host.click(activity, "Done");
    assertTrue(Host.screen(activity).contains("Confirmed today"));
    assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
  }
}
