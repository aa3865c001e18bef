package tasks;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx launch$default under a readable name. */
public class CoroutineLaunchers extends g5.z_2 {
  public static app.tasks.Task launch(TaskScope scope, CoroutineContext context, Object block,
      int mask) {
    return q(scope, context, block, mask);
  }
}
