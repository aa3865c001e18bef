package runtime;

/** Stand-in for Updater.set and updateChangedFlags (readable names; see o0.b_2). */
public final class ComposeNodes {

  private ComposeNodes() {}

  public static void update(Object value, Composer composer, Object setter) {
    // Always applies the value, unlike Compose's Updater.set, which skips an unchanged value once
    // inserted.
    composer.apply(value, setter);
  }

  public static int changedFlags(int flags) {
    return flags;
  }
}
