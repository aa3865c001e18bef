package x1;

/** Stand-in for Compose UI's ContentScale.Companion: a = Crop (a named token). */
public final class g_2 {

  private g_2() {}

  /**
   * A plain string, where the library's Crop is a ContentScale object.
   */
  public static final String a = "Crop";
}
