/*
 * Stores the six arguments of one ComposeViews.ActionButton call and replays them. f ignores
 * changedArg, casts composerArg to the composer type, passes the stored bits through o0.b_2.v with
 * bit 0 set, and returns k4.k_2.a.
 */
package app.payment;

public final class AmountButtonLambda implements w4.p_2 {
    public final int icon;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final w4.a_2 onClick;
    public final int changedBits;

    public AmountButtonLambda(int icon, String text, long textColor, long backgroundColor, w4.a_2 onClick, int changedBits) {
        this.icon = icon;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Only bit 0 is forced on, so stored bits 6 become 7 before o0.b_2.v sees them. Replaying
        // the call therefore never depends on the flags given to f.
        int updateChangedFlags = this.changedBits | 1;
        o0.q_2 composer = (o0.q_2) composerArg;
        int updateChangedFlags2 = o0.b_2.v(updateChangedFlags);
        ComposeViews.ActionButton(this.icon, this.text, this.textColor, this.backgroundColor, this.onClick, composer, updateChangedFlags2);
        return k4.k_2.a;
    }
}
