package o2;

/** Stand-in for Compose text's TypefaceResult.Immutable: d = the resolved android Typeface. */
public class t_2 {

  public final Object d;

  public t_2(Object typeface) {
    this.d = typeface;
  }
}
