package app.payment;

/** A semantics block with a label, under this file's name (see lambdas.SemanticsLambda). */
public final class TextSemantics extends lambdas.SemanticsLambda {
  public TextSemantics(String text, int kind) {
    super(text, kind);
  }
}
