package a2;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

/** Stands in for an R8 API outline (API 30+): n = allow weak biometrics or the device credential. */
public final class r2_2 {
  public static void n(BiometricPrompt.Builder builder) {
    builder.setAllowedAuthenticators(
        BiometricManager.Authenticators.BIOMETRIC_WEAK
            | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
  }
}
