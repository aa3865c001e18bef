package k2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnnotatedString.Builder: a = append, d = pushStyle (returns the style's index), c =
 * pop(index), e = toAnnotatedString.
 */
public class d_2 {

  private final StringBuilder text = new StringBuilder();

  private final List<Object[]> spans = new ArrayList<>();

  public void a(String s) {
    text.append(s);
  }

  public int d(e0_2 style) {
    spans.add(new Object[] {style, text.length(), -1});
    return spans.size() - 1;
  }

  public void c(int index) {
    // Closes only this span, where pop(index) also closes every style pushed after it.
    spans.get(index)[2] = text.length();
  }

  public g_2 e() {
    List<Object[]> done = new ArrayList<>();
    for (Object[] s : spans) {
      done.add(new Object[] {s[0], s[1], (int) s[2] < 0 ? text.length() : s[2]});
    }
    return new g_2(text.toString(), done);
  }
}
