package o0;

/** Stand-in for ProvidedValue: a composition local with the value provided for it. */
public final class p1_2 {

  public final Object local;

  public final Object value;

  public p1_2(Object local, Object value) {
    this.local = local;
    this.value = value;
  }
}
