package app.layout;

/** Stand-in for Compose foundation's columnMeasurePolicy factory under this file's name (t.q_2.a). */
public final class Columns {

  private Columns() {}

  public static t.s_2 policy(Object arrangement, Object alignment, Object composer, int changed) {
    return t.q_2.a(arrangement, alignment, composer, changed);
  }
}
