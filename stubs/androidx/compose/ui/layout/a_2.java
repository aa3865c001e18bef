package androidx.compose.ui.layout;

/** Stand-in for Compose UI's Modifier.layout (receiver folded): the measure block is kept, unused. */
public final class a_2 {

  private a_2() {}

  public static ui.UiModifier b(Object measure) {
    return compose.ModifierChain.with(a1.o_2.a, "layout", measure);
  }
}
