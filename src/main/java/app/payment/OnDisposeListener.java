/*
 * When invoked through a(), removes listener from the activity's permissionLauncher observers,
 * then sets the scanner's opening flag to false before calling closeCamera.
 */
package app.payment;

import com.daldedex.paymatch.MainActivity;

/// On dispose, removes the listener from the activity and closes the camera.
public final class OnDisposeListener implements o0.g0_2 {
    public final MainActivity activity;
    public final LifecycleEventHandler listener;
    public final CameraScanner controller;

    public OnDisposeListener(MainActivity activity, LifecycleEventHandler listener, CameraScanner controller) {
        this.activity = activity;
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void a() {
        this.activity.permissionLauncher.removeObserver(this.listener);
        CameraScanner controller = this.controller;
        controller.opening = false;
        controller.closeCamera();
    }
}
