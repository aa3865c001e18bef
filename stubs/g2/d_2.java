package g2;

/**
 * Stand-in for Compose UI's scroll-capture callback (a = capture one rectangle): only library
 * lambda bodies in app classes reach it (not run here).
 */
public class d_2 {

  public static Object a(
      d_2 capture,
      android.view.ScrollCaptureSession session,
      androidx.compose.ui.unit.IntRect rect) {
    throw new UnsupportedOperationException();
  }
}
