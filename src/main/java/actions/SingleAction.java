/*
 * Builds the camera preview for a scanner. Given a Context, it creates a TextureView, hands the
 * view's surface events to a SurfaceListener over the same scanner, and stores the view in
 * scanner.preview before returning it.
 */
package actions;

import android.content.Context;
import android.view.TextureView;
import app.payment.CameraScanner;
import app.payment.SurfaceListener;

/** The scan preview's view factory (kind 7): a TextureView the scanner draws the camera into. */
public final class SingleAction implements app.functions.Lambda1 {
  public final CameraScanner scanner;
  public final int kind;

  public SingleAction(CameraScanner scanner, int kind) {
    this.scanner = scanner;
    this.kind = kind;
  }

  @Override
  public Object h(Object context) {
    TextureView view = new TextureView((Context) context);
    view.setSurfaceTextureListener(new SurfaceListener(scanner));
    // Each call replaces the preview the scanner held before, so the scanner always draws into the
    // newest view.
    scanner.preview = view;
    return view;
  }
}
