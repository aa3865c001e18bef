package f5;

/** Stands in for kotlin.text.StringsKt.replace (X), handing on to it. */
public class k_2 {
  public static String X(String text, String oldValue, String newValue) {
    return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
  }
}
