package layout;

/**
 * Stand-in for Compose foundation's Column/Row scope under this file's name (t.t_2);
 * baseModifier = ColumnScope.weight(Modifier, 1f).
 */
public interface LayoutScope {

  static ui.UiModifier baseModifier(Object scope) {
    return t.p0_2.a(1f);
  }
}
