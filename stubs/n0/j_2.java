package n0;

/** Stand-in for a material3 token: a = the disabled content alpha. */
public final class j_2 {

  private j_2() {}

  public static final float a = 0.38f;
}
