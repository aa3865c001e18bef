/*
 * Stores the arguments of one CollectScreens.debtRow call and replays it from f. The stored
 * changed value has bit 0 set and is passed through o0.b_2.v, the other fields go in unchanged,
 * and f returns k4.k_2.a.
 */
package app.payment;

import org.json.JSONObject;

public final class SplitDetailsContent implements w4.p_2 {
    public final PaymentViewModel formatter;
    public final JSONObject payload;
    public final boolean enabled;
    public final w4.a_2 onClick;
    public final int changed;
    public final int flags;

    public SplitDetailsContent(PaymentViewModel formatter, JSONObject payload, boolean enabled, w4.a_2 onClick,
            int changed, int flags) {
        this.formatter = formatter;
        this.payload = payload;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        o0.q_2 composerImpl = (o0.q_2) composer;
        int updatedChanged = o0.b_2.v(this.changed | 1);
        CollectScreens.debtRow(
                this.formatter,
                this.payload,
                this.enabled,
                this.onClick,
                composerImpl,
                updatedChanged,
                this.flags
        );
        return k4.k_2.a;
    }
}
