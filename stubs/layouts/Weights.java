package layouts;

/** Stand-in for Modifier.weight under this file's name (t.p0_2.a). */
public final class Weights {

  private Weights() {}

  public static ui.UiModifier of(float weight) {
    return t.p0_2.a(weight);
  }
}
