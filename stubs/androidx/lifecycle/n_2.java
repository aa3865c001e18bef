package androidx.lifecycle;

/** Stands in for androidx.lifecycle.Lifecycle.State. */
public enum n_2 {
  DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
