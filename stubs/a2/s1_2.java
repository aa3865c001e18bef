package a2;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

/** Stands in for an R8 API outline: b = new BiometricPrompt.Builder(context). */
public final class s1_2 {
  public static BiometricPrompt.Builder b(Context context) {
    return new BiometricPrompt.Builder(context);
  }
}
