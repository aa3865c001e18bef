package o2;

/** Stand-in for Compose text's FontSynthesis value class (a = the flags). */
public class l_2 {

  public final int a;

  public l_2(int value) {
    this.a = value;
  }
}
