package h1;

/** Stand-in for Compose graphics' ImageBitmap over an Android Bitmap. */
public class f {

  public final android.graphics.Bitmap a;

  public f(android.graphics.Bitmap bitmap) {
    this.a = bitmap;
  }
}
