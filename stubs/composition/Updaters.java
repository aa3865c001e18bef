package composition;

/** Stand-in for Updater.set (readable name; see o0.b_2). */
public final class Updaters {

  private Updaters() {}

  public static void set(Object value, runtime.Composer composer, Object setter) {
    composer.apply(value, setter);
  }
}
