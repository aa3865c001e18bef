package resources;

/**
 * Stand-in for stringResource under this file's names (z4.a_2.a0 / b0), and Kotlin's compareValues
 * (compare), merged into this class.
 */
public final class StringResources {

  private StringResources() {}

  public static String stringResource(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  public static String string(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  public static String get(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  public static String formatStringArgs(int id, Object[] args, Object composer) {
    return z4.a_2.b0(id, args, composer);
  }

  public static String format(int id, Object[] args, Object composer) {
    return z4.a_2.b0(id, args, composer);
  }

  public static String formatResource(int id, Object[] args, Object composer) {
    return z4.a_2.b0(id, args, composer);
  }

  public static int compare(boolean a, boolean b) {
    return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
  }
}
