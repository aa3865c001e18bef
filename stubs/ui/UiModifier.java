package ui;

/**
 * Stand-in for Compose UI's Modifier under this file's name: the last name of the chain a1.r_2,
 * app.modifier.UiModifier, app.flow.Modifier, so every modifier value is one of these.
 */
public interface UiModifier extends app.flow.Modifier {}
