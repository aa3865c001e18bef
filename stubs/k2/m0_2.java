package k2;

/**
 * Stand-in for Compose text's TextStyle as the app builds it (colour, font size, weight,
 * letter spacing, text align, line height, $default mask): values kept, nothing laid out.
 */
public class m0_2 {

  public final long a;
  public final long b;
  public final o2.m_2 c;
  public final int d;

  public m0_2(
      long color, long fontSize, o2.m_2 fontWeight, long letterSpacing, int textAlign,
      long lineHeight, int mask) {
    // Letter spacing, line height and the mask are dropped.
    this.a = color;
    this.b = fontSize;
    this.c = fontWeight;
    this.d = textAlign;
  }
}
