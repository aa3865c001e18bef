package androidx.lifecycle;

/** Stands in for androidx.lifecycle.Lifecycle.Event. */
public enum m_2 {
  /**
   * There is no ON_ANY, which the real Event has.
   */
  ON_CREATE(n_2.CREATED), ON_START(n_2.STARTED), ON_RESUME(n_2.RESUMED),
  ON_PAUSE(n_2.STARTED), ON_STOP(n_2.CREATED), ON_DESTROY(n_2.DESTROYED);

  final n_2 target;

  m_2(n_2 target) {
    this.target = target;
  }
}
