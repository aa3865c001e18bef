/*
 * Lays out one amount-entry row around caller content. An outer node styled with shape and palette
 * colors holds a fixed symbol text, then an inner node with layout weight 1 that wraps the content
 * passed to c. Each node gets its own measure policy, local map, composite key and modifier
 * through the same shared setter values, applied in the same order.
 */
package app.payment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Intrinsics;

public final class RowLayoutLambda implements w4.q_2 {
    public final x.d_2 shape;
    public final boolean isSelected;
    public final Palette palette;
    public final boolean isNegative;

    public RowLayoutLambda(x.d_2 shape, boolean isSelected, Palette palette, boolean isNegative) {
        this.shape = shape;
        this.isSelected = isSelected;
        this.palette = palette;
        this.isNegative = isNegative;
    }

    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        w4.p_2 content = (w4.p_2) arg0;
        o0.q_2 composer = (o0.q_2) arg1;
        int changed = (Integer) arg2;
        int dirty = changed;
        // Bits 1 and 2 of changed are filled in only when the caller left them 0: 4 if
        // composer.h(content) is true, else 2. For example, changed 0 with h true gives dirty 4;
        // dirty & 19 is then 0, not 18, so the row is emitted.
        if ((changed & 6) == 0) {
            if (composer.h(content)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }
        int dirtyBit = dirty & 1;
        if (composer.N(dirtyBit, (dirty & 19) != 18)) {
            a1.o_2 modifierCompanion = a1.o_2.a;
            a1.r_2 modifierN = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 48, Float.NaN);
            x.d_2 shape = this.shape;
            a1.r_2 modifier = z4.a_2.z(modifierN, shape);
            // isSelected picks selectedSurface over surface here. isNegative picks error over
            // outline for the color passed to a.a_2.o along with the shape.
            a1.r_2 modifier_value = androidx.compose.foundation.a_2.a(modifier, this.isSelected ? this.palette.selectedSurface : this.palette.surface, h1.e0_2.a_3);
            a1.r_2 modifierO = a.a_2.o(1, this.isNegative ? this.palette.error : this.palette.outline, modifier_value, shape);
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, a1.d_2.n, composer, 48);
            int compositeKey = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 rowModifier = a1.a_2.c(androidx.compose.foundation.layout.a_2.h(modifierO, 12, 0.0F, 2), composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, composer, setLocalMap);
            z1.f setCompositeKey = z1.g_2.f_2;
            // The composite key is written only when composer.Q is true or composer.K() differs
            // from it, so an unchanged key is not set again.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                a2.f0_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowModifier, composer, setModifier);
            // The symbol text is emitted before the weighted node, so it comes first and content
            // follows it.
            ComposeViews.StyledText("\u20b9", 15, this.palette.muted, false, null, null, 0, 0.0F, composer, 54, 248);
            a1.r_2 modifier2 = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 6, 0.0F, 0.0F, 0.0F, 14);
            if (1.0f <= 0.0f) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.i, false);
            int compositeKey2 = Long.hashCode(composer.R);
            w0.f localMap2 = composer.l();
            // LayoutWeightElement(1.0f, true) gives the inner node weight 1 with fill turned on.
            a1.r_2 boxModifier = a1.a_2.c(modifier2.c(new LayoutWeightElement(1.0f, true)), composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, setMeasurePolicy);
            o0.b_2.t(localMap2, composer, setLocalMap);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey2)) {
                a2.f0_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            }
            o0.b_2.t(boxModifier, composer, setModifier);
            // content receives only bits 1 to 3 of dirty (dirty & 14); for example, dirty 5
            // becomes 4.
            content.f(composer, dirty & 14);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
