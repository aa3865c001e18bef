/*
 * Holds the arguments for one ComposeViews.StyledText call and replays them each time f is
 * invoked. f casts its first argument to the composer, ignores the second and returns k4.k_2.a.
 */
package app.payment;

public final class AmountFieldLambda implements w4.p_2 {
    public final String text;
    public final int maxLines;
    public final long durationMillis;
    public final boolean isBold;
    public final a1.r_2 modifier;
    public final v2.k_2 style;
    public final int colorIndex;
    public final float weight;
    public final int minLines;
    public final int flagsMask;

    public AmountFieldLambda(String text, int maxLines, long durationMillis, boolean isBold, a1.r_2 modifier, v2.k_2 style, int colorIndex, float weight, int minLines, int flagsMask) {
        this.text = text;
        this.maxLines = maxLines;
        this.durationMillis = durationMillis;
        this.isBold = isBold;
        this.modifier = modifier;
        this.style = style;
        this.colorIndex = colorIndex;
        this.weight = weight;
        this.minLines = minLines;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        o0.q_2 composer = (o0.q_2) arg0;
        // minLines reaches StyledText only through o0.b_2.v, after its lowest bit is set, so 4
        // becomes 5 and 5 stays 5. flagsMask is passed unchanged.
        ComposeViews.StyledText(text, maxLines, durationMillis, isBold, modifier, style, colorIndex, weight, composer, o0.b_2.v(minLines | 1), flagsMask);
        return k4.k_2.a;
    }
}
