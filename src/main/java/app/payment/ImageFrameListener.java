/*
 * Turns camera frames into QR scan results. Frames are throttled to one per 150 ms, the first
 * plane is copied row by row into the scanner's shared frameBuffer, and the buffer is decoded. Any
 * decoded text is posted to the scanner's main handler as a ScanResultMessage.
 */
package app.payment;

import android.media.Image;

import java.nio.ByteBuffer;

import messages.ScanResultMessage;

/**
 * Throttles ImageReader frames, copies the first plane into the scanner's buffer
 * and posts any decoded result to the scanner's handler.
 */
public final class ImageFrameListener implements android.media.ImageReader.OnImageAvailableListener {
    public final CameraScanner scanner;

    public ImageFrameListener(CameraScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onImageAvailable(android.media.ImageReader reader) {
        CameraScanner scanner = this.scanner;
        ByteBuffer buf = null;
        Image image = null;
        try {
            image = reader.acquireLatestImage();
            if (image == null) return;
            long now = android.os.SystemClock.elapsedRealtime();
            // Frames that arrive within 150 ms of the last accepted one are dropped, and the
            // finally block still closes them.
            if (now - scanner.lastFrameTime < 150) return;
            scanner.lastFrameTime = now;
            int w = image.getWidth(), h = image.getHeight();
            Image.Plane plane = image.getPlanes()[0]; // Y plane
            buf = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int needed = w * h;
            if (scanner.frameBuffer == null || scanner.frameBuffer.length != needed) {
                scanner.frameBuffer = new byte[needed];
            }
            for (int y = 0; y < h; y++) {
                // Rows may be padded. With w 640 and rowStride 704, row 1 is read from byte 704
                // into buffer offset 640.
                buf.position(y * rowStride);
                int take = Math.min(w, buf.remaining());
                buf.get(scanner.frameBuffer, y * w, take);
            }
            // The image is closed before the slower decode, then nulled so the finally block does
            // not close it a second time.
            image.close();
            image = null;
            String qr = QrDecoder.decode(scanner.frameBuffer, w, h);
            if (qr != null) scanner.mainHandler.post(new ScanResultMessage(2, scanner, qr));
        } catch (Exception ignored) {
        } finally {
            if (image != null) image.close();
        }
    }
}
