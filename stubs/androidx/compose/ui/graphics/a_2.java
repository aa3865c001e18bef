package androidx.compose.ui.graphics;

/** Stand-in for Compose UI's graphicsLayer$default as the app calls it (rotation only), inert. */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier c(Object modifier, float alpha, float rotation, Object shape, int mask) {
    // The mask is ignored, so rotation is kept even when flagged as default.
    return compose.ModifierChain.with(modifier, "graphicsLayer", rotation);
  }
}
