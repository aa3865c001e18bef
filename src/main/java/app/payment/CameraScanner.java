/*
 * Runs a rear-camera preview for the scan screen. openCamera checks the active flag, the
 * TextureView and the CAMERA permission, then picks a camera and a stream size. It starts a
 * background handler thread and asks the CameraManager to open the device with a callback tagged
 * by the current generation. closeCamera undoes all of that and bumps the generation;
 * reportCameraFailure closes the camera and, while the scan screen shows, turns scanning off and
 * posts an error message. updateTransform depends on previewSize and sensorRotated, so it does
 * nothing until openCamera has chosen a size.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.R;

import java.util.Arrays;

public final class CameraScanner {
    /** Camera device callbacks are delivered through this main-thread handler. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context appContext;
    /** Built around the view model that shows scan errors. */
    public final PairingStore store;
    /**
     * Gates openCamera and whether reportCameraFailure surfaces an error; while false, openCamera
     * returns at once and failures only close the camera.
     */
    public boolean active;

    public TextureView preview;
    public Size previewSize;
    /** A portrait sensor reports a landscape buffer; the aspect it feeds
     * must swap width and height or the transform scales the wrong way. */
    public boolean sensorRotated = true;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface surface;
    public ImageReader imageReader;
    public HandlerThread cameraThread;
    public Handler cameraHandler;
    public byte[] frameBuffer;
    /**
     * Set just before the device is requested and cleared by closeCamera; while set, openCamera
     * returns at once, so a pending open is not started twice.
     */
    public boolean opening;
    /** Bumped on every open and close to tell camera attempts apart. */
    public int cameraGeneration;
    public long lastFrameTime;

    public CameraScanner(MainActivity activity, PairingStore store) {
        // Only the application context is kept here.
        appContext = activity.getApplicationContext();
        this.store = store;
    }

    //region Camera lifecycle

    /** Prefers the rear camera; the first one the system lists as last resort. */
    public static String findBackCameraId(CameraManager manager) throws CameraAccessException {
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id)
                .get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) return id;
        }
        // With no cameras listed the result is null, which openCamera reports as a failure.
        return ids.length == 0 ? null : ids[0];
    }

    /**
     * Only sizes offered for both YUV output and SurfaceTexture count. 1280x720 wins at once;
     * otherwise the largest area within 320x240 to 1920x1080 (each side checked on its own) is
     * kept. E.g. {2560x1440, 1920x1080, 640x480}: 2560x1440 is skipped and 1920x1080 (2,073,600
     * px) beats 640x480 (307,200 px). Null when either list is null or nothing fits.
     */
    public static Size chooseSize(Size[] sizes, Size[] textureSizes) {
        Size best = null;
        if (sizes == null || textureSizes == null) return null;
        for (Size size : sizes) {
            if (!Arrays.asList(textureSizes).contains(size)) continue;
            int width = size.getWidth(), height = size.getHeight();
            if (width == 1280 && height == 720) return size;
            if (width > 1920 || height > 1080 || width < 320 || height < 240) continue;
            if (best == null || (long) width * height > (long) best.getWidth() * best.getHeight()) best = size;
        }
        return best;
    }

    /**
     * Can be called repeatedly: each step checks for null, and close errors are swallowed so one
     * failing close does not stop the rest. The increment makes any generation handed out by an
     * earlier openCamera differ from cameraGeneration.
     */
    public final void closeCamera() {
        cameraGeneration++;
        opening = false;
        if (captureSession != null) {
            try { captureSession.close(); } catch (Exception error) {}
            captureSession = null;
        }
        if (cameraDevice != null) {
            try { cameraDevice.close(); } catch (Exception error) {}
            cameraDevice = null;
        }
        if (surface != null) { surface.release(); surface = null; }
        // The reader, thread and handler are detached from the fields first, so a following
        // openCamera starts from empty fields while the old ones wind down.
        ImageReader reader = imageReader;
        imageReader = null;
        HandlerThread thread = cameraThread;
        cameraThread = null;
        Handler handler = cameraHandler;
        cameraHandler = null;
        // The reader is closed on the camera thread when that thread is still around.
        if (handler != null) handler.post(() -> { if (reader != null) reader.close(); });
        else if (reader != null) reader.close();
        // quitSafely still runs messages already queued, so the posted reader close executes
        // before the thread's looper stops.
        if (thread != null) thread.quitSafely();
    }

    public final void reportCameraFailure() {
        closeCamera();
        if (active) {
            // The cast needs a store built with the view-model constructor; a store built from a
            // Context holds SharedPreferences here.
            PaymentViewModel viewModel = (PaymentViewModel) store.prefs;
            if (viewModel.getScreen() == Screen.Scan) {
                viewModel.setScanning(false);
                String message = viewModel.getString(R.string.scan_camera_failed);
                viewModel.scanError.setValue(message);
            }
        }
    }

    @SuppressLint("MissingPermission")  // CAMERA is checked before the camera is opened
    public final void openCamera() {
        // Returns silently when inactive, mid-open, already open or when the preview surface is
        // not ready; only the failures below are reported.
        if (!active || opening || cameraDevice != null) return;
        TextureView view = preview;
        if (view == null || !view.isAvailable()) return;
        Context context = appContext;
        if (context.checkSelfPermission(android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            reportCameraFailure();
            return;
        }
        CameraManager manager = context.getSystemService(CameraManager.class);
        if (manager == null) {
            reportCameraFailure();
            return;
        }
        try {
            String cameraId = findBackCameraId(manager);
            if (cameraId == null) { reportCameraFailure(); return; }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            previewSize = chooseSize(
                map == null ? null : map.getOutputSizes(ImageFormat.YUV_420_888),
                map == null ? null : map.getOutputSizes(SurfaceTexture.class));
            if (previewSize == null) { reportCameraFailure(); return; }
            Integer sensorOrientation =
                characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing orientation is treated like 90 or 270, so updateTransform swaps the
            // buffer's sides.
            sensorRotated = sensorOrientation == null
                || sensorOrientation == 90 || sensorOrientation == 270;
            // The thread starts before the request; if an exception follows, reportCameraFailure's
            // closeCamera quits it again.
            cameraThread = new HandlerThread("paymatch-scan");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
            opening = true;
            // The value handed to the callback equals cameraGeneration until the next open or
            // close bumps it.
            final int generation = ++cameraGeneration;
            manager.openCamera(cameraId, new CameraStateCallback(this, generation), mainHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException error) {
            reportCameraFailure();
        }
    }

    /** Scales the preview so the camera buffer fills the view. */
    public final void updateTransform() {
        TextureView view = preview;
        if (view == null || previewSize == null) return;
        float viewWidth = view.getWidth(), viewHeight = view.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) return;
        // The matrix undoes the view's stretch and scales about the center so the buffer covers
        // the view with its aspect kept. Example: view 1080x2340, previewSize 1280x720, rotated:
        // buffer 720x1280, scale = max(1.5, 1.828) = 1.828, x factor 1.828*720/1080 ≈ 1.219, y
        // factor 1.0, so the sides are cropped.
        float bufferWidth = sensorRotated ? previewSize.getHeight() : previewSize.getWidth();
        float bufferHeight = sensorRotated ? previewSize.getWidth() : previewSize.getHeight();
        Matrix matrix = new Matrix();
        float scale = Math.max(viewWidth / bufferWidth, viewHeight / bufferHeight);
        matrix.setScale(scale * bufferWidth / viewWidth,
            scale * bufferHeight / viewHeight, viewWidth / 2f, viewHeight / 2f);
        view.setTransform(matrix);
    }

    //endregion

}
