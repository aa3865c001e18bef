package app.layout;

/** Stand-in for Compose foundation's rowMeasurePolicy factory under this file's name (t.n0_2.a). */
public final class ColumnLayout {

  private ColumnLayout() {}

  public static t.o0_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
    return t.n0_2.a(arrangement, alignment, composer, changed);
  }
}
