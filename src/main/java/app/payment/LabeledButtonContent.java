package app.payment;

/**
 * Forwards the stored title, subtitle, action label and enabled flag to InfoRow.
 */
public final class LabeledButtonContent implements w4.p_2 {
    public final String actionLabel;
    public final boolean enabled;
    public final int changed;
    public final String subtitle;
    public final String title;

    public LabeledButtonContent(String str, String str2, String str3, boolean z, int i) {
        this.title = str;
        this.subtitle = str2;
        this.actionLabel = str3;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked, and changed is passed on with bit 1 set.
        int flags = o0.b_2.v(this.changed | 1);
        String str = this.title;
        String str2 = this.subtitle;
        CollectScreens.DetailRow(str, str2, this.actionLabel, this.enabled, composer, flags);
        return k4.k_2.a;
    }
}
