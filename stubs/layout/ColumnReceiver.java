package layout;

/**
 * Stand-in for Compose foundation's ColumnScopeInstance under this file's name (t.t_2);
 * modifierOf = ColumnScope.weight(Modifier, 1f).
 */
public interface ColumnReceiver {

  t.t_2 INSTANCE = t.t_2.a;

  static ui.UiModifier modifierOf(Object scope) {
    return LayoutScope.baseModifier(scope);
  }
}
