package functions;

/** Stands in for kotlin Function2 under a readable name: implementors write invoke(a, b). */
public interface Callback2 extends w4.p_2 {
  @Override
  Object invoke(Object p1, Object p2);

  @Override
  default Object f(Object p1, Object p2) {
    return invoke(p1, p2);
  }
}
