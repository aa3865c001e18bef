package y;

/**
 * Stand-in for Compose foundation's KeyboardOptions(capitalization, keyboardType, $default mask):
 * values kept, no keyboard here.
 */
public class t0_2 {

  public final int a;

  public final int b;

  public t0_2(int capitalization, int keyboardType, int mask) {
    this.a = capitalization;
    // The mask is ignored, so arguments marked as defaulted keep the values passed in.
    this.b = keyboardType;
  }
}
