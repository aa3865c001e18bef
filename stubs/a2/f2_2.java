/*
 * One composition local.
 */
package a2;

/** Stand-in for Compose UI's platform CompositionLocals: p = LocalSoftwareKeyboardController. */
public final class f2_2 {

  private f2_2() {}

  public static final o0.l2_2 p = new o0.l2_2((w4.a_2) d3_2::new);
}
