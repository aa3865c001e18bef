package androidx.compose.foundation.layout;

import compose.ModifierChain;

/**
 * Stand-in for Compose foundation's PaddingKt (padding elements kept, inert); c = aspectRatio(1f).
 * A set bit i of a trailing mask means argument i takes its default (0 dp).
 */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier c(Object modifier) {
    return ModifierChain.with(modifier, "aspectRatio", 1f);
  }

  public static ui.UiModifier e(Object modifier, Object paddingValues) {
    return ModifierChain.with(modifier, "padding", paddingValues);
  }

  public static ui.UiModifier f(Object modifier, float all) {
    return i(modifier, all, all, all, all);
  }

  public static ui.UiModifier g(Object modifier, float horizontal, float vertical) {
    return i(modifier, horizontal, vertical, horizontal, vertical);
  }

  public static ui.UiModifier h(Object modifier, float horizontal, float vertical, int mask) {
    return g(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
  }

  /**
   * Negative values are accepted here, whereas Compose's padding rejects them with an
   * IllegalArgumentException.
   */
  public static ui.UiModifier i(Object modifier, float start, float top, float end, float bottom) {
    return ModifierChain.with(modifier, "padding", start, top, end, bottom);
  }

  public static ui.UiModifier j(
      Object modifier, float start, float top, float end, float bottom, int mask) {
    return i(
        modifier,
        (mask & 1) != 0 ? 0 : start,
        (mask & 2) != 0 ? 0 : top,
        (mask & 4) != 0 ? 0 : end,
        (mask & 8) != 0 ? 0 : bottom);
  }
}
