package k4;

/** Stands in for kotlin.Triple (fields d, e, f = first, second, third). */
public class i_2 {
  public final Object d;
  public final Object e;
  public final Object f;

  public i_2(Object d, Object e, Object f) {
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
