package app.payment;

import com.daldedex.paymatch.MainActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * target holds a different type for each method: an AtomicReference for saveToken, a w4.p_2 for
 * removeListener, and a MainActivity for onPermissionResult. Calling any other method throws
 * ClassCastException at its cast.
 */
public final class PermissionResultHandler implements TokenStore { 
	public final Object target;
	
	public PermissionResultHandler(Object target) {
		this.target = target;
	}

    @Override
    public boolean saveToken(String result) {
		((AtomicReference) target).set(result);
        return true;
    }
    
    public void removeListener() {
        final w4.p_2 listener = (w4.p_2) target;
        synchronized (y0.n_2.c) {
            y0.n_2.h = l4.l_2.a0((List) y0.n_2.h, listener);
        }
    }
    
    public void onPermissionResult(Object arg1) {
		final MainActivity mainActivity = (MainActivity) target;
        final Boolean result = (Boolean) arg1;
        final boolean granted = result.booleanValue();
        final String pendingPermissionLocal = mainActivity.pendingPermission;
        final w4.p_2 permissionCallbackLocal = mainActivity.permissionCallback;
        // Both fields are cleared before the callback runs, so a new request started from inside
        // the callback is not wiped afterwards.
        mainActivity.pendingPermission = null;
        mainActivity.permissionCallback = null;
        // The second argument is true only when the permission was denied, a name was pending, and
        // no rationale is to be shown.
        if (permissionCallbackLocal != null) {
            permissionCallbackLocal.f(
                result,
                !granted && pendingPermissionLocal != null && !mainActivity.shouldShowRequestPermissionRationale(pendingPermissionLocal)
            );
        }
    }
}
