/*
 * Focus-change callback that copies FocusState.isFocused into a state holder.
 */
package common;

import androidx.compose.ui.focus.FocusState;

/** The amount field's onFocusChanged (kind 3): keeps whether the field has focus. */
public final class FocusStateUpdater implements app.functions.Lambda1 {
  public final o0.a1_2 focused;
  public final int kind;

  public FocusStateUpdater(o0.a1_2 focused, int kind) {
    this.focused = focused;
    this.kind = kind;
  }

  @Override
  public Object h(Object state) {
    // Both gaining and losing focus overwrite the value, so it always matches the latest event.
    focused.setValue(((FocusState) state).isFocused());
    return k4.k_2.a;
  }
}
