package androidx.compose.ui.focus;

/** Stands in for Compose UI's FocusState, handed to an onFocusChanged block (none here). */
public interface FocusState {
  /**
   * Only isFocused; Compose's FocusState also has hasFocus and isCaptured.
   */
  boolean isFocused();
}
