package app.payment;

import app.function.ClickAction;

/**
 * An empty action for button callbacks that don't need to do anything.
 */
public final class NoOpAction implements ClickAction {
  /** The shared, singleton instance of this empty action. */
  public static final NoOpAction INSTANCE = new NoOpAction();

  /** Does nothing and returns null immediately. */
  @Override
  public final Object invoke() {
    // Returns null, not UnitValue.
    return null;
  }
}
