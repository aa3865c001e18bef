package b;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Stands in for androidx.activity EdgeToEdge impl (b = setUp, a = cutout mode). The host runs one
 * SDK, so the API 30 behaviour lives here and the per-API subclasses add nothing.
 */
public class r_2 {
  public void b(g0_2 statusBarStyle, g0_2 navigationBarStyle, Window window, View view,
      boolean statusBarIsDark, boolean navigationBarIsDark) {
    window.setDecorFitsSystemWindows(false);
    // Both colours are fixed at transparent, whereas the library derives them from the styles.
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);
    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    int lightNav = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    WindowInsetsController controller = window.getInsetsController();
    if (controller != null) {
      controller.setSystemBarsAppearance((statusBarIsDark ? 0 : light)
          | (navigationBarIsDark ? 0 : lightNav), light | lightNav);
    }
  }

  public void a(Window window) {
    WindowManager.LayoutParams params = window.getAttributes();
    params.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    window.setAttributes(params);
  }
}
