/*
 * A lifecycle observer whose kind picks what it drives. Kind 0 opens and closes a CameraScanner,
 * and any other kind toggles field h of a z3.a_2 target. Events other than the two each branch
 * checks are ignored.
 */
package app.payment;

public final class LifecycleEventHandler implements androidx.lifecycle.q_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void b(androidx.lifecycle.s_2 lifecycleOwner, androidx.lifecycle.m_2 event) {
        switch (this.kind) {
            case 0: {
                CameraScanner scanner = (CameraScanner) this.target;
                if (event == androidx.lifecycle.m_2.ON_RESUME) {
                    // active is set before openCamera and cleared before closeCamera, so the flag
                    // already holds the new state while either call runs.
                    scanner.active = true;
                    scanner.openCamera();
                } else if (event == androidx.lifecycle.m_2.ON_PAUSE) {
                    scanner.active = false;
                    scanner.closeCamera();
                }
                return;
            }
            default: {
                z3.a_2 observed = (z3.a_2) this.target;
                if (event == androidx.lifecycle.m_2.ON_START) {
                    observed.h = true;
                } else if (event == androidx.lifecycle.m_2.ON_STOP) {
                    observed.h = false;
                }
                return;
            }
        }
    }
}
