package h2;

/** Stand-in for Compose UI's Role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab. */
public class g_2 {

  public final int value;

  public g_2(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // A value past 5 throws here, while Compose's Role names it Unknown.
    return new String[] {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image"}[value];
  }
}
