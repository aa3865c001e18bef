package o0;

/** Stand-in for Compose's MutableState. */
public interface a1_2 extends k2_2 {

  void setValue(Object value);
}
