package checks;

/** Stands in for Compose foundation's throwIllegalArgumentException under a readable name. */
public class Preconditions {
  public static void fail(String message) {
    u.a_2.a(message);
  }
}
