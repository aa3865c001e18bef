package app.flow;

/** Stand-in for Compose UI's Modifier.Companion under this file's name (an empty modifier). */
public class EmptyModifier extends a1.o_2 {

  public static final EmptyModifier INSTANCE = new EmptyModifier();
}
