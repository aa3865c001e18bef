package o;

/** Stand-in for Compose foundation's ScrollState: inert (nothing scrolls here). */
public class o1_2 extends scroll.ScrollPosition {
  /** The scroll range's end (maxValue), read with d.g(); nothing scrolls, so it stays 0. */
  public final o0.g1_2 d = new o0.g1_2(0L);

  /** animateScrollTo(state, value): nothing scrolls here. */
  public static void f(o1_2 state, long value) {}
}
