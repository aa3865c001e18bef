package layouts;

/** Stand-in for Compose foundation's rowMeasurePolicy factory under this file's name (t.n0_2.a). */
public final class RowPolicies {

  private RowPolicies() {}

  public static t.o0_2 create(Object arrangement, Object alignment, Object composer, int changed) {
    return t.n0_2.a(arrangement, alignment, composer, changed);
  }
}
