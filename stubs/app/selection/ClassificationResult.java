package app.selection;

/**
 * Stand-in for Compose foundation's text classification result; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class ClassificationResult {

  public android.view.textclassifier.TextClassification classification;

  public long range;

  public String text;
}
