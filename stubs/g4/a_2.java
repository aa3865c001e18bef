package g4;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.EnumMap;
import java.util.Map;

/** Stands in for com.google.zxing.qrcode.QRCodeReader (a = decode), handing on to it. */
public final class a_2 {
  /** The decode result: e is its text. */
  public static final class Decoded {
    /**
     * Only the text is kept; zxing's Result also carries the raw bytes, the result points and the
     * barcode format.
     */
    public final String e;

    Decoded(String e) {
      this.e = e;
    }
  }

  public Decoded a(a2.k3_2 image, Map<d4.b_2, Object> hints) throws d4.f {
    Map<DecodeHintType, Object> real = new EnumMap<>(DecodeHintType.class);
    hints.forEach((k, v) -> real.put(DecodeHintType.valueOf(k.name()), v));
    try {
      return new Decoded(new QRCodeReader().decode(image.bitmap, real).getText());
    } catch (ReaderException e) {
      throw new d4.f(e);
    }
  }
}
