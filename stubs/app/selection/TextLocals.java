package app.selection;

/**
 * Stand-in for a Compose foundation text CompositionLocal holder (local); only library lambda
 * bodies in app classes reach it (not run here).
 */
public final class TextLocals {

  private TextLocals() {}

  public static final app.runtime.LocalHolder local = new o0.l2_2(null);
}
