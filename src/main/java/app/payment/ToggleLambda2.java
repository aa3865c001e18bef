/*
 * Passes its label, checked state and toggle callback to CollectScreens.inputField with the
 * composer. The flags come from o0.b_2.v(49), not from the value it is called with.
 */
package app.payment;

public final class ToggleLambda2 implements w4.p_2 {
    public final String label;
    public final boolean checked;
    public final w4.a_2 onToggle;

    public ToggleLambda2(String label, boolean checked, w4.a_2 onToggle, int i) {
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        ((Number) flagsArg).intValue();
        int flags = o0.b_2.v(49);
        CollectScreens.inputField(this.label, this.checked, this.onToggle, composer, flags);
        return k4.k_2.a;
    }
}
