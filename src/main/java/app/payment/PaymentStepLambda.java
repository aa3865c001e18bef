/*
 * Captures a layout scope, view model, receipt JSON and change flags at construction, and on each
 * invoke hands them, with the UiComposer taken from the first argument, to a CollectScreens
 * receipt function.
 */
package app.payment;

import base.UnitValue;
import functions.Callback2;
import layout.LayoutScope;
import runtime.ChangedBits;
import runtime.UiComposer;

import org.json.JSONObject;

/**
 * Restart callback that calls one of two receipt composables again with the captured arguments.
 * Kind 0 selects DeskCard and any other value selects showReceiptDetails.
 */
public final class PaymentStepLambda implements Callback2 {
    public final JSONObject receipt;
    public final PaymentViewModel model;
    public final LayoutScope scope;
    public final int changed;
    public final int kind;

    public PaymentStepLambda(LayoutScope layoutScope, PaymentViewModel paymentViewModel, JSONObject receipt, int changed, int kind) {
        this.kind = kind;
        this.scope = layoutScope;
        this.model = paymentViewModel;
        this.receipt = receipt;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument must be an Integer; the cast and getClass below throw otherwise,
        // including on null.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = this.changed;
        switch (kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, as the other restart
                // callbacks here also do.
                CollectScreens.DeskCard(this.scope, this.model, this.receipt, composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                // This branch casts the stored scope to t.t_2, so a scope of any other type fails
                // with ClassCastException.
                CollectScreens.showReceiptDetails((t.t_2) this.scope, this.model, this.receipt, composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
