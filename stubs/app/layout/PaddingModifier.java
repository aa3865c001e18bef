package app.layout;

/** Stand-in for a foundation padding modifier built in a library lambda: an inert element. */
public class PaddingModifier extends compose.Element {

  public PaddingModifier(PaddingSource source) {
    super("padding", source);
  }
}
