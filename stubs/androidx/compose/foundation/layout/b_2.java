package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation's BoxScope.align: a = the alignment kept as an element. */
public final class b_2 {

  private b_2() {}

  public static ui.UiModifier a(Object modifier, Object alignment) {
    return compose.ModifierChain.with(modifier, "align", alignment);
  }
}
