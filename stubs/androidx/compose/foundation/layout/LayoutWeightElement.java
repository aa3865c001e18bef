package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation's LayoutWeightElement (Row/ColumnScope.weight), inert. */
public class LayoutWeightElement extends compose.Element {

  public LayoutWeightElement(float weight, boolean fill) {
    super("weight", weight, fill);
  }
}
