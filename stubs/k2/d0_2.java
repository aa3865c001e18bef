package k2;

/** Stand-in for Compose text's TextRangeKt: b = TextRange(start, end), start high, end low. */
public final class d0_2 {

  private d0_2() {}

  public static long b(int start, int end) {
    // Negative ends pass here, though TextRange rejects them.
    return (long) start << 32 | end & 0xFFFFFFFFL;
  }
}
