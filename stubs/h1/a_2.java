package h1;

import android.hardware.biometrics.BiometricPrompt;

/** Stands in for an R8 API outline (API 29): m = setDeviceCredentialAllowed(true). */
public final class a_2 {
  public static void m(BiometricPrompt.Builder builder) {
    builder.setDeviceCredentialAllowed(true);
  }
}
