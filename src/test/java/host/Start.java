/*
 * Runs as a single test. The finally block stops the server even when building the activity
 * throws, which frees port 443 for the next run.
 */
package host;

import java.nio.file.Paths;
import com.daldedex.paymatch.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.MasjidServer;

/**
 * The start: Robolectric, the app's host here, builds MainActivity and takes it through create,
 * start and resume, with the key store stand-in installed and the server stand-in running, and
 * prints the screen. The server's seed is stubs/server/seed.json unless -Dseed names another.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** The server's key store lies beside the trust store that the build made. */
  public static String keystore() {
    // Needs the javax.net.ssl.trustStore property. Without it, Paths.get receives null and throws
    // NullPointerException.
    return Paths.get(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("server.p12").toString();
  }

  @Test
  public void start() throws Exception {
    AndroidKeyStoreProvider.install();
    MasjidServer server = new MasjidServer(System.getProperty("seed", "stubs/server/seed.json"));
    server.start(443, keystore(), "changeit");
    try {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      System.out.println(Host.screen(activity));
    } finally {
      server.stop();
    }
  }
}
