/*
 * Draws two stacked texts from the captured fields: the title at size 12, in palette.goldInk when
 * highlighted and palette.body otherwise, then totalLine at size 26 in palette.ink.
 */
package app.payment;

public final class LabeledTextLambda implements w4.q_2 {
    public final String title;
    public final boolean highlighted;
    public final Palette palette;
    public final String totalLine;

    public LabeledTextLambda(String title, boolean highlighted, Palette palette, String totalLine) {
        this.title = title;
        this.highlighted = highlighted;
        this.palette = palette;
        this.totalLine = totalLine;
    }

    @Override
    public final Object c(Object scopeObj, Object composerObj, Object flagsObj) {
        t.t_2 scope = (t.t_2) scopeObj;
        o0.q_2 composer = (o0.q_2) composerObj;
        int flags = (Integer) flagsObj;
        scope.getClass();
        // When composer.N returns false for these flag bits, nothing is drawn and composer.Q is
        // called instead; either way the method returns k4.k_2.a.
        if (composer.N(flags & 1, (flags & 0x11) != 16)) {
            boolean highlighted = this.highlighted;
            Palette palette = this.palette;
            long color = highlighted ? palette.goldInk : palette.body;
            ComposeViews.StyledText(title, 12, color, true, null, null, 2, 0.0F, composer, 1575984, 176);
            long inkColor = palette.ink;
            ComposeViews.StyledText(totalLine, 26, inkColor, true, null, null, 1, 1.2F, composer, 14158896, 48);
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
