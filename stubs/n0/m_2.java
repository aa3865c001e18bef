package n0;

/** Stand-in for a material3 size token (a, in Dp) read by the app's switch row. */
public final class m_2 {

  private m_2() {}

  public static final float a = 24f;
}
