/*
 * Runs once as an effect body: f asks focusRequester for focus and then, when a keyboard
 * controller was given, shows it. The constructor drops its completion argument.
 */
package effects;

/** The search field's focus effect (kind 3): moves focus to the field and shows the keyboard. */
public final class FocusRequestEffect implements w4.p_2 {
  public final f1.p_2 focusRequester;
  public final a2.d3_2 keyboard;
  public final int kind;

  public FocusRequestEffect(f1.p_2 focusRequester, a2.d3_2 keyboard, Object completion, int kind) {
    this.focusRequester = focusRequester;
    this.keyboard = keyboard;
    this.kind = kind;
  }

  @Override
  public Object f(Object scope, Object completion) {
    focusRequester.requestFocus();
    // keyboard may be null, and then only the focus moves.
    if (keyboard != null) {
      keyboard.show();
    }
    return k4.k_2.a;
  }
}
