package w4;

/** Stands in for kotlin.jvm.functions.Function0 (invoke named a), handing on to the real one. */
public interface a_2 extends k4.b_2, kotlin.jvm.functions.Function0<Object> {
  Object a();

  @Override
  default Object invoke() {
    return a();
  }
}
