/*
 * Only forwards its text and kind to lambdas.SemanticsLambda; all of its behaviour lives there.
 */
package app.payment;

/** A semantics block with a label, under this file's name (see lambdas.SemanticsLambda). */
public final class ContentDescriptionLambda extends lambdas.SemanticsLambda {
  public ContentDescriptionLambda(String text, int kind) {
    super(text, kind);
  }
}
