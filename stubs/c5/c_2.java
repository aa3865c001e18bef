package c5;

import java.util.Iterator;
import kotlin.collections.IntIterator;

/** Stands in for kotlin.ranges.IntProgressionIterator (f = hasNext, kept as a field). */
public final class c_2 implements Iterator<Integer> {
  /**
   * Unlike Kotlin's private hasNext, this field is writable, so setting it changes hasNext without
   * advancing the wrapped iterator.
   */
  public boolean f;
  private final IntIterator iterator;

  c_2(IntIterator iterator) {
    this.iterator = iterator;
    this.f = iterator.hasNext();
  }

  @Override
  public boolean hasNext() {
    return f;
  }

  public int nextInt() {
    int value = iterator.nextInt();
    f = iterator.hasNext();
    return value;
  }

  @Override
  public Integer next() {
    return nextInt();
  }
}
