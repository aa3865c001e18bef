package app.units;

/**
 * Stand-in for Compose UI's Density; only library lambda bodies in app classes reach it (not run
 * here).
 */
public interface ScreenDensity {}
