/*
 * Calls ComposeViews.LabelText with the captured text, size, color and modifier, using the
 * composer passed in. The stored changedFlags, with their lowest bit set, go through o0.b_2.v
 * before they are passed on, and defaultFlags are passed as stored.
 */
package app.payment;

public final class StyledTextLambda implements w4.p_2 {
    public final String text;
    public final int textSize;
    public final long color;
    public final a1.r_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextLambda(String text, int textSize, long color, a1.r_2 modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        o0.q_2 composer = (o0.q_2) composerObj;
        ((Integer) changedObj).intValue();
        int updatedFlags = o0.b_2.v(this.changedFlags | 1);
        ComposeViews.LabelText(this.text, this.textSize, this.color, this.modifier, composer, updatedFlags, this.defaultFlags);
        return k4.k_2.a;
    }
}
