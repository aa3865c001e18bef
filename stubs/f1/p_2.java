package f1;

/** Stand-in for Compose UI's FocusRequester: an inert handle (no focus here). */
public class p_2 {
  /**
   * This does nothing here, while Compose's FocusRequester moves focus to the node it is attached
   * to.
   */
  public void requestFocus() {}
}
