package t;

/** Stand-in for Compose foundation's PaddingValuesImpl. */
public class j0_2 extends layout.Insets {

  public j0_2(float start, float top, float end, float bottom) {
    super(start, top, end, bottom);
  }
}
