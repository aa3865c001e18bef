package t;

/**
 * Stand-in for Compose foundation's ColumnScopeInstance (a) and scope receivers: the one scope
 * object passed to every Column, Row and Box content, castable to each scope name.
 */
public final class t_2
    implements p0_2, layout.ColumnReceiver, layout.LayoutScope, layouts.LayoutScope,
        app.layout.LayoutScope {

  public static final t_2 a = new t_2();

  private t_2() {}
}
