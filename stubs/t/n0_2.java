package t;

/** Stand-in for Compose foundation's RowKt: a = rowMeasurePolicy(horizontal, vertical). */
public final class n0_2 {

  private n0_2() {}

  public static o0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
    return x1.a0_2.of(new o0_2(), "row", arrangement, alignment);
  }
}
