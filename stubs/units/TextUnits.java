package units;

/** Stand-in for Compose's n.sp under this file's name (o2.h_2.s). */
public final class TextUnits {

  private TextUnits() {}

  public static long sp(float value) {
    return o2.h_2.s(value);
  }
}
