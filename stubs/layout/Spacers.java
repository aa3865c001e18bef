package layout;

/** Stand-in for Compose foundation's Spacer under this file's name (t.c_2.a). */
public final class Spacers {

  private Spacers() {}

  public static void spacer(Object modifier, Object composer) {
    t.c_2.a(modifier, composer);
  }
}
