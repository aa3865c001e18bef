/*
 * Empty modifier with no elements.
 */
package a1;

import java.util.List;

/** Stand-in for Compose UI's Modifier.Companion: the empty modifier (a). */
public class o_2 implements ui.UiModifier {

  public static final o_2 a = new o_2();

  @Override
  public List<Object> elements() {
    return List.of();
  }

  @Override
  public String toString() {
    return "Modifier";
  }
}
