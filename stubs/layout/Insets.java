package layout;

/** Stand-in for Compose foundation's PaddingValues under this file's name. */
public class Insets extends Padding {

  public Insets(float start, float top, float end, float bottom) {
    super(start, top, end, bottom);
  }
}
