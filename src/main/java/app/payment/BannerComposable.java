package app.payment;

/**
 * Captures every argument of one ComposeViews.StatusBadge call so that the same call can be made
 * again with whichever composer is passed to f.
 */
public final class BannerComposable implements w4.p_2 {
    public final String text;
    public final ButtonStyle severity;
    public final a1.r_2 modifier;
    public final int padding;
    public final boolean visible;
    public final w4.a_2 onClick;
    public final int changed;
    public final int changedDefault;

    public BannerComposable(String text, ButtonStyle buttonStyle, a1.r_2 modifier, int padding, boolean visible, w4.a_2 clickAction, int changed, int changedDefault) {
        this.text = text;
        this.severity = buttonStyle;
        this.modifier = modifier;
        this.padding = padding;
        this.visible = visible;
        this.onClick = clickAction;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The first argument is the composer and the second is ignored. The changed flags always
        // go on with their low bit set.
        ComposeViews.StatusBadge(this.text, this.severity, this.modifier, this.padding, this.visible, this.onClick, (o0.q_2) obj, o0.b_2.v(this.changed | 1), this.changedDefault);
        return k4.k_2.a;
    }
}
