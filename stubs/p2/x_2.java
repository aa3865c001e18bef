package p2;

/**
 * Stand-in for Compose text's TextFieldValue(text, selection, $default mask): a = the text as an
 * AnnotatedString, b = the selection (a packed TextRange, default 0..0).
 */
public class x_2 {

  public final k2.g_2 a;

  public final long b;

  public x_2(String text, long selection, int mask) {
    this.a = new k2.g_2(text, java.util.List.of());
    this.b = (mask & 2) != 0 ? 0L : selection;
  }

  @Override
  public String toString() {
    // Text only; TextFieldValue.toString also prints selection.
    return a.e;
  }
}
