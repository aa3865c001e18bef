package androidx.lifecycle;

import android.view.View;
import com.daldedex.paymatch.R;

/** Stands in for ViewTreeLifecycleOwner.get (c) and ViewTreeViewModelStoreOwner.get (d). */
public class i0_2 {
  public static Object c(View view) {
    return findTag(view, R.id.view_tree_lifecycle_owner);
  }

  public static Object d(View view) {
    return findTag(view, R.id.view_tree_view_model_store_owner);
  }

  /** The tag on the view or the nearest ancestor view that has one. */
  public static Object findTag(View view, int id) {
    for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
      Object tag = ((View) v).getTag(id);
      if (tag != null) {
        return tag;
      }
    }
    return null;
  }
}
