package textstyle;

/** Stand-in for Compose text's TextAlign under this file's name (v2.k_2). */
public class TextAlignValue extends v2.k_2 {

  public TextAlignValue(int value) {
    super(value);
  }
}
