package o0;

/** Stand-in for Composer.Companion: a is Composer.Empty, what an unset slot reads as. */
public final class l_2 {

  public static final v0_2 a = new v0_2();
}
