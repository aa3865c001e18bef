/*
 * Activity that drives a lifecycle registry from its callbacks, routes permission results through
 * a result registry and hands back presses to the newest enabled handler in a plain list.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.m_2;
import androidx.lifecycle.u_2;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for androidx.activity.ComponentActivity on android.app.Activity: lifecycle registry
 * fed from the activity callbacks, result registry fed from permission results, back callbacks.
 */
public class BaseActivity extends Activity implements androidx.lifecycle.s_2 {
  /** Read by the app as MainActivity.NO_VALUE (a compiler stability marker); never meaningful. */
  public static final int NO_VALUE = 0;
  public final u_2 lifecycleRegistry = new u_2(this);
  public final ResultRegistry resultRegistry = new ResultRegistry(this);
  public final AtomicInteger requestCounter = new AtomicInteger();
  /** Back handlers added by z4.a_2.a (BackHandler), newest last. */
  public final ArrayList<BackEntry> backEntries = new ArrayList<>();

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(m_2.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (!resultRegistry.dispatchResult(requestCode, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /** The newest enabled back handler takes the press; without one the activity finishes. */
  @Override
  public void onBackPressed() {
    for (int i = backEntries.size() - 1; i >= 0; i--) {
      BackEntry entry = backEntries.get(i);
      if (entry.enabled) {
        entry.onBack.a();
        return;
      }
    }
    super.onBackPressed();
  }

  /** One BackHandler: its enabled flag and action, updated on each composition. */
  public static final class BackEntry {
    public boolean enabled;
    public w4.a_2 onBack;
  }
}
