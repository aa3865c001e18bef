package app.flow;

/** Stand-in for Compose UI's Modifier.Companion under this file's name (an empty modifier). */
public class DpValue extends a1.o_2 {

  public static final DpValue INSTANCE = new DpValue();
  public static final DpValue NONE = INSTANCE;
}
