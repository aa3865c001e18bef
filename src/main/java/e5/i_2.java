package e5;

/** A semantics block of the screens, under this file's name (see lambdas.SemanticsLambda). */
public final class i_2 extends lambdas.SemanticsLambda {
  public i_2(int kind) {
    super(kind);
  }
}
