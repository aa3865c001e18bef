package app.res;

/** Stand-in for stringResource and clip under this file's names (z4.a_2). */
public final class StringResources {

  private StringResources() {}

  public static String getString(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  public static String formatString(int id, Object[] args, Object composer) {
    return z4.a_2.b0(id, args, composer);
  }

  public static ui.UiModifier clip(Object modifier, Object shape) {
    return z4.a_2.z(modifier, shape);
  }
}
