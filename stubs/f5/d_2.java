package f5;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (c0 = isBlank, g0 = trim), handing on to it. */
public class d_2 {
  public static boolean c0(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  public static CharSequence g0(CharSequence text) {
    return StringsKt.trim(text);
  }
}
