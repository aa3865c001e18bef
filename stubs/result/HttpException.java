package result;

import activity.ResultRegistry;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;
import app.payment.PermissionResultHandler;

/**
 * Stands in for the LifecycleEventObserver that ActivityResultRegistry.register adds (misnamed
 * by the app): while the owner is started it takes the results for its key to the callback.
 * The callback interface was merged by R8 into the app class PermissionResultHandler.
 */
public class HttpException implements androidx.lifecycle.q_2 {
  private final ResultRegistry registry;
  private final String key;
  private final PermissionResultHandler callback;
  private final h0_2 contract;

  public HttpException(ResultRegistry registry, String key, PermissionResultHandler callback,
      h0_2 contract) {
    this.registry = registry;
    this.key = key;
    this.callback = callback;
    this.contract = contract;
  }

  @Override
  public void b(s_2 owner, m_2 event) {
    if (event == m_2.ON_START) {
      registry.keyToCallback.put(key, this);
      int[] pending = registry.pendingResults.remove(key);
      if (pending != null) {
        deliver(pending);
      }
    } else if (event == m_2.ON_STOP) {
      registry.keyToCallback.remove(key);
    }
  }

  public void deliver(int[] grantResults) {
    callback.onPermissionResult(contract.parseResult(grantResults));
  }
}
