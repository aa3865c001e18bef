package z4;

import activity.BaseActivity;

/**
 * Stands in for an R8-merged class: kotlin until (c0) and activity-compose BackHandler (a) here;
 * Compose UI's stringResource (a0, b0, through the Context) and clip (z, an inert element).
 */
public class a_2 {
  public static c5.b_2 c0(int start, int end) {
    return new c5.b_2(kotlin.ranges.RangesKt.until(start, end));
  }

  /**
   * BackHandler: a remembered entry takes the newest enabled flag and action on each composition,
   * and sits in the activity's back handling while it is in the composition.
   */
  public static void a(boolean enabled, w4.a_2 onBack, o0.q_2 composer, int changed) {
    Object held = composer.K();
    BaseActivity.BackEntry entry;
    if (held instanceof BaseActivity.BackEntry) {
      entry = (BaseActivity.BackEntry) held;
    } else {
      entry = new BaseActivity.BackEntry();
      composer.e0(entry);
    }
    entry.enabled = enabled;
    entry.onBack = onBack;
    BaseActivity activity = (BaseActivity) composer.j(
        androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    fn.Callback1 effect = scope -> {
      // The entry joins the activity's own backEntries list, where the library's BackHandler
      // registers a callback with an OnBackPressedDispatcher.
      activity.backEntries.add(entry);
      return (o0.g0_2) () -> activity.backEntries.remove(entry);
    };
    runtime.ComposeOps.disposableEffect(entry, effect, composer);
  }

  public static String a0(int id, Object composer) {
    return compose.Resources.string(id, null, composer);
  }

  public static String b0(int id, Object[] args, Object composer) {
    return compose.Resources.string(id, args, composer);
  }

  public static ui.UiModifier z(Object modifier, Object shape) {
    return compose.ModifierChain.with(modifier, "clip", shape);
  }
}
