package layout;

/** Stand-in for Compose foundation's rowMeasurePolicy factory under this file's name (t.n0_2.a). */
public final class Rows {

  private Rows() {}

  public static t.o0_2 policy(Object arrangement, Object alignment, Object composer, int changed) {
    return t.n0_2.a(arrangement, alignment, composer, changed);
  }
}
