/*
 * Accumulates drag movement into a long that packs two floats, the first in the high 32 bits and
 * the second in the low 32. consumeDrag adds each change to offset. While the measured distance is
 * below dp it returns a fixed marker. Once the distance reaches dp it returns a reduced offset,
 * computed per axis when an orientation is set, or from both components when the orientation is
 * null.
 */
package app.payment;

import java.io.Serializable;

public final class DragOffsetTracker {
    public final Serializable anchor;
    public long offset;

    public DragOffsetTracker(long j, int[] iArr) {
        this.offset = j;
        this.anchor = iArr;
    }

    /**
     * Horizontal reads the high 32 bits and any other orientation reads the low 32; the bits are
     * reinterpreted as a float.
     */
    public final float axisValue(long offset) {
        q.u0_2 orientation = (q.u0_2) this.anchor;
        return Float.intBitsToFloat((int) (orientation == q.u0_2.Horizontal ? offset >> 32 : offset & 4294967295L));
    }

    public final long consumeDrag(t1.r_2 changes, float dp) {
        long delta = g1.b_2.d(changes.c, changes.g);
        this.offset = g1.b_2.e(this.offset, delta);
        q.u0_2 orientation = (q.u0_2) this.anchor;
        float distance = orientation == null ? g1.b_2.c(this.offset) : Math.abs(axisValue(this.offset));
        // The check is written as !(distance >= dp) so that a NaN distance also counts as below
        // the threshold.
        if (!(distance >= dp)) {
            // Slop not yet exceeded: unspecified offset
            return 9205357640488583168L;
        }
        if (orientation == null) {
            long j = this.offset;
            float c = g1.b_2.c(j);
            long floatToRawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) / c);
            long slop = g1.b_2.f((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) / c) & 4294967295L) | (floatToRawIntBits << 32), dp);
            return g1.b_2.d(this.offset, slop);
        }
        // Only the main axis loses dp, moving toward zero. For example, -20 with dp 8 gives -20 -
        // (-1 * 8) = -12, and the cross-axis component is repacked unchanged in its own half.
        float signum = axisValue(this.offset) - (Math.signum(axisValue(this.offset)) * dp);
        long j2 = this.offset;
        q.u0_2 orientation2 = q.u0_2.Horizontal;
        float intBitsToFloat = Float.intBitsToFloat((int) (orientation == orientation2 ? j2 & 4294967295L : j2 >> 32));
        return orientation == orientation2
                ? ((long) Float.floatToRawIntBits(signum) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L)
                : ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(signum) & 4294967295L);
    }

    public DragOffsetTracker(q.u0_2 orientation, long offset) {
        this.anchor = orientation;
        this.offset = offset;
    }
}
