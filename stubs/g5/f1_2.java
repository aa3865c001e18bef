package g5;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines.Job (a = cancel), wrapping the real job. */
public class f1_2 {
  public final kotlinx.coroutines.Job job;

  public f1_2(kotlinx.coroutines.Job job) {
    this.job = job;
  }

  public void a(CancellationException cause) {
    job.cancel(cause);
  }
}
