package androidx.compose.foundation;

/** Stand-in for Compose foundation's BorderModifierNodeElement (border), an inert element. */
public class BorderModifierNodeElement extends compose.Element {

  public BorderModifierNodeElement(float widthDp, h1.j0_2 brush, h1.d0_2 shape) {
    super("border", widthDp, brush, shape);
  }
}
