package u;

/** Stand-in for Compose foundation's R8 throw outline: a = throwIllegalArgumentException(msg). */
public final class a_2 {

  private a_2() {}

  public static void a(String message) {
    throw new IllegalArgumentException(message);
  }
}
