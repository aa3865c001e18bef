/*
 * Captures every argument of one CollectScreens.CheckBoxRow call, so the call can be repeated with
 * whichever composer f receives.
 */
package app.payment;

public final class ToggleRowComposable implements w4.p_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final w4.l_2 onChange;
    public final int padding;
    /**
     * Passed unchanged as CheckBoxRow's last argument.
     */
    public final int flags;

    public ToggleRowComposable(String title, String subtitle, boolean checked, boolean enabled, boolean visible, w4.l_2 onChange, int padding, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // padding is ORed with 1 before o0.b_2.v, so its lowest bit is always set; e.g. 6 becomes
        // 7. obj2 is not used.
        CollectScreens.CheckBoxRow(this.title, this.subtitle, this.checked, this.enabled, this.visible, this.onChange, (o0.q_2)obj, o0.b_2.v(this.padding | 1), this.flags);
        return k4.k_2.a;
    }
}
