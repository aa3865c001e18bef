/*
 * Draws one text element inside a layout scope, using text from PromptOptions and a colour from
 * the Palette. Kind 0 shows the options' label in brandInk. Any other kind shows the options' key
 * in body colour. The two calls to l0.z2_2.b otherwise differ only in the o2.m_2.h argument and
 * the flag values.
 */
package app.payment;

public final class ContentLambda2 implements w4.q_2 {
    public final int kind;
    public final PromptOptions options;
    public final Palette palette;

    public ContentLambda2(PromptOptions promptOptions, Palette palette, int kind) {
        this.kind = kind;
        this.options = promptOptions;
        this.palette = palette;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        o0.q_2 composer = (o0.q_2) composerArg;
        t.p0_2 layoutScope = (t.p0_2) scopeArg;
        // Bits 0 and 4 of the flags decide the second argument to N. It is false only when bit 4
        // is set and bit 0 is clear: 16 gives false, while 17 or 0 give true, and only false takes
        // the Q branch.
        int intValue = (Integer) flagsArg;
        switch (kind) {
            case 0:
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    l0.z2_2.b(this.options.label, null, this.palette.brandInk, 0L, o2.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                } else {
                    composer.Q();
                }
                return k4.k_2.a;
            default:
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    l0.z2_2.b(this.options.key, null, this.palette.body, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.Q();
                }
                return k4.k_2.a;
        }
    }
}
