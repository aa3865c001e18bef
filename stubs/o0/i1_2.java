package o0;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's snapshot MutableState (mutableStateOf), under every State and
 * MutableState name of the files. A composition that reads it subscribes; a write of a different
 * value, from any thread, schedules a recomposition of those compositions on the main looper.
 */
public class i1_2
    implements runtime.MutableState,
        app.runtime.MutableState,
        runtime.MutableValue,
        app.runtime.MutableValue,
        runtime.ObservedValue,
        runtime.StateHolder,
        app.runtime.ValueHolder,
        androidx.compose.runtime.MutableState<Object> {

  private volatile Object value;
  private final Set<runtime.Composer> readers =
      Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  public i1_2(Object value) {
    this.value = value;
  }

  @Override
  public Object getValue() {
    runtime.Composer c = runtime.Composer.composing();
    if (c != null) {
      readers.add(c);
    }
    return value;
  }

  @Override
  public void setValue(Object value) {
    // A write is seen at once by every reader here, whereas Compose snapshot state keeps a write
    // made inside an unapplied snapshot hidden from other snapshots.
    if (!Objects.equals(this.value, value)) {
      this.value = value;
      synchronized (readers) {
        for (runtime.Composer c : readers) {
          c.invalidate();
        }
      }
    }
  }
}
