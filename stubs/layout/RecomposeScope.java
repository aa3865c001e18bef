package layout;

/** Stand-in for Modifier.weight under this file's (misleading) name (t.p0_2.a). */
public final class RecomposeScope {

  private RecomposeScope() {}

  public static ui.UiModifier weight(float weight) {
    return t.p0_2.a(weight);
  }
}
