package k2;

import java.util.List;

/** Stand-in for Compose text's AnnotatedString: e = the plain text, f = its span styles. */
public class g_2 {

  public final String e;

  /** Each entry: {SpanStyle, start, end}. */
  public final List<Object[]> f;

  public g_2(String text, List<Object[]> spans) {
    this.e = text;
    this.f = spans;
  }

  @Override
  public String toString() {
    return e;
  }
}
