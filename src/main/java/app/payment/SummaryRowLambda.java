/*
 * Stores the arguments of one CollectScreens.SettingsRow call and replays them. f casts
 * composerArg to the composer type, sets bit 0 of the saved changed bits before o0.b_2.v, and
 * returns k4.k_2.a.
 */
package app.payment;

public final class SummaryRowLambda implements w4.p_2 {
    public final String label;
    public final String detail;
    public final long amount;
    public final w4.a_2 onClick;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public SummaryRowLambda(String label, String detail, long amount, w4.a_2 onClick, boolean enabled, int changedBits, int defaultBits) {
        this.label = label;
        this.detail = detail;
        this.amount = amount;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Only changedBits gains bit 0; defaultBits passes through unchanged as SettingsRow's last
        // argument, and changedArg is never read.
        int updateChangedFlags = this.changedBits | 1;
        o0.q_2 composer = (o0.q_2) composerArg;
        int updateChangedFlags2 = o0.b_2.v(updateChangedFlags);
        CollectScreens.SettingsRow(this.label, this.detail, this.amount, this.onClick, this.enabled, composer, updateChangedFlags2, this.defaultBits);
        return k4.k_2.a;
    }
}
