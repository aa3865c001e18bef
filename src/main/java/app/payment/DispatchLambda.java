/*
 * Two-argument callback that, when invoked with a UiComposer and an Integer, re-runs one of four
 * screen functions chosen by the stored kind. The PaymentViewModel constructor takes the kind from
 * its caller, while the UiModifier constructor always sets kind 4. Every branch returns
 * UnitValue.INSTANCE.
 */
package app.payment;

import base.UnitValue;
import functions.Callback2;
import runtime.ChangedBits;
import runtime.UiComposer;
import surface.Surfaces;
import ui.UiModifier;

public final class DispatchLambda implements Callback2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The second argument is not stored; only the modifier and flags are kept, and the fixed kind
     * 4 sends invoke to its default branch.
     */
    public DispatchLambda(UiModifier modifier, int ignored, int flags) {
        this.kind = 4;
        this.target = modifier;
        this.flags = flags;
    }

    public DispatchLambda(PaymentViewModel paymentViewModel, int flags, int kind) {
        this.kind = kind;
        this.target = paymentViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 both call showDeskMode, 2 calls showDemoBanner, 3 calls PaymentTabs, and
        // any other value, such as the 4 from the modifier constructor, draws the surface.
        switch (this.kind) {
            case 0:
                PaymentViewModel model = (PaymentViewModel) this.target;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so stored flags 6
                // are passed in as 6 | 1 = 7.
                CollectScreens.showDeskMode(model, (UiComposer) obj, ChangedBits.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                model = (PaymentViewModel) this.target;
                intValue = ((Integer) obj2).intValue();
                CollectScreens.showDeskMode(model, (UiComposer) obj, ChangedBits.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                model = (PaymentViewModel) this.target;
                intValue = ((Integer) obj2).intValue();
                CollectScreens.showDemoBanner(model, (UiComposer) obj, ChangedBits.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                // The Integer argument is only checked by the cast and getClass call below, which
                // throw on a wrong type or on null.
                model = (PaymentViewModel) this.target;
                ((Integer) obj2).getClass();
                CollectScreens.PaymentTabs(model, (UiComposer) obj, ChangedBits.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                UiModifier modifier = (UiModifier) this.target;
                ((Integer) obj2).getClass();
                UiComposer composer = (UiComposer) obj;
                // Unlike the other branches, the stored flags go to drawSurface as a separate
                // argument, and the changed value is built from bit 0 alone.
                int changed = ChangedBits.updateChangedFlags(1);
                Surfaces.drawSurface(modifier, composer, changed, this.flags);
                return UnitValue.INSTANCE;
        }
    }
}
