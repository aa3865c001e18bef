package androidx.compose.foundation.selection;

/**
 * Stand-in for Compose foundation's selectable: keeps selected, enabled (bit 1 of the mask set:
 * enabled takes its default, true), role and onClick.
 */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier a(
      Object modifier, boolean selected, boolean enabled, Object role, Object onClick, int mask) {
    return compose.ModifierChain.of(
        modifier,
        new compose.Clickable("selectable", selected, (mask & 2) != 0 || enabled, role, onClick));
  }
}
