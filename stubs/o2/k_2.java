package o2;

/** Stand-in for Compose text's FontStyle value class (a = 0 normal, 1 italic). */
public class k_2 {

  public final int a;

  public k_2(int value) {
    this.a = value;
  }
}
