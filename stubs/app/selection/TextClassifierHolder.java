package app.selection;

/**
 * Stand-in for Compose foundation's text classification state; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class TextClassifierHolder {

  public Object host;

  public o0.k2_2 lastResult;

  public app.sync.SimpleLock lock;
}
