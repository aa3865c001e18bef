package b;

/** Stands in for androidx.activity.SystemBarStyle (night mode, b = detectDarkMode). */
public final class g0_2 {
  /**
   * No scrim colours are held, unlike SystemBarStyle.
   */
  public final int nightMode;
  public final Object b;

  public g0_2(int nightMode, f0_2 detectDarkMode) {
    this.nightMode = nightMode;
    this.b = detectDarkMode;
  }
}
