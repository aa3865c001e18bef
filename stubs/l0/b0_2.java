package l0;

/**
 * Stand-in for material3's ColorScheme: the 36 role colours in constructor order (primary first,
 * index 15 = surface, read as p); M caches the default radio button colours.
 */
public class b0_2 implements app.material.MenuState {

  public final long[] colors;

  public final long p;

  public a2_2 M;

  public b0_2(
      long c0, long c1, long c2, long c3, long c4, long c5,
      long c6, long c7, long c8, long c9, long c10, long c11,
      long c12, long c13, long c14, long c15, long c16, long c17,
      long c18, long c19, long c20, long c21, long c22, long c23,
      long c24, long c25, long c26, long c27, long c28, long c29,
      long c30, long c31, long c32, long c33, long c34, long c35) {
    this(new long[] {
      c0, c1, c2, c3, c4, c5, c6, c7, c8,
      c9, c10, c11, c12, c13, c14, c15, c16, c17,
      c18, c19, c20, c21, c22, c23, c24, c25, c26,
      c27, c28, c29, c30, c31, c32, c33, c34, c35
    });
  }

  b0_2(long[] colors) {
    this.colors = colors;
    this.p = colors[15];
  }
}
