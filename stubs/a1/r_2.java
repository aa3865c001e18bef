/*
 * Modifier chain; c joins two chains.
 */
package a1;

import java.util.List;

/**
 * Stand-in for Compose UI's Modifier: a chain of elements (see compose.Element, compose.Clickable);
 * c = then concatenates. elements() lets the screen printer read the chain. Modifier values are of
 * the chain's last name, ui.UiModifier.
 */
public interface r_2 {

  List<Object> elements();

  default ui.UiModifier c(r_2 other) {
    return compose.ModifierChain.of(this, other);
  }
}
