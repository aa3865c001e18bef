/*
 * Turns a click into one call on PaymentViewModel, chosen by kind, and every branch returns the
 * k4.k_2.a value held in unit. Most kinds forward straight to a single view-model method. Kinds 0
 * and 1 answer a pending confirmation. Kind 5 switches to the Payments tab on the Main screen,
 * then either announces a demo collection or refreshes.
 */
package app.payment;

import com.daldedex.paymatch.R;

import org.json.JSONObject;

/**
 * One click handler per kind. Several kinds share an action: 4, 8 and 13 all go back, 7 and 9 both
 * close, and 12 (record advance) and 14 (confirm) both confirm the payment. Kind 15 starts a manual desk and any kind above
 * it an automatic one (the desk start dialog's rows).
 */
public final class PaymentActions implements fn.Callback0 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentActions(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() { // WelcomeContent casts the desk start dialog's actions to functions.ClickAction
        return a();
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        PaymentViewModel viewModel = this.viewModel;
        DemoCollector collector = null;
        k4.k_2 unit = k4.k_2.a;
        switch (kind) {
            case 0:
                // Kind 0 clears pendingConfirm before answering true. Kind 1 answers false first
                // and clears afterwards. Both leave pendingConfirm null.
                viewModel.pendingConfirm.setValue(null);
                viewModel.answerConfirm(true);
                return unit;
            case 1:
                viewModel.answerConfirm(false);
                viewModel.pendingConfirm.setValue(null);
                return unit;
            case 2:
                viewModel.openDetail(null);
                return unit;
            case 3:
                viewModel.refresh();
                return unit;
            case 4:
                viewModel.goBack();
                return unit;
            case 5:
                // collector stays null unless the session is a DemoCollector. announce also needs
                // a non-null accountInfo value and isActive() on that collector.
                PendingStore api = viewModel.getSession();
                if (api instanceof DemoCollector) {
                    collector = (DemoCollector) api;
                }
                boolean announce = collector != null && (JSONObject) viewModel.accountInfo.getValue() != null && collector.isActive();
                // profileState takes masjidState whenever the session is a DemoCollector, even
                // when announce is false.
                if (collector != null) {
                    JSONObject jSONObject = collector.masjidState;
                    jSONObject.getClass();
                    viewModel.profileState.setValue(jSONObject);
                }
                viewModel.tab.setValue(HomeTab.Payments);
                viewModel.setScreen(Screen.Main);
                // With announce, the message always starts with demo_collect_arrived.
                // demo_alert_shown is added on a second line only when l4.l_2.U yields a payment
                // from recentPayments() and triggerDemoAlert returns true for the collector's mode
                // and that payment's id. Without announce, refresh runs unless isRefreshing
                // already reports true.
                if (announce && collector != null) {
                    JSONObject latest = (JSONObject) l4.l_2.U(viewModel.recentPayments());
                    String message;
                    if (latest != null) {
                        int index = collector.mode;
                        String id = latest.optString("id");
                        id.getClass();
                        if (viewModel.triggerDemoAlert(collector, index, id)) {
                            message = viewModel.getString(R.string.demo_collect_arrived) + "\n" + viewModel.getString(R.string.demo_alert_shown);
                        } else {
                            message = viewModel.getString(R.string.demo_collect_arrived);
                        }
                    } else {
                        message = viewModel.getString(R.string.demo_collect_arrived);
                    }
                    viewModel.showMessage(message);
                } else if (!viewModel.isRefreshing()) {
                    viewModel.refresh();
                }
                return unit;
            case 6:
                // submit runs only when canSubmit allows it; otherwise the click does nothing.
                if (viewModel.canSubmit()) {
                    viewModel.submit();
                }
                return unit;
            case 7:
                viewModel.close();
                return unit;
            case 8:
                viewModel.goBack();
                return unit;
            case 9:
                viewModel.close();
                return unit;
            case 10:
                viewModel.setExpanded(false);
                return unit;
            case 11:
                viewModel.setStep(PayMode.Confirm);
                return unit;
            case 12:
                viewModel.submitPayment(null);
                return unit;
            case 13:
                viewModel.goBack();
                return unit;
            case 14:
                viewModel.submitPayment(null);
                return unit;
            case 15:
                // Kind 15 passes false. Every kind from 16 upward, and any negative kind, falls to
                // default and passes true.
                viewModel.setShowAll(false);
                return unit;
            default:
                viewModel.setShowAll(true);
                return unit;
        }
    }
}
