package androidx.compose.foundation.layout;

/** Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxSize), an inert element. */
public class FillElement extends compose.Element {

  /**
   * Keeps only a name; Compose's FillElement also holds a direction and a fill fraction.
   */
  public FillElement(String name) {
    super(name);
  }
}
