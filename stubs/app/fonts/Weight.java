package app.fonts;

/**
 * Stand-in for Compose text's FontWeight under this file's name (NORMAL); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class Weight {

  /**
   * Carries no weight value; Compose's FontWeight.Normal is weight 400.
   */
  public static final Weight NORMAL = new Weight();
}
