package result;

import java.util.ArrayList;

/** Stands in for ActivityResultRegistry.LifecycleContainer (lifecycle, observers). */
public class LifecycleContainer {
  public final androidx.lifecycle.u_2 lifecycle;
  /**
   * No addObserver or clearObservers here, unlike the library's container.
   */
  public final ArrayList observers = new ArrayList();

  public LifecycleContainer(androidx.lifecycle.u_2 lifecycle) {
    this.lifecycle = lifecycle;
  }
}
