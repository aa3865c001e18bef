package app.modifier;

/** Stand-in for Compose UI's Modifier under this file's name (chain a1.r_2 ... ui.UiModifier). */
public interface UiModifier extends a1.r_2 {}
