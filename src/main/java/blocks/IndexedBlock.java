package blocks;

/** A semantics block of the screens, under this file's name (see lambdas.SemanticsLambda). */
public final class IndexedBlock extends lambdas.SemanticsLambda {
  public IndexedBlock(int kind) {
    super(kind);
  }
}
