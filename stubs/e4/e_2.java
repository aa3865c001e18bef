package e4;

import com.google.zxing.common.HybridBinarizer;

/** Stands in for com.google.zxing.common.HybridBinarizer, wrapping the real one. */
public final class e_2 {
  public final HybridBinarizer binarizer;

  public e_2(d4.e_2 source) {
    this.binarizer = new HybridBinarizer(source.source);
  }
}
