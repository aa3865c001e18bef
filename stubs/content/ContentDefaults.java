package content;

import android.view.ViewGroup;

/** Stands in for activity-compose DefaultActivityContentLayoutParams. */
public class ContentDefaults {
  public static final ViewGroup.LayoutParams layoutParams =
      new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
