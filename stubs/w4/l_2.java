package w4;

/** Stands in for kotlin.jvm.functions.Function1 (invoke named h), handing on to the real one. */
public interface l_2 extends k4.b_2, kotlin.jvm.functions.Function1<Object, Object> {
  Object h(Object p1);

  @Override
  default Object invoke(Object p1) {
    return h(p1);
  }
}
