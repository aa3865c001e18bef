package g5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx BuildersKt.launch$default (q), handing on to the real launch. */
public class z_2 {
  /** The block is an app suspend lambda (w4.p_2) or a Kotlin one; mask bit 1 defaults context. */
  public static app.tasks.Task q(CoroutineScope scope, CoroutineContext context, Object block,
      int mask) {
    CoroutineContext ctx =
        (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>,
        Object> body = (s, c) -> q4.i_2.start(block, s, c);
    // launch$default returns the Job itself, but here the job comes back wrapped in
    // app.tasks.Task.
    return new app.tasks.Task(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, body));
  }
}
