/*
 * Composable callback that draws one context-menu icon from a captured icon id, color and flag
 * word, with bit 0 of the flags forced on. The integer argument is only cast, so null or a
 * non-Integer throws, and both values of kind lead to the same icon call.
 */
package app.ui.compose;

import app.base.UnitValue;
import app.functions.Lambda2;
import app.runtime.ComposeHelpers;
import app.runtime.UiComposer;

public final class IntArgLambda implements Lambda2 {
    public final int kind;
    public final int iconId;
    public final long color;
    public final int flags;

    /**
     * Parameter order differs from field order: icon id, flags, kind, then color.
     */
    public IntArgLambda(int iconId, int flags, int kind, long color) {
        this.kind = kind;
        this.iconId = iconId;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                ContextMenuViews.icon(this.iconId, ComposeHelpers.flags(this.flags | 1), this.color, composer);
                break;
            default:
                ContextMenuViews.icon(this.iconId, ComposeHelpers.flags(this.flags | 1), this.color, composer);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
