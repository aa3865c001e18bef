package o0;

/**
 * Stand-in for StaticProvidableCompositionLocal: a key into the composition's locals whose value
 * falls back to the default factory's (computed once) where nothing provides one.
 */
public class l2_2 implements app.runtime.LocalHolder {

  private final w4.a_2 defaultFactory;
  private Object defaultValue;
  private boolean computed;

  public l2_2(w4.a_2 defaultFactory) {
    this.defaultFactory = defaultFactory;
  }

  /** provides. */
  public p1_2 a(Object value) {
    return new p1_2(this, value);
  }

  public synchronized Object defaultValue() {
    if (!computed) {
      defaultValue = defaultFactory.a();
      computed = true;
    }
    return defaultValue;
  }
}
