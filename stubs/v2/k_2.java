package v2;

/** Stand-in for Compose text's TextAlign value class (a = 1 Left .. 3 Center .. 6 End). */
public class k_2 {

  public final int a;

  public k_2(int value) {
    this.a = value;
  }

  @Override
  public String toString() {
    // Prints align=3 for Center, where the library prints the name.
    return "align=" + a;
  }
}
