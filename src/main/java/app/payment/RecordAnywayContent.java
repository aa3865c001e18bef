/*
 * Draws a Warn-style badge labelled with the record_anyway string, whose click runs an
 * ActionHandler built over the view model and data. The two modes differ only in the action code
 * given to ActionHandler. When composer.N returns false, composer.Q is called and nothing is
 * drawn.
 */
package app.payment;

import com.daldedex.paymatch.R;

import org.json.JSONObject;

public final class RecordAnywayContent implements w4.q_2 {
    /**
     * 0 builds the handler with code 7; any other value uses code 14.
     */
    public final int mode;
    public final PaymentViewModel viewModel;
    public final JSONObject data;

    public RecordAnywayContent(PaymentViewModel viewModel, JSONObject jSONObject, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.data = jSONObject;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                o0.q_2 composer = (o0.q_2) obj2;
                int i = (Integer) obj3;
                // False only when bit 0x10 of i is set and bit 0x01 is clear; e.g. i = 16 skips
                // drawing and i = 17 draws.
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    String s = z4.a_2.a0(R.string.record_anyway, composer);
                    a1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 10, 0.0f, 0.0f, 13);
                    // The click handler is remembered in the composer and rebuilt only when
                    // viewModel or data changed, or when K returns o0.l_2.a, so recompositions
                    // reuse one instance.
                    boolean changed = composer.h(viewModel) | composer.h(data);
                    Object r = composer.K();
                    // The single | makes both h calls run every time, even when the first one
                    // already reports a change.
                    if (changed || r == o0.l_2.a) {
                        r = new ActionHandler(viewModel, data, 7);
                        composer.e0(r);
                    }
                    w4.a_2 click = (w4.a_2) r;
                    // The badge gets 0 and false for the two positions after the modifier, and the
                    // 432 and 24 arguments are passed as they are.
                    ComposeViews.StatusBadge(s, ButtonStyle.Warn, modifier, 0, false, click, composer, 432, 24);
                } else {
                    composer.Q();
                }
                return k4.k_2.a;
            }
            default: {
                o0.q_2 composer = (o0.q_2) obj2;
                int i = (Integer) obj3;
                if (composer.N(i & 1, (i & 0x11) != 16)) {
                    String s = z4.a_2.a0(R.string.record_anyway, composer);
                    a1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 10, 0.0f, 0.0f, 13);
                    boolean changed = composer.h(viewModel) | composer.h(data);
                    Object r = composer.K();
                    if (changed || r == o0.l_2.a) {
                        // Only the code differs from the mode 0 branch; changed is computed and
                        // the remembered handler reused in the same way.
                        r = new ActionHandler(viewModel, data, 14);
                        composer.e0(r);
                    }
                    w4.a_2 click = (w4.a_2) r;
                    ComposeViews.StatusBadge(s, ButtonStyle.Warn, modifier, 0, false, click, composer, 432, 24);
                } else {
                    composer.Q();
                }
                return k4.k_2.a;
            }
        }
    }
}
