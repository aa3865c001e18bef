/*
 * Two-argument callback whose constructor fixes the kind: given a w0.b_2 it renders
 * CollectScreens.BottomBar, and given a j0.c1_2 it calls y.r0_2.i, passing enabled either way; the
 * trailing int is not stored.
 */
package app.payment;

public final class ToggleLambda implements w4.p_2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                w0.b_2 variant = (w0.b_2) this.target;
                o0.q_2 composer = (o0.q_2) obj;
                // The BottomBar branch passes o0.b_2.v(49) as its changed value, and the other
                // branch passes o0.b_2.v(1).
                int changed = o0.b_2.v(49);
                CollectScreens.BottomBar(enabled, variant, composer, changed);
                break;
            }
            default: {
                j0.c1_2 state = (j0.c1_2) this.target;
                o0.q_2 composer = (o0.q_2) obj;
                int changed = o0.b_2.v(1);
                y.r0_2.i(state, enabled, composer, changed);
                break;
            }
        }
        return k4.k_2.a;
    }

    public ToggleLambda(j0.c1_2 target, boolean enabled, int unused) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
    }

    public ToggleLambda(boolean enabled, w0.b_2 target, int unused) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
    }
}
