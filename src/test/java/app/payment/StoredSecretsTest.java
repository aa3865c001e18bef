/*
 * Checks CollectScreens' encryption of a stored token through a test key-store provider.
 * Encrypting the same token twice gives two different strings, both decrypt back to the token, and
 * a changed tail makes decryption return null.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import host.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's stored-secret encryption: each value sealed anew, a tampered one refused. */
@RunWith(RobolectricTestRunner.class)
public class StoredSecretsTest {
  @Test
  public void storedSecretsRoundTripThroughTheKeyStore() {
    // Installed before any encryption, so a key store is present.
    AndroidKeyStoreProvider.install();
    String once = CollectScreens.encrypt("ibpm_token");
    String twice = CollectScreens.encrypt("ibpm_token");
    assertNotEquals(once, twice);
    assertEquals("ibpm_token", CollectScreens.decryptToken(once));
    assertEquals("ibpm_token", CollectScreens.decryptToken(twice));
    // Replaces the last four characters with a different four, so the result always differs from
    // the original.
    String tampered = once.substring(0, once.length() - 4) + (once.endsWith("AAAA") ? "BBBB" : "AAAA");
    assertNull(CollectScreens.decryptToken(tampered));
  }
}
