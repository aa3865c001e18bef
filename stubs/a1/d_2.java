/*
 * Named alignment tokens; toString gives the name, and no alignment arithmetic exists.
 */
package a1;

/**
 * Stand-in for Compose UI's Alignment.Companion and its values: each constant is a named token
 * (kept on the measure policy or modifier, never applied).
 */
public final class d_2 implements i_2, g_2, h_2 {

  public static final d_2 d = new d_2("TopStart");
  public static final d_2 g = new d_2("CenterStart");
  public static final d_2 h = new d_2("Center");
  public static final d_2 i = new d_2("CenterEnd");
  public static final d_2 k = new d_2("BottomCenter");
  public static final d_2 m = new d_2("Top");
  public static final d_2 n = new d_2("CenterVertically");
  public static final d_2 o = new d_2("Start");
  public static final d_2 p = new d_2("CenterHorizontally");
  public static final d_2 q = new d_2("End");

  public final String name;

  private d_2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
