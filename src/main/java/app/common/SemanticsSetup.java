package app.common;

/** A semantics block of the screens, under this file's name (see lambdas.SemanticsLambda). */
public final class SemanticsSetup extends lambdas.SemanticsLambda {
  public SemanticsSetup(int kind) {
    super(kind);
  }
}
