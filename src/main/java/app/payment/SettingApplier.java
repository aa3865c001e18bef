/*
 * Makes one composable call, chosen by kind, with the view model and a captured JSON item. Kind 0
 * calls showSummary, kind 1 calls WhatsAppStatusRow, and any other kind calls MemberMatchCard.
 * Every argument is fixed in the constructor, so each call of f repeats the same rendering and
 * returns k_2.a.
 */
package app.payment;

import org.json.JSONObject;

import k4.k_2;
import o0.b_2;
import o0.q_2;
import w4.p_2;

public final class SettingApplier implements p_2 {
    public final JSONObject item;
    public final int changedFlags;
    public final int kind;
    public final PaymentViewModel viewModel;

    public SettingApplier(PaymentViewModel collectViewModel, JSONObject item, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = collectViewModel;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override // w4.p_2
    public final Object f(Object composerArg, Object changedArg) {
        int i = this.kind;
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer; it does not affect which call is made or its flags.
        switch (i) {
            case 0: {
                // The lowest bit is always set before b_2.v is called; for example, a changedFlags
                // of 0 becomes 1 and 6 becomes 7.
                int changed = b_2.v(this.changedFlags | 1);
                CollectScreens.showSummary(this.viewModel, this.item, composer, changed);
                break;
            }
            case 1: {
                int changed = b_2.v(this.changedFlags | 1);
                CollectScreens.WhatsAppStatusRow(this.viewModel, this.item, composer, changed);
                break;
            }
            default: {
                int changed = b_2.v(this.changedFlags | 1);
                CollectScreens.MemberMatchCard(this.viewModel, this.item, composer, changed);
                break;
            }
        }
        return k_2.a;
    }
}
