package ui;

/** Stand-in for Compose UI's Modifier.Companion under this file's name (an empty modifier). */
public class BaseModifier extends a1.o_2 {

  public static final BaseModifier INSTANCE = new BaseModifier();
}
