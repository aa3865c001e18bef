/*
 * Calls CollectScreens.OptionCard with the captured value, label, enabled flag and modifier. Its
 * flags do not depend on any constructor input: the constant 385 goes through o0.b_2.v.
 */
package app.payment;

public final class TextFieldLambda implements w4.p_2 {
    public final String value;
    public final String label;
    public final boolean enabled;
    public final a1.r_2 modifier;

    public TextFieldLambda(String value, String label, boolean enabled, a1.r_2 modifier, int unusedFlags) {
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        o0.q_2 composer = (o0.q_2) composerObj;
        ((Integer) changedObj).intValue();
        int changedFlags = o0.b_2.v(385);
        CollectScreens.OptionCard(this.value, this.label, this.enabled, this.modifier, composer, changedFlags);
        return k4.k_2.a;
    }
}
