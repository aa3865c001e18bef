/*
 * Edit callback that keeps the full field value in state and forwards only changed text to the
 * caller.
 */
package common;

/**
 * The labelled field's onValueChange (kind 3): keeps the edited TextFieldValue and reports the
 * text to the caller only when it differs from the value shown.
 */
public final class TextValueUpdater implements app.functions.Lambda1 {
  public final String value;
  public final w4.l_2 onValueChange;
  public final o0.a1_2 field;
  public final int kind;

  public TextValueUpdater(String value, w4.l_2 onValueChange, o0.a1_2 field, int kind) {
    this.value = value;
    this.onValueChange = onValueChange;
    this.field = field;
    this.kind = kind;
  }

  @Override
  public Object h(Object next) {
    p2.x_2 edited = (p2.x_2) next;
    field.setValue(edited);
    // Example: with value "abc", moving the cursor leaves the text "abc" and calls nothing; typing
    // "d" sends "abcd".
    if (!edited.a.e.equals(value)) {
      onValueChange.h(edited.a.e);
    }
    return k4.k_2.a;
  }
}
