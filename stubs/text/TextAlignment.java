package text;

/** Stand-in for Compose text's TextAlign under this file's name (v2.k_2). */
public class TextAlignment extends v2.k_2 {

  public TextAlignment(int value) {
    super(value);
  }
}
