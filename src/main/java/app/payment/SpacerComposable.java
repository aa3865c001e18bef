/*
 * Forwards its stored count, two colours, columns and style to CollectScreens.showAmountRow,
 * together with the composer.
 */
package app.payment;

public final class SpacerComposable implements w4.p_2 {
    public final int count;
    public final long onColor;
    public final long offColor;
    public final int columns;
    public final int style;

    public SpacerComposable(int count, long onColor, long offColor, int columns, int style, int i) {
        this.count = count;
        this.onColor = onColor;
        this.offColor = offColor;
        this.columns = columns;
        this.style = style;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        ((Number) flagsArg).intValue();
        // The incoming flags are read and dropped; only the constant from o0.b_2.v(1) reaches
        // showAmountRow.
        int flags = o0.b_2.v(1);
        CollectScreens.showAmountRow(this.count, this.onColor, this.offColor, this.columns, this.style, composer, flags);
        return k4.k_2.a;
    }
}
