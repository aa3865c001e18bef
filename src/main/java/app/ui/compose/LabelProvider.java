/*
 * Supplies menu-item labels to a composition, with kind choosing the source. Kind 0 reads the
 * label field of a captured menu item, 1 turns a text classification's label into a string, and 2
 * takes a remote action's title. Each of these opens and closes a fixed-key group around the read,
 * so the composer's group layout stays the same on every call. Any other kind skips the group, or
 * throws when the flags ask for rendering.
 */
package app.ui.compose;

import app.base.UnitValue;
import app.functions.Lambda2;
import app.menudata.MenuItem;
import app.runtime.UiComposer;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class LabelProvider implements Lambda2 {
    public final int kind;
    public final Object captured;

    public LabelProvider(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                composer.startGroup(666084174);
                String label = ((MenuItem) this.captured).label;
                composer.endGroup(false);
                return label;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                composer2.startGroup(950061013);
                // String.valueOf turns a null label into the four-letter text "null" instead of
                // failing.
                String valueOf = String.valueOf(((TextClassification) this.captured).getLabel());
                composer2.endGroup(false);
                return valueOf;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                composer3.startGroup(-1376593684);
                // Here the title is converted with toString, so a null title throws a
                // NullPointerException.
                String title = ((RemoteAction) this.captured).getTitle().toString();
                composer3.endGroup(false);
                return title;
            default:
                UiComposer composer4 = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer4.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }
                composer4.skipGroup();
                return UnitValue.INSTANCE;
        }
    }
}
