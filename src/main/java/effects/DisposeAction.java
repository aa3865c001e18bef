/*
 * Effect setup that attaches a lifecycle observer for the scanner and returns the object that
 * undoes it.
 */
package effects;

import app.payment.CameraScanner;
import app.payment.LifecycleEventHandler;
import app.payment.OnDisposeListener;
import com.daldedex.paymatch.MainActivity;

/**
 * The scan preview's DisposableEffect (kind 2): the scanner follows the activity's resume and
 * pause while the preview is shown; leaving it removes the observer and closes the camera.
 */
public final class DisposeAction implements app.functions.Lambda1 {
  public final int kind;
  public final MainActivity activity;
  public final CameraScanner scanner;

  public DisposeAction(int kind, MainActivity activity, CameraScanner scanner) {
    this.kind = kind;
    this.activity = activity;
    this.scanner = scanner;
  }

  @Override
  public Object h(Object effectScope) {
    // A new observer is made on every run, and that same instance goes into the returned listener,
    // so the observer that was added is the one that can be removed.
    LifecycleEventHandler observer = new LifecycleEventHandler(scanner, 0);
    activity.lifecycleRegistry.a(observer);
    return new OnDisposeListener(activity, observer, scanner);
  }
}
