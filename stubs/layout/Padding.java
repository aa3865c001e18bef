package layout;

/** Stand-in for Compose foundation's PaddingValues under this file's name. */
public class Padding extends app.layout.PaddingValues {

  public Padding(float start, float top, float end, float bottom) {
    super(start, top, end, bottom);
  }
}
