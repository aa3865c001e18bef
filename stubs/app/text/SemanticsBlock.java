package app.text;

/** Stand-in for Compose text's TextAlign under this file's name (v2.k_2). */
public class SemanticsBlock extends v2.k_2 {

  public SemanticsBlock(int value) {
    super(value);
  }
}
