package ranges;

/** Stands in for kotlin.ranges.RangesKt.coerceIn(int, int, int), handing on to it. */
public class RangeUtils {
  public static int coerceIn(int value, int min, int max) {
    return kotlin.ranges.RangesKt.coerceIn(value, min, max);
  }
}
