package o0;

/** Stand-in for mutableLongStateOf's state: g() reads the long value, h(long) writes it. */
public class g1_2 extends i1_2 {

  public g1_2(long value) {
    super(value);
  }

  public long g() {
    return (Long) getValue();
  }

  public void h(long value) {
    setValue(value);
  }
}
