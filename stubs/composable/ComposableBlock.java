package composable;

/** Stand-in for ComposableLambda as a Function3 (readable name): invoke(scope, composer, changed). */
public interface ComposableBlock extends w4.q_2 {

  @Override
  Object invoke(Object p1, Object p2, Object p3);

  @Override
  default Object c(Object p1, Object p2, Object p3) {
    return invoke(p1, p2, p3);
  }
}
