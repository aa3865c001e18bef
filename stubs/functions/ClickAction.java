package functions;

/** Stands in for kotlin Function0 under a readable name: implementors write invoke(). */
public interface ClickAction extends w4.a_2 {
  @Override
  Object invoke();

  @Override
  default Object a() {
    return invoke();
  }
}
