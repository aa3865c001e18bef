/*
 * Checks the member-card scanner end to end. A QR code is drawn into a bitmap and installed as the
 * frame the camera shadows deliver. The scan must then lead to the member's dues, pick the member
 * for a payment with no code, name an unknown code, or handle a denied camera permission. Each
 * test builds a paired app against the test server, and the camera permission is granted or denied
 * before or after the tap, depending on the test.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.PaymentListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import host.Host;
import host.ShadowCameraFrames;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The camera, looking at a member card's QR, finds the member. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCameraFrames.Preview.class, ShadowCameraFrames.Session.class, ShadowCameraFrames.Frame.class})
public class ScanJobTest {
  PairedApp app;
  MainActivity activity;

  @Before
  public void setUp() throws Exception {
    app = new PairedApp();
    activity = app.activity;
  }

  @After
  public void tearDown() {
    app.server.stop();
  }

  /** The camera in front of a member card: a QR of the code. */
  void cardInFrontOfCamera(String code) throws Exception {
    // Width and height of 0 let the writer return the smallest matrix the code needs.
    BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 0, 0);
    // Each module becomes one black or white pixel in a bitmap of the matrix's size.
    Bitmap card = Bitmap.createBitmap(bits.getWidth(), bits.getHeight(), Bitmap.Config.ARGB_8888);
    for (int y = 0; y < bits.getHeight(); y++) {
      for (int x = 0; x < bits.getWidth(); x++) {
        card.setPixel(x, y, bits.get(x, y) ? Color.BLACK : Color.WHITE);
      }
    }
    // Installs the bitmap as what the activity's camera sees. It must be in place before Scan card
    // opens the camera.
    ShadowCameraFrames.install(activity, card);
  }

  /** Pairs, opens Collect dues and taps Scan card with the camera in front of a card for this code. */
  void scanCard(String code) throws Exception {
    // The card is set up before pairing, so it is ready when the later tap opens the scanner.
    cardInFrontOfCamera(code);
    app.pair();
    Host.click(activity, "Collect dues");
    Host.click(activity, "Scan card");
  }

  @Test
  public void scannedCardLeadsToTheMembersDues() throws Exception {
    // Granted before the tap, so the scanner opens without asking.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    scanCard("C6T2VN8K");
    // await waits for the text and returns the screen.
    String screen = CollectJobTest.await(activity, "Collect one amount");
    assertTrue(screen, screen.contains("Sainaba K."));
    // The scanned code was looked up on the server.
    assertTrue(app.last("/api/paymatch/cards/C6T2VN8K") != null);
  }

  /** In Pick mode (a payment without a code) the scanned member is picked for it. */
  @Test
  public void scannedCardPicksTheMemberForAPayment() throws Exception {
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    cardInFrontOfCamera("R4T8WZ2B");
    // Same setup as PickMemberTest: the flag is set, the app is paired, and a notice with no code
    // is posted and waited for.
    activity.getSharedPreferences("paymatch", 0).edit().putBoolean("reading", true).commit();
    app.pair();
    Notification n = new Notification();
    n.extras.putCharSequence("android.title", "Musthafa V paid you ₹600.00");
    n.extras.putCharSequence("android.text", "Paid via UPI");
    Robolectric.setupService(PaymentListener.class).onNotificationPosted(new StatusBarNotification(
        "com.google.android.apps.nbu.paisa.user", "com.google.android.apps.nbu.paisa.user", 7, null, 10001, 0, n,
        Process.myUserHandle(), null, System.currentTimeMillis()));
    // The payment is stored asynchronously. This polls for up to about five seconds until it is on
    // the phone.
    for (int i = 0; i < 50 && activity.viewModel.phoneOnlyPayments().isEmpty(); i++) {
      Thread.sleep(100);
    }
    activity.viewModel.refresh();
    app.until("NEEDS A MEMBER");
    Host.click(activity, "Pick");
    // In Pick mode, scanning picks the scanned member for the waiting payment.
    Host.click(activity, "Scan card");
    CollectJobTest.await(activity, "Picked by hand");
    // The code on the card resolves to member m-18, who is sent as the pick.
    assertEquals("m-18", new JSONObject(app.last("/api/paymatch/picked").body).getString("supporter_id"));
  }

  /** The permission granted in the system's dialog opens the scanner; an unknown code says so. */
  @Test
  public void unknownCodeIsNamed() throws Exception {
    // No permission is granted yet, so Scan card asks for the camera.
    scanCard("ZZZZ2222");
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // Hands the dialog's grant back to the activity, which then opens the scanner.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    String screen = CollectJobTest.await(activity, "Unknown code: ZZZZ2222");
    assertTrue(screen, screen.contains("Unknown code: ZZZZ2222"));
    // The scanner stays open after naming the unknown code.
    assertTrue(screen, screen.contains("Scan member card"));
  }

  /** A denial says so; a permanent one (no rationale left to show) offers the app's settings. */
  @Test
  public void deniedCameraSaysSoAndPermanentlyDeniedOffersSettings() throws Exception {
    scanCard("C6T2VN8K");
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    // While a rationale can still be shown, a denial only shows a toast.
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals("Camera permission denied.", ShadowToast.getTextOfLatestToast());
    // With no rationale left, the next denial counts as permanent.
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    Host.click(activity, "Scan card");
    asked = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    assertTrue(Host.screen(activity).contains("Allow the camera in app settings to scan member cards."));
    Host.click(activity, "Open settings");
    Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // Settings open on this app's own details page.
    assertEquals("package:com.daldedex.paymatch", settings.getDataString());
  }
}
