package app.flow;

/** Stands in for Compose UI's SessionMutex.Session: the job and value of one session. */
public final class Session {
  public final kotlinx.coroutines.Job job;
  public final Object value;

  public Session(kotlinx.coroutines.Job job, Object value) {
    this.job = job;
    this.value = value;
  }
}
