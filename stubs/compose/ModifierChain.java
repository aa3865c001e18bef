package compose;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's CombinedModifier: the elements of a modifier chain, in order. */
public final class ModifierChain implements ui.UiModifier {

  private final List<Object> elements;

  private ModifierChain(List<Object> elements) {
    this.elements = elements;
  }

  @Override
  public List<Object> elements() {
    return elements;
  }

  /** Concatenates the elements of the given modifiers (Modifier.then). */
  public static ui.UiModifier of(Object... modifiers) {
    List<Object> all = new ArrayList<>();
    for (Object m : modifiers) {
      all.addAll(((a1.r_2) m).elements());
    }
    return new ModifierChain(all);
  }

  /** modifier.then(a new element named name with these arguments). */
  public static ui.UiModifier with(Object modifier, String name, Object... args) {
    return of(modifier, new Element(name, args));
  }

  @Override
  public String toString() {
    return elements.toString();
  }
}
