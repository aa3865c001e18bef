package compose;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for one Compose UI modifier element: a named value kept in the modifier chain (padding,
 * size, background, semantics, ...). Its arguments are kept as given; nothing is applied.
 */
public class Element implements ui.UiModifier {

  public final String name;

  public final Object[] args;

  public Element(String name, Object... args) {
    this.name = name;
    this.args = args;
  }

  @Override
  public List<Object> elements() {
    return List.of(this);
  }

  @Override
  public String toString() {
    return name
        + Stream.of(args).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
  }
}
