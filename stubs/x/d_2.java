package x;

/** Stand-in for Compose foundation's RoundedCornerShape (and the shape values): inert. */
public class d_2 implements h1.d0_2 {

  public final String name;

  public final float topRadius;

  public final float bottomRadius;

  public d_2(String name, float topRadius, float bottomRadius) {
    this.name = name;
    this.topRadius = topRadius;
    this.bottomRadius = bottomRadius;
  }

  @Override
  public String toString() {
    return name;
  }
}
