package compose;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose UI's layout node (Compose UI is a renderer and is not rebuilt here). A node
 * keeps what the app hands it: its type, measure policy, modifier chain, locals, key hash and the
 * values that components put in {@link #props} (text, callbacks, enabled state, field values,
 * resources). Nothing is measured or drawn.
 */
public class UiNode {

  public String type;

  public UiNode parent;

  public final List<UiNode> children = new ArrayList<>();

  public Object measurePolicy;

  public Object modifier;

  public Object locals;

  public long keyHash;

  public final Map<String, Object> props = new LinkedHashMap<>();

  public UiNode(String type) {
    this.type = type;
  }

  public void add(UiNode child) {
    child.parent = this;
    children.add(child);
  }

  /**
   * The screen under this node as indented text: texts, buttons with their labels, fields with
   * their values, switches, checkboxes and radio buttons with their state, icons and images by
   * resource name, dialogs and sheets; clickable nodes are marked [clickable] (or [selectable] /
   * [toggleable]) and disabled ones (disabled). Other layout nodes only nest their children.
   */
  public String dump() {
    StringBuilder out = new StringBuilder();
    dump(out, 0);
    return out.toString();
  }

  private void dump(StringBuilder out, int depth) {
    String line = line();
    if (line != null) {
      out.append("  ".repeat(depth)).append(line).append('\n');
      depth++;
    }
    for (UiNode child : children) {
      // line() already joins a button's texts into its own line, so the button's text children are
      // not printed again.
      if (!"button".equals(type) || !"text".equals(child.type)) {
        child.dump(out, depth);
      }
    }
  }

  private String line() {
    Clickable click = clickable();
    String marks =
        click == null ? "" : " [" + click.name + (is(click.selected) ? " selected]" : "]");
    marks += enabled() ? "" : " (disabled)";
    boolean checked = is(props.get("checked"));
    switch (String.valueOf(type)) {
      case "text":
        return "text " + props.get("text") + marks;
      case "button":
        return "button " + String.join(" ", texts()) + marks;
      case "field":
        String value = String.valueOf(props.get("value"));
        value = is(props.get("hidden")) ? "•".repeat(value.length()) : value;
        return "field \"" + value + "\"" + marks;
      case "switch":
        return "switch " + (checked ? "on" : "off") + marks;
      case "checkbox":
        return "checkbox " + (checked ? "checked" : "unchecked") + marks;
      case "radio":
        return "radio " + (checked ? "selected" : "unselected") + marks;
      case "icon":
      case "image":
        return type + " " + props.get("painter") + marks;
      case "dialog":
      case "sheet":
        return type + marks;
      default:
        return marks.isEmpty() ? null : type + marks;
    }
  }

  /** The clickable, selectable or toggleable element of this node's modifier chain, if any. */
  private Clickable clickable() {
    if (modifier instanceof a1.r_2) {
      for (Object e : ((a1.r_2) modifier).elements()) {
        if (e instanceof Clickable) {
          return (Clickable) e;
        }
      }
    }
    return null;
  }

  private boolean enabled() {
    Clickable click = clickable();
    return !Boolean.FALSE.equals(props.get("enabled")) && (click == null || click.enabled);
  }

  private static boolean is(Object flag) {
    return Boolean.TRUE.equals(flag);
  }

  /** The texts in this subtree, in order (a field's value counts as its text). */
  private List<String> texts() {
    List<String> out = new ArrayList<>();
    Object own = "field".equals(type) ? props.get("value") : props.get("text");
    if (own != null) {
      out.add(own.toString());
    }
    for (UiNode child : children) {
      out.addAll(child.texts());
    }
    return out;
  }

  private boolean actionable() {
    return "button".equals(type) || "field".equals(type) || clickable() != null
        || props.get("onClick") != null || props.get("onCheckedChange") != null;
  }

  /**
   * The innermost clickable node, button, field or toggle under this node whose text, click label
   * or a descendant text equals the given one (else contains it); throws if there is none.
   */
  public UiNode find(String text) {
    // Exact matches anywhere beat partial ones, so "Save" finds a Save button before a Save draft
    // button; children are searched before the node itself, so the innermost match wins.
    UiNode found = find(text, true);
    if (found == null) {
      found = find(text, false);
    }
    if (found == null) {
      throw new IllegalArgumentException("no clickable node or field shows \"" + text + "\"");
    }
    return found;
  }

  private UiNode find(String text, boolean exact) {
    for (UiNode child : children) {
      UiNode found = child.find(text, exact);
      if (found != null) {
        return found;
      }
    }
    if (actionable()) {
      List<String> texts = texts();
      if (clickable() != null && clickable().label != null) {
        texts.add(clickable().label);
      }
      for (String t : texts) {
        if (exact ? t.equals(text) : t.contains(text)) {
          return this;
        }
      }
    }
    return null;
  }

  /**
   * Taps the node: runs its onClick, or its onCheckedChange with the flipped state, or the click
   * callback of its modifier chain. A disabled node does nothing, as on a device.
   */
  public void click() {
    if (!enabled()) {
      return;
    }
    Object onClick = props.get("onClick");
    Object onCheckedChange = props.get("onCheckedChange");
    if (onClick != null) {
      ((w4.a_2) onClick).a();
    } else if (onCheckedChange != null) {
      ((w4.l_2) onCheckedChange).h(!is(props.get("checked")));
    } else if (clickable() != null) {
      clickable().click();
    } else {
      throw new IllegalStateException(type + " is not clickable");
    }
  }

  /**
   * Types into a field: calls its onValueChange with the new text, as a String or, where the field
   * holds a TextFieldValue, as one with the cursor at the end.
   */
  public void type(String text) {
    Object onValueChange = props.get("onValueChange");
    if (onValueChange == null) {
      throw new IllegalStateException(type + " is not a text field");
    }
    // With a TextFieldValue the cursor lands at text.length(), 3 for "abc"; the old value and
    // selection are replaced, not merged.
    Object value =
        props.get("value") instanceof p2.x_2
            ? new p2.x_2(text, k2.d0_2.b(text.length(), text.length()), 4)
            : text;
    ((w4.l_2) onValueChange).h(value);
  }

  /** Dismisses the topmost dialog or sheet under this node (back or a tap outside it). */
  public boolean dismiss() {
    // Children are tried last to first and ahead of the node itself, so only the topmost dialog's
    // onDismiss runs.
    for (int i = children.size() - 1; i >= 0; i--) {
      if (children.get(i).dismiss()) {
        return true;
      }
    }
    Object onDismiss = props.get("onDismiss");
    if (onDismiss != null) {
      ((w4.a_2) onDismiss).a();
      return true;
    }
    return false;
  }
}
