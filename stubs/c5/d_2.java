package c5;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

/** Stands in for kotlin.ranges.IntProgression, wrapping the real one. */
public class d_2 implements Iterable<Integer> {
  final IntProgression progression;

  d_2(IntProgression progression) {
    this.progression = progression;
  }

  @Override
  public Iterator<Integer> iterator() {
    return new c_2(progression.iterator());
  }
}
