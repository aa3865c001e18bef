package androidx.compose.ui.draw;

/** Stand-in for Compose UI's drawBehind: the draw block is kept, never run. */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier a(Object modifier, Object onDraw) {
    return compose.ModifierChain.with(modifier, "drawBehind", onDraw);
  }
}
