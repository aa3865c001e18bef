package callbacks;

/** A semantics block of the screens, under this file's name (see lambdas.SemanticsLambda). */
public final class SemanticsBlock extends lambdas.SemanticsLambda {
  public SemanticsBlock(int kind) {
    super(kind);
  }
}
