/*
 * Ties the scanner's camera to the preview TextureView's surface. The camera opens when the
 * surface becomes available and closes when it is destroyed, and a size change recomputes the
 * preview transform. Per-frame updates are ignored.
 */
package app.payment;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraScanner cameraScanner;

    public SurfaceListener(CameraScanner cameraScanner) {
        this.cameraScanner = cameraScanner;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.cameraScanner.openCamera();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.cameraScanner.closeCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing may
        // render into it after closeCamera.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.cameraScanner.updateTransform();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
