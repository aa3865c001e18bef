package l0;

/**
 * Stand-in for material3's SwitchColors: the sixteen thumb, track, border and icon colours
 * (checked, unchecked, disabled checked, disabled unchecked), kept in a.
 */
public class t2 {

  public final long[] a;

  public t2(
      long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7,
      long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15) {
    this.a = new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15};
  }
}
