/*
 * Passes its label text and kind unchanged to SemanticsLambda and adds no behaviour.
 */
package app.payment;

/** A semantics block with a label, under this file's name (see lambdas.SemanticsLambda). */
public final class SelectionLambda extends lambdas.SemanticsLambda {
  public SelectionLambda(String text, int kind) {
    super(text, kind);
  }
}
