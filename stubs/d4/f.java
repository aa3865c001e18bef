package d4;

/** Stands in for com.google.zxing.ReaderException (nothing found, checksum or format error). */
public class f extends Exception {
  public f(Throwable cause) {
    super(cause);
  }
}
