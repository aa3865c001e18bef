package text;

/** Stand-in for AnnotatedString.Builder under this file's names (k2.d_2). */
public class SpannableBuilder extends k2.d_2 {

  public void append(String s) {
    a(s);
  }

  public int pushStyle(k2.e0_2 style) {
    return d(style);
  }

  public void pop(int index) {
    c(index);
  }

  public k2.g_2 toAnnotatedString() {
    return e();
  }
}
