package coroutineimpl;

/** Stands in for SuspendLambda under a readable name: create and invokeSuspend. */
public abstract class SuspendBlock extends q4.i_2 {
  protected SuspendBlock(int arity, coroutines.Continuation completion) {
    super(arity, completion);
  }

  /**
   * Abstract here, whereas Kotlin's base continuation gives create a default that throws
   * UnsupportedOperationException.
   */
  public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

  public abstract Object invokeSuspend(Object result);

  @Override
  public final o4.c_2 l(Object value, o4.c_2 completion) {
    return create(value, (coroutines.Continuation) completion);
  }

  @Override
  public final Object o(Object result) {
    return invokeSuspend(result);
  }
}
