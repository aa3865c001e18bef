package app.layout;

/** Stand-in for Compose foundation's box measure policy factory under this file's name (t.m_2.d). */
public final class MeasurePolicy {

  private MeasurePolicy() {}

  public static app.measure.LayoutPolicy forBox(Object alignment, boolean propagateMinConstraints) {
    return t.m_2.d(alignment, propagateMinConstraints);
  }
}
