package compose;

/**
 * Stand-in for the clickable, selectable and toggleable modifier elements: keeps the callback, the
 * enabled state (mask already applied), the role and, for selectable, the selected state.
 */
public class Clickable extends Element {

  public final Object onClick;

  /**
   * This is only stored: click runs onClick even when it is false, though a disabled Compose
   * clickable ignores taps.
   */
  public final boolean enabled;

  public final Object role;

  public final Boolean selected;

  /** The click label (onClickLabel), which accessibility services read out; may be null. */
  public String label;

  public Clickable(String name, Boolean selected, boolean enabled, Object role, Object onClick) {
    super(name, selected, enabled, role);
    this.onClick = onClick;
    this.enabled = enabled;
    this.role = role;
    this.selected = selected;
  }

  /** Runs onClick (a Function0), as a tap on the node would. */
  public void click() {
    ((w4.a_2) onClick).a();
  }

  /** The first clickable/selectable element of a node's modifier chain, or null. */
  public static Clickable find(Object modifier) {
    if (modifier instanceof a1.r_2) {
      for (Object e : ((a1.r_2) modifier).elements()) {
        if (e instanceof Clickable) {
          return (Clickable) e;
        }
      }
    }
    return null;
  }
}
