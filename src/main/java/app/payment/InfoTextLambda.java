/*
 * Draws one of three small pieces, chosen by kind, with colors from palette. Kinds 0 and 1 resolve
 * a string resource through z4.a_2.a0 and pass it with palette.text to l0.z2_2.b. Kind 2 and every
 * other value build the same modifier chain and pass it with palette.outline to t.m_2.a. Each
 * branch returns k4.k_2.a.
 */
package app.payment;

import com.daldedex.paymatch.R;

public final class InfoTextLambda implements w4.p_2 {
    /**
     * Only 0 and 1 select text; any other value, negatives included, takes the same path as 2.
     */
    public final int kind;
    public final Palette palette;

    public InfoTextLambda(Palette palette, int kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        int kind = this.kind;
        h1.d0_2 bg = h1.e0_2.a_3;
        k4.k_2 unitValue = k4.k_2.a;
        Palette palette = this.palette;
        switch (kind) {
            case 0: {
                o0.q_2 composer = (o0.q_2) arg0;
                int changed = (int) arg1;
                // (changed & 3) != 2 looks only at the low two bits, so changed 2 gives false and
                // 0, 1 or 3 give true. That result goes to composer.N with bit 0; when N returns
                // false nothing is drawn and composer.Q runs instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l0.z2_2.b(z4.a_2.a0(R.string.desk_start_title, composer), null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 1: {
                o0.q_2 composer = (o0.q_2) arg0;
                int changed = (int) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    l0.z2_2.b(z4.a_2.a0(R.string.choose_fund, composer), null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 2: {
                o0.q_2 composer = (o0.q_2) arg0;
                int changed = (int) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    t.m_2.a(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 10, 0.0F, 0.0F, 13), 40, 4), x.e_2.a(2)), palette.outline, bg), composer, 0);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
        }
        o0.q_2 composer = (o0.q_2) arg0;
        int changed = (int) arg1;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            t.m_2.a(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 10, 0.0F, 0.0F, 13), 40, 4), x.e_2.a(2)), palette.outline, bg), composer, 0);
        } else {
            composer.Q();
        }
        return unitValue;
    }
}
