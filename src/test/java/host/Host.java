/*
 * Static helpers shared by the tests. server starts the server on the sample seed, and every read
 * or action first idles the main looper so that posted UI work has run.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import compose.ComposeHostView;
import server.MasjidServer;

/** What the host does for the tests: the stand-ins installed, the server run, the screen read. */
public final class Host {
  private Host() {}

  /** Installs the key store and starts the masjid server stand-in on the sample seed. */
  public static MasjidServer server() throws Exception {
    AndroidKeyStoreProvider.install();
    app.payment.CollectScreens.lastSeenMs = 0; // each test is a new app process: no recent unlock
    MasjidServer server = new MasjidServer("stubs/server/seed.json");
    server.start(443, Start.keystore(), "changeit");
    return server;
  }

  public static ComposeHostView view(Activity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The app's content view must be a ComposeHostView, and anything else fails the cast.
    return (ComposeHostView) content.getChildAt(0);
  }

  public static String screen(Activity activity) {
    return view(activity).screenText();
  }

  public static void click(Activity activity, String text) {
    view(activity).click(text);
    // Idles again after the action so its effects are drawn before the next read.
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static void type(Activity activity, String field, String text) {
    view(activity).type(field, text);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
