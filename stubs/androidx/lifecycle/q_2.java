package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleEventObserver (onStateChanged = b). */
public interface q_2 {
  void b(s_2 owner, m_2 event);
}
