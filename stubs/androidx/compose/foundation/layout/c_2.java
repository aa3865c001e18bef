package androidx.compose.foundation.layout;

import compose.ModifierChain;

/**
 * Stand-in for Compose foundation's SizeKt: a/b fillMaxWidth/fillMaxSize elements, height, width,
 * size and min/max constraints (Float.NaN = Dp.Unspecified), all inert elements.
 */
public final class c_2 {

  private c_2() {}

  public static final FillElement a = new FillElement("fillMaxWidth");

  public static final FillElement b = new FillElement("fillMaxSize");

  /** defaultMinSize(minWidth, minHeight). */
  public static ui.UiModifier a(Object modifier, float minWidth, float minHeight) {
    return ModifierChain.with(modifier, "defaultMinSize", minWidth, minHeight);
  }

  public static ui.UiModifier b(Object modifier, float height) {
    return ModifierChain.with(modifier, "height", height);
  }

  /** heightIn(min, max). */
  public static ui.UiModifier c(Object modifier, float min, float max) {
    return ModifierChain.with(modifier, "heightIn", min, max);
  }

  public static ui.UiModifier g(Object modifier, float size) {
    return ModifierChain.with(modifier, "size", size);
  }

  public static ui.UiModifier h(Object modifier, float width, float height) {
    return ModifierChain.with(modifier, "size", width, height);
  }

  /** Modifier.width(dp) (receiver folded). */
  public static ui.UiModifier j(float width) {
    return ModifierChain.with(a1.o_2.a, "width", width);
  }

  /** widthIn(max). */
  public static ui.UiModifier k(Object modifier, float max) {
    return ModifierChain.with(modifier, "widthIn", max);
  }
}
