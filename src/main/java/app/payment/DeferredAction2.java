/*
 * Composable callback that emits one of two pieces of content from a stored index, label and tag;
 * the constructor used chooses which.
 */
package app.payment;

import app.base.UnitValue;
import app.function.Callback2;
import app.runtime.ChangedBits;
import app.runtime.Composer;

/** Composable content that shows either an info banner (mode 0) or a section header. */
public final class DeferredAction2 implements Callback2 {
    public final int mode;

    public final int index;

    public final String label;

    public final String tag;

    /**
     * Chosen by the argument order index, label, tag, changed. It sets mode 0, so invoke shows the
     * info banner.
     */
    public DeferredAction2(final int index, final String label, final String tag, final int changed) {
        this.mode = 0;
        this.index = index;
        this.label = label;
        this.tag = tag;
    }

    /**
     * The order label, tag, changed, index sets mode 1, and any mode other than 0 shows the
     * section header.
     */
    public DeferredAction2(final String label, final String tag, final int changed, final int index) {
        this.mode = 1;
        this.label = label;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (mode) {
            case 0: {
                // Both callees get the value of updateChangedFlags(1), in different positions:
                // after the index for the banner, before it for the header.
                final int v = ChangedBits.updateChangedFlags(1);
                CollectScreens.InfoBanner(this.index, v, this.label, this.tag, composer);
                break;
            }
            default: {
                ComposeViews.SectionHeader(ChangedBits.updateChangedFlags(1), this.index, this.label, this.tag, composer);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
