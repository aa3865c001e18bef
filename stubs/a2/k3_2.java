/*
 * Wraps a ZXing BinaryBitmap from the binarizer, or hands collection to kotlinx dropWhile over
 * upstream.
 */
package a2;

import com.google.zxing.BinaryBitmap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for an R8-merged class group; id 1 is com.google.zxing.BinaryBitmap, wrapping the
 * real one; id 5 is kotlinx's dropWhile flow, handing on to the real one.
 */
public final class k3_2 implements Flow<Object> {
  public final BinaryBitmap bitmap;
  private final Flow<Object> flow;

  public k3_2(e4.e_2 binarizer, int id) {
    this.bitmap = new BinaryBitmap(binarizer.binarizer);
    this.flow = null;
  }

  /** The predicate is a Kotlin suspend lambda (a Function2 with its continuation). */
  @SuppressWarnings("unchecked")
  public k3_2(int id, Object upstream, Object predicate) {
    this.bitmap = null;
    this.flow = FlowKt.dropWhile((Flow<Object>) upstream, (Function2) predicate);
  }

  @Override
  public Object collect(FlowCollector<? super Object> collector,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return flow.collect(collector, continuation);
  }
}
