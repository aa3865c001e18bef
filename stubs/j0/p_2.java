package j0;

/**
 * Stand-in for Compose foundation's text-classifier owner (e = its lock, f = the classifier): only
 * library lambda bodies in app classes reach it (not run here).
 */
public class p_2 {

  public kotlinx.coroutines.sync.Mutex e;

  public android.view.textclassifier.TextClassifier f;
}
