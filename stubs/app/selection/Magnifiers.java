package app.selection;

/**
 * Stand-in for Compose foundation's magnifier spring spec (SPEC); only library lambda bodies in
 * app classes reach it (not run here).
 */
public final class Magnifiers {

  private Magnifiers() {}

  /**
   * Null here, whereas the library's value is a spring animation spec.
   */
  public static final app.anim.AnimSpec SPEC = null;
}
