package result;

import activity.ResultRegistry;

/** Stands in for the ActivityResultLauncher that register returns (permission requests). */
public class ResultLauncher {
  private final ResultRegistry registry;
  private final String key;

  public ResultLauncher(ResultRegistry registry, String key, androidx.lifecycle.h0_2 contract) {
    this.registry = registry;
    this.key = key;
  }

  /** Asks the activity for the permission; the answer comes back through dispatchResult. */
  public void launch(String permission) {
    // An unregistered key fails here with a NullPointerException, whereas the registry's launcher
    // throws IllegalStateException.
    int requestCode = (Integer) registry.keyToCode.get(key);
    registry.activity.requestPermissions(new String[] {permission}, requestCode);
  }

  /** Lifecycle.removeObserver on the activity that owns the registry. */
  public void removeObserver(androidx.lifecycle.q_2 observer) {
    registry.activity.lifecycleRegistry.removeObserver(observer);
  }
}
