package a2;

import com.google.zxing.BinaryBitmap;

/**
 * Stands in for an R8-merged class group; id 1 is com.google.zxing.BinaryBitmap, wrapping the
 * real one.
 */
public final class k3_2 {
  public final BinaryBitmap bitmap;

  public k3_2(e4.e_2 binarizer, int id) {
    this.bitmap = new BinaryBitmap(binarizer.binarizer);
  }
}
