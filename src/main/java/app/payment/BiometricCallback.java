/*
 * Biometric prompt callback that, on success, records SystemClock.elapsedRealtime() in
 * CollectScreens.lastSeenMs and then runs onSuccess only while the activity is neither finishing
 * nor destroyed; the timestamp is set even when onSuccess is skipped.
 */
package app.payment;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.SystemClock;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Activity activity;
    public final Runnable onSuccess;

    public BiometricCallback(Activity activity, Runnable onSuccess) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        CollectScreens.lastSeenMs = SystemClock.elapsedRealtime();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            onSuccess.run();
        }
    }
}
