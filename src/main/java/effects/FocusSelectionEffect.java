/*
 * Effect body over two state holders. focused decides whether to act, and field holds the text
 * value that f rebuilds with the same text and a new range from 0 to its length.
 */
package effects;

/**
 * The amount field's focus effect (kind 2), run again on each focus change: on gaining focus it
 * selects the whole text, so typing replaces it.
 */
public final class FocusSelectionEffect implements w4.p_2 {
  public final o0.a1_2 focused;
  public final o0.a1_2 field;
  public final int kind;

  public FocusSelectionEffect(o0.a1_2 focused, o0.a1_2 field, Object completion, int kind) {
    this.focused = focused;
    this.field = field;
    this.kind = kind;
  }

  @Override
  public Object f(Object scope, Object completion) {
    // When focused is false nothing is written, so leaving the field keeps whatever selection it
    // had.
    if ((Boolean) focused.getValue()) {
      String text = ((p2.x_2) field.getValue()).a.e;
      // For "250" the range is built as k2.d0_2.b(0, 3); the text itself is unchanged.
      field.setValue(new p2.x_2(text, k2.d0_2.b(0, text.length()), 4));
    }
    return k4.k_2.a;
  }
}
