package w4;

/** Stands in for kotlin.jvm.functions.Function2 (invoke named f), handing on to the real one. */
public interface p_2 extends k4.b_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
  Object f(Object p1, Object p2);

  @Override
  default Object invoke(Object p1, Object p2) {
    return f(p1, p2);
  }
}
