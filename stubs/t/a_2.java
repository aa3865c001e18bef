package t;

/** Stand-in for Compose foundation's WindowInsets: a named, inert value. */
public final class a_2 {

  public final String name;

  public a_2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
