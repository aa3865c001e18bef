package app.tasks;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx Job under a readable name (cancel); the object launch returns. */
public class Task extends g5.f1_2 {
  public Task(kotlinx.coroutines.Job job) {
    super(job);
  }

  public void cancel(CancellationException cause) {
    a(cause);
  }
}
