/*
 * Stores the arguments of one CollectScreens.LabeledTextField call and replays them whenever f
 * runs with a composer as its first argument. The second argument is not read, and the call also
 * receives o0.b_2.v(385) and flags before k4.k_2.a is returned.
 */
package app.payment;

public final class ButtonLambda implements w4.p_2 {
    public final String title;
    public final String subtitle;
    public final a1.r_2 modifier;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final w4.l_2 onClick;
    public final int flags;

    public ButtonLambda(String title, String subtitle, a1.r_2 modifier, boolean isEnabled, boolean isChecked, w4.l_2 onClick, int unused, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        o0.q_2 composer = (o0.q_2) arg0;
        CollectScreens.LabeledTextField(this.title, this.subtitle, this.modifier, this.isEnabled, this.isChecked, this.onClick, composer, o0.b_2.v(385), this.flags);
        return k4.k_2.a;
    }
}
