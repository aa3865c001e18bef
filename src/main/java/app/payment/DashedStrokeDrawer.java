/*
 * Draws a dashed outline in the given color, inset inside the scope's size. The stroke width is
 * scope.x(1) and the dash intervals come from scope.x(5) and scope.x(4). strokeWidth feeds the
 * radius value, and everything goes to j1.d_2.N together with the stroke.
 */
package app.payment;

import android.graphics.DashPathEffect;

public final class DashedStrokeDrawer implements w4.l_2 {
    public final long color;
    public final float strokeWidth;

    public DashedStrokeDrawer(long color, float strokeWidth) {
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object h(Object arg0) {
        final j1.d_2 scope = (j1.d_2) arg0;
        scope.getClass();
        final float strokePx = scope.x(1);
        // The offset is half the stroke on both axes and the size loses a full stroke, so the
        // drawn box is inset by half a stroke on every side. For example, strokePx 2 with a size
        // of 100x50 gives offset (1,1) and sizeShrunk 98x48.
        final float half = strokePx / 2;
        // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
        final long offset = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        // scope.d() carries width in its high 32 bits and height in its low 32 bits, and is
        // unpacked the same way offset is packed.
        final float width = Float.intBitsToFloat((int) (scope.d() >> 32)) - strokePx;
        final float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - strokePx;
        final long sizeShrunk = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        final float radius = scope.x(strokeWidth);
        // The same radius bits fill both the high and low halves of the fifth argument to N.
        final long radiusHigh = Float.floatToRawIntBits(radius);
        final int radiusBits = Float.floatToRawIntBits(radius);
        // DashPathEffect takes these as on-length then off-length, starting at phase 0.
        final float[] intervals = {scope.x(5), scope.x(4)};
        final DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        final h1.j_2 pathEffect = new h1.j_2(effect);
        final j1.g_2 stroke = new j1.g_2(strokePx, 0.0F, 0, 0, pathEffect, 14);
        j1.d_2.N(
            scope,
            color,
            offset,
            sizeShrunk,
            radiusHigh << 32 | radiusBits & 0xffffffffL,
            stroke,
            224
        );
        return k4.k_2.a;
    }
}
