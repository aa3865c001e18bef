package androidx.lifecycle;

/** Stands in for an R8-merged ActivityResultContract group; id 10 is RequestPermission. */
public class h0_2 {
  public final int id;

  public h0_2(int id) {
    this.id = id;
  }

  /** RequestPermission.parseResult: granted when the one grant result is PERMISSION_GRANTED. */
  public Object parseResult(int[] grantResults) {
    // Takes the grant results directly; the real contract reads them from the result Intent.
    return grantResults.length > 0 && grantResults[0] == 0;
  }
}
