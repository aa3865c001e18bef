package app.payment;

import java.util.EnumMap;

// Decodes the centred square crop of a width x height byte frame; returns null when nothing is decoded.
public abstract class QrDecoder {

    public static final EnumMap hints = new EnumMap<>(d4.b_2.class);
    static {
        hints.put(d4.b_2.TRY_HARDER, Boolean.TRUE);
        hints.put(d4.b_2.CHARACTER_SET, "UTF-8");
    }

    public static String decode(byte[] data, int dataWidth, int dataHeight) {
        if (data == null || dataWidth <= 0 || dataHeight <= 0 || data.length < dataWidth * dataHeight) return null;
        // Example: a 640 x 480 frame gives a 480 square with left 80 and top 0.
        final int size = Math.min(dataWidth, dataHeight);
        final int left = (dataWidth - size) / 2;
        final int top = (dataHeight - size) / 2;
        try {
            final d4.e_2 source = new d4.e_2(data, dataWidth, dataHeight, left, top, size, size);
            return (String) new g4.a_2().a(new a2.k3_2(new e4.e_2(source), 1), hints).e;
        } catch (d4.f | RuntimeException ignored) {
            return null; // decoding failures yield null
        }
    }
}
