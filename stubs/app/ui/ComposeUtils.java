package app.ui;

/** Stand-in for stringResource under this file's name (z4.a_2.a0) and a library Box wrapper. */
public final class ComposeUtils {

  private ComposeUtils() {}

  public static String stringResource(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  /** Reached only from a library lambda branch the app never runs. */
  public static void wrap(Object modifier, Object content, Object composer, int changed) {
    throw new UnsupportedOperationException();
  }
}
