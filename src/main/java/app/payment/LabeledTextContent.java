/*
 * Composable callback that draws ComposeViews.VenueAvatar from the text, hint, spacing and two
 * colours fixed at construction, then returns Unit.INSTANCE.
 */
package app.payment;

import functions.Callback2;
import lang.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

public final class LabeledTextContent implements Callback2 {
    public final long primaryColor;
    public final float spacing;
    public final String text;
    public final long secondaryColor;
    public final String hint;

    public LabeledTextContent(String text, String hint, float spacing, long primaryColor, long secondaryColor, int flags) {
        this.text = text;
        this.hint = hint;
        this.spacing = spacing;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object composerObj, Object arg) {
        o0.q_2 composer = (o0.q_2) composerObj;
        ((Integer) arg).getClass();

        // The flags given to VenueAvatar come from the constant 0x181 and not from the second
        // argument, so every call passes the same flags.
        int flags = ComposeNodes.changedFlags(0x181);
        ComposeViews.VenueAvatar(this.text, this.hint, this.spacing, this.primaryColor, this.secondaryColor, composer, flags);
        return Unit.INSTANCE;
    }
}
