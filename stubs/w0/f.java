package w0;

import java.util.Map;

/**
 * Stand-in for PersistentCompositionLocalMap: the values provided at a point of the composition.
 * It is also each readable name of that map.
 */
public final class f
    implements composable.LocalMap,
        composition.CompositionLocals,
        lambda.LocalsMap,
        app.internal.LocalMap,
        composeinternal.LocalMap,
        app.composable.LocalMap,
        locals.LocalsSnapshot {

  public final Map<Object, Object> values;

  public f(Map<Object, Object> values) {
    this.values = values;
  }
}
