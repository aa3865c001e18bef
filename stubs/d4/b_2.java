package d4;

/** Stands in for com.google.zxing.DecodeHintType (the hints the app sets); same names as there. */
public enum b_2 {
  /**
   * These are only two of zxing's hints, and their names must stay as zxing spells them, since
   * g4.a_2 maps them over by name with valueOf.
   */
  TRY_HARDER, CHARACTER_SET
}
