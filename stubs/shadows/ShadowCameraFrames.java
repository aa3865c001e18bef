package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's rear camera, looking at an image (a bitmap centred on a white ground). Robolectric
 * opens the camera and its capture session (ShadowCameraManager, ShadowCameraDeviceImpl) and
 * signals ImageReader frames (ShadowImageReader); this adds what it lacks: a TextureView whose
 * surface becomes available once attached ({@link Preview}), a repeating request that sends a
 * frame to its targets every 33 ms until the session closes ({@link Session}), and frames whose
 * Y plane shows the image ({@link Frame}). A test installs the shadows with @Config(shadows = ...)
 * and the camera with {@link #install}.
 */
public final class ShadowCameraFrames {
  private ShadowCameraFrames() {}

  private static Bitmap scene;
  private static byte[] luma;

  /** A rear camera offering 1280x720 (YUV and preview) in front of the scene. */
  public static void install(Context context, Bitmap image) {
    scene = image;
    luma = null;
    shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = Shadow.extract(camera);
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    StreamConfiguration[] none = {};
    StreamConfigurationDuration[] noDurations = {};
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
        new StreamConfiguration[] {new StreamConfiguration(ImageFormat.YUV_420_888, 1280, 720, false),
            new StreamConfiguration(0x22 /* implementation defined: SurfaceTexture */, 1280, 720, false)},
        noDurations, noDurations, none, noDurations, noDurations, none, noDurations, noDurations,
        none, noDurations, noDurations, none, noDurations, noDurations, null, null, false));
    shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", camera);
  }

  /** The frame's luminance: the scene scaled by a whole factor to at most 3/4 of the short side. */
  static synchronized byte[] luma(int width, int height) {
    // Every frame gets the same cached luminance array, rebuilt only when the frame size changes,
    // so frames never vary as a real camera's do.
    if (luma == null || luma.length != width * height) {
      luma = new byte[width * height];
      Arrays.fill(luma, (byte) 255);
      int w = scene.getWidth(), h = scene.getHeight();
      int[] pixels = new int[w * h];
      scene.getPixels(pixels, 0, w, 0, 0, w, h);
      int scale = Math.max(1, Math.min(width, height) * 3 / 4 / Math.max(w, h));
      int left = (width - w * scale) / 2, top = (height - h * scale) / 2;
      for (int y = 0; y < h * scale; y++) {
        for (int x = 0; x < w * scale; x++) {
          int p = pixels[y / scale * w + x / scale];
          int grey = (299 * (p >> 16 & 255) + 587 * (p >> 8 & 255) + 114 * (p & 255)) / 1000;
          luma[(top + y) * width + left + x] = (byte) grey;
        }
      }
    }
    return luma;
  }

  /** A TextureView's surface becomes available after it is attached, as after its first draw. */
  @Implements(TextureView.class)
  public static class Preview extends ShadowTextureView {
    @RealObject TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
      reflector(TextureViewReflector.class, view).onAttachedToWindow();
      new Handler(Looper.getMainLooper()).post(() -> {
        if (!view.isAttachedToWindow() || view.isAvailable()) return;
        SurfaceTexture texture = new SurfaceTexture(false);
        view.setSurfaceTexture(texture);
        if (view.getSurfaceTextureListener() != null) {
          view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        }
      });
    }
  }

  @ForType(TextureView.class)
  interface TextureViewReflector {
    @Direct
    void onAttachedToWindow();
  }

  /** A repeating request posts a frame to each of its targets every 33 ms until the session closes. */
  @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
  public static class Session extends ShadowCameraCaptureSessionImpl {
    private final Handler clock = new Handler(Looper.getMainLooper());
    private Runnable frames;

    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
      clock.removeCallbacks(frames);
      frames = () -> {
        for (Surface target : request.getTargets()) {
          target.unlockCanvasAndPost(target.lockCanvas(null));
        }
        clock.postDelayed(frames, 33);
      };
      clock.post(frames);
      // Always returns 1 and never calls the callback or uses the handler; Android's session
      // returns a sequence ID and reports each capture to the callback.
      return 1;
    }

    @Implementation
    protected void close() {
      clock.removeCallbacks(frames);
      super.close();
    }
  }

  /** An ImageReader frame: Y shows the scene, U and V are neutral. */
  @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
  public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
    @Implementation
    protected Image.Plane[] getPlanes() {
      int width = getWidth(), height = getHeight();
      byte[] chroma = new byte[width * height / 4];
      Arrays.fill(chroma, (byte) 128);
      // Both chroma planes share one array, every plane has pixel stride 1 and the Y row stride
      // equals the width; a real YUV_420_888 frame may interleave chroma (pixel stride 2) and pad
      // its rows.
      return new Image.Plane[] {plane(luma(width, height), width), plane(chroma, width / 2), plane(chroma, width / 2)};
    }

    private static Image.Plane plane(byte[] data, int rowStride) {
      return new Image.Plane() {
        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
      };
    }
  }
}
