package res;

/** Stand-in for stringResource and clip under this file's names (z4.a_2). */
public final class ComposeRes {

  private ComposeRes() {}

  public static String string(int id, Object composer) {
    return z4.a_2.a0(id, composer);
  }

  public static String formatted(int id, Object[] args, Object composer) {
    return z4.a_2.b0(id, args, composer);
  }

  public static ui.UiModifier clip(Object modifier, Object shape) {
    return z4.a_2.z(modifier, shape);
  }
}
