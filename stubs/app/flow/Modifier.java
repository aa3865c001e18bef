package app.flow;

/** Stand-in for Compose UI's Modifier under this file's name (then = a1.r_2.c). */
public interface Modifier extends app.modifier.UiModifier {

  default ui.UiModifier then(a1.r_2 other) {
    return c(other);
  }
}
