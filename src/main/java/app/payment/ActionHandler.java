/*
 * Runs one view-model action chosen by an integer kind fixed at construction, always against the
 * JSON payload the instance was built with. Calling a() switches on kind and forwards the payload,
 * or a field read from it, to a PaymentViewModel method. PaymentsContent, for example, builds one
 * with kind 8 for each posted-payment row and uses it as that row's click handler. Several kinds
 * route to the same call, and every branch returns the same shared value from k4.k_2.a.
 */
package app.payment;

import org.json.JSONObject;

public final class ActionHandler implements w4.a_2 {
    /**
     * Selects the branch in a(): values 0 to 18 each have a case, and any other value, negative
     * ones included, falls through to showDismiss.
     */
    public final int kind;
    public final PaymentViewModel viewModel;
    public final JSONObject payload;

    public ActionHandler(PaymentViewModel paymentViewModel, JSONObject payload, int kind) {
        this.kind = kind;
        this.viewModel = paymentViewModel;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        k4.k_2 unitValue = k4.k_2.a;
        JSONObject payload = this.payload;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Without a session nothing happens here. Busy is not set and no DuesLoadJob is
                // built, so the busy flag is only raised when a job is actually handed to g5.z_2.q
                // with the view model's scope.
                PendingStore store = paymentViewModel.getSession();
                if (store != null) {
                    paymentViewModel.setBusy(true);
                    g5.z_2.q(paymentViewModel.scope, null, new DuesLoadJob(paymentViewModel, payload, store, null, 1), 3);
                }
                return unitValue;
            case 1:
                PendingStore store2 = paymentViewModel.getSession();
                if (store2 != null) {
                    // optString gives its default for a missing key instead of throwing. The
                    // screen still returns to Main below even when there is no session to delete
                    // from.
                    store2.delete(payload.optString("key"));
                }
                paymentViewModel.setScreen(Screen.Main);
                return unitValue;
            case 2:
                paymentViewModel.openReview(payload);
                return unitValue;
            case 3:
                JSONObject member = payload;
                // The collect flow starts only when there is no desk session or collection is
                // already running; otherwise the call does nothing. State is reset before the new
                // due is stored and the screen switches, and the latest data is refreshed last.
                if (paymentViewModel.getDeskSession() == null || paymentViewModel.isCollecting()) {
                    paymentViewModel.resetState();
                    paymentViewModel.pendingDue.setValue(member);
                    paymentViewModel.setScreen(Screen.CollectDues);
                    paymentViewModel.refreshLatest();
                }
                return unitValue;
            case 4:
                paymentViewModel.loadReceipt(payload);
                return unitValue;
            case 5:
                paymentViewModel.loadReceipt(payload);
                return unitValue;
            case 6:
                paymentViewModel.shareReceipt(payload);
                return unitValue;
            case 7:
                String id = payload.optString("id");
                paymentViewModel.sendNoticeToMember(id);
                return unitValue;
            case 8:
                JSONObject member2 = payload;
                // This is the branch behind the posted-payment rows in PaymentsContent. The
                // dismissed flag is cleared before the tapped row becomes the pending member.
                paymentViewModel.dismissed.setValue(Boolean.FALSE);
                paymentViewModel.setPendingMember(member2);
                return unitValue;
            case 9:
                paymentViewModel.printReceipt(payload);
                return unitValue;
            case 10:
                // Two or more rows ask for confirmation first. Fewer rows hide the confirmation
                // and start picking for this payment directly.
                if (paymentViewModel.masjids().size() >= 2) {
                    paymentViewModel.pendingConfirm.setValue(payload);
                    paymentViewModel.setConfirmVisible(true);
                } else {
                    paymentViewModel.pendingPayment.setValue(payload);
                    paymentViewModel.confirmVisible.setValue(Boolean.FALSE);
                    paymentViewModel.startPick();
                }
                return unitValue;
            case 11:
                paymentViewModel.confirmDropLocal(payload);
                return unitValue;
            case 12:
                paymentViewModel.openReview(payload);
                return unitValue;
            case 13:
                paymentViewModel.confirmFromJson(payload);
                return unitValue;
            case 14:
                String id2 = payload.optString("id");
                paymentViewModel.submitPayment(id2);
                return unitValue;
            case 15:
                paymentViewModel.shareReceipt(payload);
                return unitValue;
            case 16:
                paymentViewModel.printReceipt(payload);
                return unitValue;
            case 17:
                paymentViewModel.openReview(payload);
                return unitValue;
            case 18:
                paymentViewModel.openReview(payload);
                return unitValue;
            default:
                paymentViewModel.showDismiss(payload);
                return unitValue;
        }
    }
}
