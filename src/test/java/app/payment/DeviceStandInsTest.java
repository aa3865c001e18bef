package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import host.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's QR decoding and its stored-secret encryption, on the device parts that stand in here. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStandInsTest {
  @Test
  public void decodesTheCentredSquareOfACameraFrame() throws Exception {
    String text = "https://collect.example/m/IBMK7Q2XMPA";
    BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    // A 400 x 300 luminance frame, the code in its centred square, white margins left and right.
    byte[] frame = new byte[400 * 300];
    for (int y = 0; y < 300; y++) {
      for (int x = 0; x < 400; x++) {
        boolean dark = x >= 50 && x < 350 && qr.get(x - 50, y);
        frame[y * 400 + x] = (byte) (dark ? 0 : 255);
      }
    }
    assertEquals(text, QrDecoder.decode(frame, 400, 300));
    assertNull(QrDecoder.decode(new byte[400 * 300], 400, 300));
  }

  @Test
  public void storedSecretsRoundTripThroughTheKeyStore() {
    AndroidKeyStoreProvider.install();
    String once = CollectScreens.encrypt("ibpm_token");
    String twice = CollectScreens.encrypt("ibpm_token");
    assertNotEquals(once, twice);
    assertEquals("ibpm_token", CollectScreens.decryptToken(once));
    assertEquals("ibpm_token", CollectScreens.decryptToken(twice));
    String tampered = once.substring(0, once.length() - 4) + (once.endsWith("AAAA") ? "BBBB" : "AAAA");
    assertNull(CollectScreens.decryptToken(tampered));
  }
}
