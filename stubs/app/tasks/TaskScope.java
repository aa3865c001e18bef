package app.tasks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for CoroutineScope: the one scope object, seen as g5.w_2, tasks.TaskScope and a real
 * kotlinx CoroutineScope. new TaskScope() is a view-model scope: SupervisorJob + Dispatchers.Main.
 */
public class TaskScope implements tasks.TaskScope {
  private final CoroutineContext context;

  /**
   * This uses plain Dispatchers.Main, not viewModelScope's Main.immediate, and each call makes a
   * new job.
   */
  public TaskScope() {
    this(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
  }

  public TaskScope(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }
}
