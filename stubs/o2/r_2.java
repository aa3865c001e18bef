package o2;

/** Stand-in for Compose text's FontFamily: the machine typeface family it names. */
public class r_2 {

  public final android.graphics.Typeface a;

  public r_2(android.graphics.Typeface family) {
    this.a = family;
  }
}
