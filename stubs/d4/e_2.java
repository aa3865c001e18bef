package d4;

import com.google.zxing.PlanarYUVLuminanceSource;

/** Stands in for com.google.zxing.PlanarYUVLuminanceSource, wrapping the real one. */
public final class e_2 {
  public final PlanarYUVLuminanceSource source;

  public e_2(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
    // reverseHorizontal is always false here; zxing's constructor takes it as an argument.
    this.source = new PlanarYUVLuminanceSource(
        data, dataWidth, dataHeight, left, top, width, height, false);
  }
}
