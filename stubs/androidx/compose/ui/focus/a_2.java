package androidx.compose.ui.focus;

/** Stand-in for Compose UI's focusRequester (a) and onFocusChanged (b), inert elements. */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier a(Object modifier, f1.p_2 focusRequester) {
    return compose.ModifierChain.with(modifier, "focusRequester", focusRequester);
  }

  public static ui.UiModifier b(Object modifier, Object onFocusChanged) {
    return compose.ModifierChain.with(modifier, "onFocusChanged", onFocusChanged);
  }
}
