package coroutines;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx CoroutineScopeKt.cancel(scope, cause), handing on to it. */
public class CoroutineLaunchers {
  public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
    kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
  }
}
