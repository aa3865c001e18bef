package t;

/**
 * Stand-in for Compose foundation's Arrangement and its values: named tokens (a Start, c Top,
 * d Center, g = spacedBy) kept on the measure policy, never applied.
 */
public final class i_2 implements b_2, g_2 {

  public static final i_2 a = new i_2("Start", 0);
  public static final i_2 c = new i_2("Top", 0);
  public static final i_2 d = new i_2("Center", 0);

  public final String name;

  public final float spacing;

  private i_2(String name, float spacing) {
    this.name = name;
    this.spacing = spacing;
  }

  public static i_2 g(float dp) {
    return new i_2("SpacedBy(" + dp + ")", dp);
  }

  @Override
  public String toString() {
    return name;
  }
}
