/*
 * Returns whatever the shared tag lookup finds for the given view under the saved-state registry
 * owner tag id.
 */
package savedstate;

import android.view.View;
import com.daldedex.paymatch.R;

/** Stands in for ViewTreeSavedStateRegistryOwner.get (findSavedStateRegistryOwner). */
public class AnimationUtils {
  public static Object findSavedStateRegistryOwner(View view) {
    return androidx.lifecycle.i0_2.findTag(view, R.id.view_tree_saved_state_registry_owner);
  }
}
