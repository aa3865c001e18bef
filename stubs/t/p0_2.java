package t;

/** Stand-in for Compose foundation's RowScope; a = Modifier.weight(w) (R8 moved it here). */
public interface p0_2 {

  static ui.UiModifier a(float weight) {
    // There is no positive-weight check here, unlike Compose, which throws for a weight of zero or
    // less.
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
  }
}
