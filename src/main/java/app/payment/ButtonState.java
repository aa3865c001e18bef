/*
 * Passes its text and kind straight to lambdas.SemanticsLambda and adds nothing of its own.
 */
package app.payment;

/** A semantics block with a label, under this file's name (see lambdas.SemanticsLambda). */
public final class ButtonState extends lambdas.SemanticsLambda {
  public ButtonState(String text, int kind) {
    super(text, kind);
  }
}
