package t;

/** Stand-in for Compose foundation's ColumnKt: a = columnMeasurePolicy(vertical, horizontal). */
public final class q_2 {

  private q_2() {}

  public static s_2 a(Object arrangement, Object alignment, Object composer, int changed) {
    return x1.a0_2.of(new s_2(), "column", arrangement, alignment);
  }
}
