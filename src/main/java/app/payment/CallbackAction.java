/*
 * Runs one of two no-argument callbacks chosen when it is built, and returns k4.k_2.a in both
 * cases. The constructor's argument order fixes kind: (callback, flag) gives kind 0 and (flag,
 * holder) gives kind 1.
 */
package app.payment;

public final class CallbackAction implements w4.a_2 {
    /**
     * 0 selects the callback branch; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CallbackAction(w4.l_2 target, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public CallbackAction(boolean flag, h0.d_2 target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                w4.l_2 callback = (w4.l_2) target;
                // The callback receives the negated flag, so flag true passes false.
                callback.h(Boolean.valueOf(!flag));
                return k4.k_2.a;
            }
            default: {
                h0.d_2 holder = (h0.d_2) target;
                k4.k_2 v = k4.k_2.a;
                // With flag false the holder is never asked for i().
                if (flag) {
                    j5.n_2 continuation = holder.i();
                    // When i() returns null, q is skipped and k4.k_2.a is still returned.
                    if (continuation != null) {
                        j5.r_2 fValue = (j5.r_2) continuation;
                        fValue.q(v);
                    }
                }
                return v;
            }
        }
    }
}
