/*
 * Handles the result of one camera open that CameraScanner started, tagged with the value of
 * cameraGeneration at that time. Disconnect and error both close the device, and only a callback
 * whose generation is still current clears the scanner's device and reports a failure. On open, a
 * current and active scanner keeps the device. It then points the preview TextureView surface and
 * a new ImageReader at one capture request and hands both surfaces to a CameraSessionCallback,
 * which receives the session later on the main handler.
 */
package app.payment;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;
import android.view.TextureView;

import java.util.Arrays;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraScanner camera;
    /**
     * The generation this open belongs to, compared against the scanner's current cameraGeneration
     * to tell a callback for the latest open from one for an older open.
     */
    public final int sessionId;

    public CameraStateCallback(CameraScanner cameraScanner, int i) {
        this.camera = cameraScanner;
        this.sessionId = i;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice camera) {
        // The device is closed whatever its generation, so a stale device is released too.
        camera.close();
        CameraScanner cameraScanner = this.camera;
        // Only the current generation may clear cameraDevice; a stale callback must not wipe out a
        // device stored by a later open.
        if (this.sessionId == cameraScanner.cameraGeneration) {
            cameraScanner.cameraDevice = null;
            cameraScanner.reportCameraFailure();
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        CameraScanner cameraScanner = this.camera;
        if (this.sessionId == cameraScanner.cameraGeneration) {
            cameraScanner.cameraDevice = null;
            cameraScanner.reportCameraFailure();
        }
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice camera) {
        CameraScanner cameraScanner = this.camera;
        // A stale or cancelled open: release the device right away
        if (this.sessionId != cameraScanner.cameraGeneration || !cameraScanner.active) {
            camera.close();
            return;
        }
        // The opening flag is cleared and the device stored before any surface work, so a failure
        // below still leaves the device recorded on the scanner.
        cameraScanner.opening = false;
        cameraScanner.cameraDevice = camera;
        TextureView textureView = cameraScanner.preview;
        SurfaceTexture surfaceTexture = textureView == null ? null : textureView.getSurfaceTexture();
        // Without a SurfaceTexture, because the view is gone or not yet ready, there is nothing to
        // preview into and the open is reported as a failure.
        if (surfaceTexture == null || cameraScanner.cameraDevice == null) {
            cameraScanner.reportCameraFailure();
            return;
        }
        try {
            // The preview buffer and the ImageReader both take previewSize, so preview frames and
            // analysed frames have the same dimensions.
            surfaceTexture.setDefaultBufferSize(cameraScanner.previewSize.getWidth(), cameraScanner.previewSize.getHeight());
            Surface[] surfaces = new Surface[2];
            Surface surface = new Surface(surfaceTexture);
            cameraScanner.surface = surface;
            surfaces[0] = surface;
            cameraScanner.imageReader = ImageReader.newInstance(cameraScanner.previewSize.getWidth(), cameraScanner.previewSize.getHeight(), 35, 2);
            // Frames that reach the reader are handled by ImageFrameListener on cameraHandler, not
            // on the main thread.
            cameraScanner.imageReader.setOnImageAvailableListener(new ImageFrameListener(cameraScanner), cameraScanner.cameraHandler);
            cameraScanner.updateTransform();
            CaptureRequest.Builder builder = cameraScanner.cameraDevice.createCaptureRequest(1);
            builder.addTarget(surface);
            // Every surface the request targets must also be listed when the session is created;
            // surfaces holds the preview at index 0 and the reader at index 1.
            builder.addTarget(cameraScanner.imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, 4);
            CameraDevice device = cameraScanner.cameraDevice;
            surfaces[1] = cameraScanner.imageReader.getSurface();
            // The callback receives the builder and this sessionId, so it can repeat the staleness
            // check once the session is configured.
            device.createCaptureSession(Arrays.asList(surfaces), new CameraSessionCallback(cameraScanner, this.sessionId, builder), cameraScanner.mainHandler);
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException exception) {
            cameraScanner.reportCameraFailure();
        }
    }
}
