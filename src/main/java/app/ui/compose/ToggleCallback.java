/*
 * Click callback that inverts the Boolean held in a state holder.
 */
package app.ui.compose;

/** Click that flips a boolean state (kind 3: a licence row's expanded flag). */
public final class ToggleCallback implements w4.a_2 {
  public final o0.a1_2 state;
  public final int kind;

  public ToggleCallback(o0.a1_2 state, int kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public final Object a() {
    // The state must hold a Boolean; a null value would throw on unboxing.
    state.setValue(!(Boolean) state.getValue());
    return k4.k_2.a;
  }
}
