/*
 * Restart callback that redraws ComposeViews.ColorDot with the size, colour and a1.r_2 value
 * captured at construction, taking the composer from the first argument.
 */
package app.payment;

import base.UnitValue;
import functions.Callback2;
import runtime.ChangedBits;
import runtime.UiComposer;

public final class SizedBoxLambda implements Callback2 {
    public final float size;
    public final a1.r_2 modifier;
    public final int changed;
    public final long color;

    public SizedBoxLambda(float size, long color, a1.r_2 modifier, int changed) {
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The second argument only passes an Integer check, and the stored changed flags get bit 0
        // set before updateChangedFlags.
        ComposeViews.ColorDot(this.size, this.color, this.modifier, composer, ChangedBits.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
