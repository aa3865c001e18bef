package functions;

/** Stands in for kotlin Function3 under a readable name: implementors write invoke(a, b, c). */
public interface ComposeLambda3 extends w4.q_2 {
  @Override
  Object invoke(Object p1, Object p2, Object p3);

  @Override
  default Object c(Object p1, Object p2, Object p3) {
    return invoke(p1, p2, p3);
  }
}
