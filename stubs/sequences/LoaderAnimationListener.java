package sequences;

/** Stands in for the registry lambda giving the next request code (misnamed by the app). */
public final class LoaderAnimationListener implements w4.l_2 {
  public LoaderAnimationListener(int kind) {}

  @Override
  public Object h(Object previous) {
    return result.RequestCodeGenerator.INSTANCE.a();
  }
}
