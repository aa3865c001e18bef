package w4;

/** Stands in for kotlin.jvm.functions.Function3 (invoke named c), handing on to the real one. */
public interface q_2
    extends k4.b_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  Object c(Object p1, Object p2, Object p3);

  @Override
  default Object invoke(Object p1, Object p2, Object p3) {
    return c(p1, p2, p3);
  }
}
