/*
 * Handles capture-session setup for a CameraScanner and acts only while the scanner's
 * cameraGeneration still equals the generation this callback was created with. On a match after
 * success, it stores the session and starts a repeating request built from the given builder. On a
 * match after failure, or on any of the three errors from starting that request, it calls
 * reportCameraFailure.
 */
package app.payment;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraScanner camera;
    /**
     * This is a snapshot of cameraGeneration at creation. If the generation changes later, both
     * callbacks ignore this session.
     */
    public final int requestId;
    public final CaptureRequest.Builder requestBuilder;

    public CameraSessionCallback(CameraScanner cameraScanner, int i, CaptureRequest.Builder builder) {
        this.camera = cameraScanner;
        this.requestId = i;
        this.requestBuilder = builder;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        CameraScanner cameraScanner = this.camera;
        int i = cameraScanner.cameraGeneration;
        if (this.requestId == i) {
            cameraScanner.reportCameraFailure();
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        CameraScanner cameraScanner = this.camera;
        int i = cameraScanner.cameraGeneration;
        // Ignore sessions from an outdated camera generation or a closed device
        if (this.requestId != i) {
            return;
        }
        if (cameraScanner.cameraDevice == null) {
            return;
        }
        // The session is stored before the request starts, so it stays assigned even if
        // setRepeatingRequest throws and a failure is reported.
        cameraScanner.captureSession = session;
        try {
            session.setRepeatingRequest(this.requestBuilder.build(), null, cameraScanner.mainHandler);
        } catch (CameraAccessException e) {
            cameraScanner.reportCameraFailure();
        } catch (IllegalArgumentException e) {
            cameraScanner.reportCameraFailure();
        } catch (IllegalStateException e) {
            cameraScanner.reportCameraFailure();
        }
    }
}
