package q4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: create is l, invokeSuspend is o;
 * subclasses implement w4.p_2 (invoke f). Started by kotlinx through the Function2 face.
 */
public abstract class i_2
    implements coroutines.Continuation, kotlin.jvm.functions.Function2<Object, Object, Object> {
  private final kotlin.coroutines.Continuation<Object> completion;

  /**
   * The arity argument is ignored here; SuspendLambda keeps it as the lambda's arity.
   */
  protected i_2(int arity, o4.c_2 completion) {
    this.completion = completion;
  }

  public abstract o4.c_2 l(Object value, o4.c_2 completion);

  public abstract Object o(Object result);

  @Override
  public CoroutineContext getContext() {
    return completion.getContext();
  }

  /** Resumes the body after a suspension, then hands its outcome to the completion. */
  @Override
  public void resumeWith(Object result) {
    // Unlike BaseContinuationImpl.resumeWith, this does not release an intercepted continuation,
    // and it passes the outcome to the completion by a nested call rather than a loop.
    Object outcome;
    try {
      outcome = o(result);
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return;
      }
    } catch (Throwable t) {
      outcome = kotlin.ResultKt.createFailure(t);
    }
    completion.resumeWith(outcome);
  }

  /** Called by kotlinx with its own scope and continuation. */
  @Override
  public Object invoke(Object scope, Object continuation) {
    return start(this, (CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
  }

  /** Runs an app suspend block with the scope and continuation seen under the app names. */
  public static Object start(Object block, CoroutineScope scope,
      kotlin.coroutines.Continuation continuation) {
    Object s =
        scope instanceof g5.w_2 ? scope : new app.tasks.TaskScope(scope.getCoroutineContext());
    Object c = continuation instanceof o4.c_2 ? continuation : new Completion(continuation);
    if (block instanceof w4.p_2) {
      return ((w4.p_2) block).f(s, c);
    }
    return ((kotlin.jvm.functions.Function2) block).invoke(s, c);
  }

  /** A kotlinx continuation seen as o4.c_2 / coroutines.Continuation. */
  static final class Completion implements coroutines.Continuation {
    private final kotlin.coroutines.Continuation<Object> delegate;

    Completion(kotlin.coroutines.Continuation<Object> delegate) {
      this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
      return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
      delegate.resumeWith(result);
    }
  }
}
