/*
 * Only forwards its kind to SemanticsLambda; all its behaviour lives in that base class.
 */
package app.semantics;

/** A semantics block of the screens, under this file's name (see lambdas.SemanticsLambda). */
public final class ClearSemanticsAction extends lambdas.SemanticsLambda {
  public ClearSemanticsAction(int kind) {
    super(kind);
  }
}
