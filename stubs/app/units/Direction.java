package app.units;

/**
 * Stand-in for Compose UI's LayoutDirection; only library lambda bodies in app classes reach it
 * (not run here).
 */
public enum Direction {
  Ltr,
  Rtl
}
