package app.payment;

/**
 * Captures every argument of one ComposeViews.BorderedSurface call so that it can be made again with
 * whichever composer is passed to f.
 */
public final class CardComposable implements w4.p_2 {
    public final String title;
    public final String body;
    public final String amount;
    public final boolean enabled;
    public final String tag;
    public final w4.a_2 onClick;
    public final int changed;
    public final int changedDefault;

    public CardComposable(String title, String body, String amount, boolean enabled, String tag, w4.a_2 clickAction, int changed, int changedDefault) {
        this.title = title;
        this.body = body;
        this.amount = amount;
        this.enabled = enabled;
        this.tag = tag;
        this.onClick = clickAction;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The changed flags always go on with their low bit set, and the second argument is
        // ignored.
        ComposeViews.InfoRow(this.title, this.body, this.amount, this.enabled, this.tag, this.onClick, (o0.q_2)obj, o0.b_2.v(this.changed | 1), this.changedDefault);
        return k4.k_2.a;
    }
}
