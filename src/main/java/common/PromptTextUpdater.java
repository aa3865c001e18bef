/*
 * Value-change callback that writes into two state holders, the text and an error flag.
 */
package common;

/** The prompt's input field onValueChange (kind 1): keeps the typed text and clears the error flag. */
public final class PromptTextUpdater implements w4.l_2 {
  public final int kind;
  public final o0.k2_2 text;
  public final o0.k2_2 error;

  public PromptTextUpdater(int kind, o0.k2_2 text, o0.k2_2 error) {
    this.kind = kind;
    this.text = text;
    this.error = error;
  }

  /**
   * The holders are declared as k2_2 but cast to a1_2, so they must be a1_2 at run time; every
   * edit resets the error to false.
   */
  @Override
  public Object h(Object value) {
    ((o0.a1_2) text).setValue(value);
    ((o0.a1_2) error).setValue(false);
    return k4.k_2.a;
  }
}
