package kit;

/** Stand-in for painterResource under this file's name (r1.c_2.G). */
public final class Helpers {

  private Helpers() {}

  public static compose.Resources.Painter painter(int id, int changed, Object composer) {
    return r1.c_2.G(id, changed, composer);
  }

  /** kotlin listOf(vararg), as r1.c_2.E (added by the Kotlin stand-in). */
  public static java.util.List listOf(Object[] items) {
    return r1.c_2.E(items);
  }
}
