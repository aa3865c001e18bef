package b;

/** Stands in for the SystemBarStyle detect-dark-mode lambdas: f always dark, g never dark. */
public final class f0_2 implements w4.l_2 {
  public static final f0_2 f = new f0_2(true);
  public static final f0_2 g = new f0_2(false);
  private final boolean dark;

  private f0_2(boolean dark) {
    this.dark = dark;
  }

  @Override
  public Object h(Object resources) {
    return dark;
  }
}
