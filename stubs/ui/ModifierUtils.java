package ui;

/** Stand-in for Compose UI's Composer.materialize(Modifier) under this file's name. */
public final class ModifierUtils {

  private ModifierUtils() {}

  public static ui.UiModifier materialize(Object modifier, Object composer) {
    return a1.a_2.c(modifier, composer);
  }
}
