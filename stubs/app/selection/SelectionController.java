package app.selection;

/**
 * Stand-in for Compose foundation's text selection manager; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class SelectionController {

  public TextClassifierHolder classifier;

  public o0.k2_2 editable;

  public app.input.OffsetMap offsetMapping;

  public app.text.SelectionRange selection;

  /**
   * Always throws, whereas the library returns the selected part of the text.
   */
  public app.text.StyledText selectedText() {
    throw new UnsupportedOperationException();
  }
}
