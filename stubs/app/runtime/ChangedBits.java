package app.runtime;

/** Stand-in for updateChangedFlags and Updater.set (readable names; see o0.b_2). */
public final class ChangedBits {

  private ChangedBits() {}

  /**
   * Returns flags as given, whereas Compose's updateChangedFlags rewrites the change bits.
   */
  public static int updateChangedFlags(int flags) {
    return flags;
  }

  public static void applyUpdate(Object value, runtime.Composer composer, Object setter) {
    composer.apply(value, setter);
  }
}
