/*
 * A composable-slot callback that holds the arguments of one CollectScreens.DetailRow call. f
 * replays that call with the given composer and with the stored changed value, with bit 1 set,
 * passed through o0.b_2.v. The Integer argument is only checked to be non-null.
 */
package app.payment;

public final class LabeledButtonContent implements w4.p_2 {
    public final String actionLabel;
    public final boolean enabled;
    public final int changed;
    public final String subtitle;
    public final String title;

    public LabeledButtonContent(String title, String subtitle, String actionLabel, boolean enabled, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        ((Integer) obj2).getClass();
        int flags = o0.b_2.v(this.changed | 1);
        CollectScreens.DetailRow(this.title, this.subtitle, this.actionLabel, this.enabled, composer, flags);
        return k4.k_2.a;
    }
}
