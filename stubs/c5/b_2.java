package c5;

/** Stands in for kotlin.ranges.IntRange, wrapping the real one. */
public class b_2 extends d_2 {
  public b_2(kotlin.ranges.IntRange range) {
    super(range);
  }
}
