package app.modifier;

/** Stand-in for Compose UI's Modifier.Companion under this file's name (an empty modifier). */
public class ModifierRoot extends a1.o_2 {

  public static final ModifierRoot INSTANCE = new ModifierRoot();
}
