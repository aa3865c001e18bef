package h1;

/** Stand-in for Compose graphics' SolidColor brush: keeps its colour. */
public class j0_2 {

  public final long a;

  public j0_2(long color) {
    this.a = color;
  }

  @Override
  public String toString() {
    return "SolidColor(" + r_2.i(a) + ")";
  }
}
