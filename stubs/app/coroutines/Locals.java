package app.coroutines;

/**
 * Stand-in for Compose UI's LocalDensity, LocalFontFamilyResolver and LocalLayoutDirection; only
 * library lambda bodies in app classes reach it (not run here).
 */
public final class Locals {

  private Locals() {}

  public static final o0.l2_2 DENSITY = new o0.l2_2(null);

  public static final o0.l2_2 FONT_RESOLVER = new o0.l2_2(null);

  public static final o0.l2_2 LAYOUT_DIRECTION = new o0.l2_2(null);
}
