package androidx.compose.foundation;

import compose.Clickable;
import compose.ModifierChain;

/**
 * Stand-in for Compose foundation's merged statics: a = background, c = clickable (bit 0 of the
 * mask set: enabled takes its default, true), h = rememberScrollState, i = verticalScroll.
 */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier a(Object modifier, long color, Object shape) {
    return ModifierChain.with(modifier, "background", new h1.r_2(color), shape);
  }

  public static ui.UiModifier c(
      Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
    Clickable click = new Clickable("clickable", null, (mask & 1) != 0 || enabled, role, onClick);
    click.label = onClickLabel;
    return ModifierChain.of(modifier, click);
  }

  /**
   * Ignores the composer and makes a new state on every call, whereas rememberScrollState keeps
   * one across recompositions.
   */
  public static o.o1_2 h(Object composer) {
    return new o.o1_2();
  }

  public static ui.UiModifier i(Object modifier, Object scrollState) {
    return ModifierChain.with(modifier, "verticalScroll", scrollState);
  }
}
