package app.payment;

/**
 * Captures every argument of one CollectScreens.selectableOption call so that it can be made again
 * with whichever composer is passed to f.
 */
public final class ToggleRowComposable implements w4.p_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final w4.l_2 onChange;
    public final int padding;
    public final int flags;

    public ToggleRowComposable(String str, String str2, boolean z, boolean z2, boolean z3, w4.l_2 callback1, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.enabled = z2;
        this.visible = z3;
        this.onChange = callback1;
        this.padding = i;
        this.flags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The value in padding goes in the changed-flags position with its low bit set, and flags
        // is passed last.
        CollectScreens.CheckBoxRow(this.title, this.subtitle, this.checked, this.enabled, this.visible, this.onChange, (o0.q_2)obj, o0.b_2.v(this.padding | 1), this.flags);
        return k4.k_2.a;
    }
}
