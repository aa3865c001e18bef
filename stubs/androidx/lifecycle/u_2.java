package androidx.lifecycle;

import java.util.ArrayList;

/** Stands in for androidx.lifecycle.LifecycleRegistry (c = current state, a = addObserver). */
public class u_2 {
  public n_2 c = n_2.INITIALIZED;
  private final s_2 owner;
  private final ArrayList<q_2> observers = new ArrayList<>();

  public u_2(s_2 owner) {
    this.owner = owner;
  }

  /** Adds an observer and brings it up to the current state, as the real registry does. */
  public void a(q_2 observer) {
    observers.add(observer);
    for (m_2 event : new m_2[] {m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME}) {
      if (c.compareTo(event.target) >= 0) {
        observer.b(owner, event);
      }
    }
  }

  public void removeObserver(q_2 observer) {
    observers.remove(observer);
  }

  /** Moves to the state after the event and tells every observer. */
  public void handleLifecycleEvent(m_2 event) {
    // Sends only this event, whereas the real registry steps each observer through any skipped
    // intermediate events.
    c = event.target;
    for (q_2 observer : new ArrayList<>(observers)) {
      observer.b(owner, event);
    }
  }
}
