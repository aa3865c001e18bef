package app.menudata;

/**
 * Stand-in for a Compose foundation text-classification menu item; only library lambda bodies in
 * app classes reach it (not run here).
 */
public class ClassificationItem {

  /**
   * Construction always throws, whereas the library item is built normally.
   */
  public ClassificationItem(
      Object host, android.view.textclassifier.TextClassification classification, int index) {
    throw new UnsupportedOperationException();
  }
}
