package m1;

/** Stand-in for Compose graphics' BitmapPainter: keeps the image and size; g = filterQuality. */
public class a_2 {

  public final h1.f a;

  public final long b;

  public int g;

  public a_2(h1.f image, long srcSize) {
    this.a = image;
    this.b = srcSize;
  }

  @Override
  public String toString() {
    return "bitmap";
  }
}
