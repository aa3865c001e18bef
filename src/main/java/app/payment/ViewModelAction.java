/*
 * Callback object that maps an integer kind onto one view-model operation. invoke serves the click
 * kinds through a switch; some kinds delegate to ScreenActions, PaymentActions or SettingHandler
 * and return their result. h serves the value path and passes the text to search. A fund chooser
 * row goes through chooseFund, which reads and clears dialogMode before deciding where the item
 * goes.
 */
package app.payment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.json.JSONObject;

/**
 * Click and value callbacks on the view model; the kind picks the action and item is the receipt
 * or payment the action is for, when it has one.
 */
public final class ViewModelAction implements fn.Callback0, app.functions.Lambda1 {
    public final PaymentViewModel vm;
    /**
     * Null when built through the two-argument constructor; only kinds 28, 30, 31 and 32 read it.
     */
    public final JSONObject item;
    public final int kind;

    public ViewModelAction(PaymentViewModel vm, int kind) {
        this(vm, null, kind);
    }

    public ViewModelAction(PaymentViewModel vm, JSONObject item, int kind) {
        this.vm = vm;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PaymentViewModel vm = this.vm;
        switch (kind) {
            case 2:
            case 5:
                // Privacy policy and account deletion live on the masjid's web page.
                vm.openUrl(vm.store.currentMasjidUrl());
                break;
            case 4:
            case 6:
                // Opens the system details page of this app's own package.
                settings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + vm.context.getPackageName()));
                break;
            case 7:
            case 33:
            case 35:
                vm.close();
                break;
            case 14:
                // The fund chooser is dismissed.
                vm.dialogMode.setValue(null);
                break;
            case 28:
                chooseFund();
                break;
            case 40:
                // Split's "add a fund" opens the fund chooser for the split, once the funds are loaded.
                vm.setStep(PayMode.Split);
                break;
            case 20:
            case 39:
                vm.showDialog(null);
                break;
            case 22:
                vm.setScreen(Screen.CollectPick);
                break;
            // The handler's result is returned as is, in place of the unit value at the end.
            case 23:
                // The reading-off banner does what the Settings switch does when turned on.
                return new SettingHandler(vm, 5).h(true);
            case 24:
                settings("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", null);
                break;
            case 30:
            case 32:
                vm.printReceipt(item);
                break;
            case 31:
                vm.shareReceipt(item);
                break;
            case 34:
                // The desk card's Confirm: issue the receipts for the payment received.
                vm.submitPayment(null);
                break;
            case 36:
                vm.logout();
                break;
            case 37:
                // Dismissing the sheet of receipts just issued leaves the confirm flow too.
                if ((Boolean) vm.issueMode.getValue()) {
                    vm.close();
                }
                // The receipt sheet state is cleared whichever way issueMode is set.
                vm.receiptState.setValue(null);
                break;
            // Kinds 42 to 44 hand off to other action classes and return their results.
            case 42:
                return new ScreenActions(vm, 5).a();
            case 43:
                return new PaymentActions(vm, 10).a();
            case 44:
                return new ScreenActions(vm, 28).a();
            // Every kind not listed above goes back to the Pick screen, 41 included when invoke is
            // called.
            default:
                vm.setScreen(Screen.Pick);
                break;
        }
        return k4.k_2.a;
    }

    /** Kind 41: the search field's text. */
    @Override
    public final Object h(Object text) {
        vm.search((String) text);
        return k4.k_2.a;
    }

    /**
     * A row of the fund chooser (item is the due in Collect, else the fund; "all dues" has none): in
     * Collect and Split it becomes a ticked line, elsewhere it is the fund the payment goes to.
     */
    private void chooseFund() {
        // The mode is read before dialogMode is cleared; clearing first would leave mode null and
        // send every row to selectFund.
        PayMode mode = (PayMode) vm.dialogMode.getValue();
        vm.dialogMode.setValue(null);
        // A null item (the all-dues row) or any mode other than Collect and Split makes the item
        // the payment's fund.
        if (item == null || mode != PayMode.Collect && mode != PayMode.Split) {
            vm.selectFund(item);
            if (mode == PayMode.Pick) {
                vm.pickMember(vm.getManualMatch()); // the pick goes on with the chosen fund
            }
            return;
        }
        // Collect adds to the fund lines and Split to the split rows; the key names differ because
        // Collect rows are dues and Split rows are funds.
        o0.i1_2 rows = mode == PayMode.Collect ? vm.fundLineState : vm.splitRows;
        // A new list is built from the current one so the state holder gets a fresh value;
        // choosing a row already listed adds another line.
        java.util.List<Object> next = new java.util.ArrayList<>((java.util.List<Object>) rows.getValue());
        boolean fund = mode == PayMode.Split;
        // Example: in Split a fund with id, name and outstanding becomes a line with that id and
        // name and the outstanding converted by toPaise; Collect uses the due's fund_id and fund
        // instead.
        next.add(new AccountState(item.optString(fund ? "id" : "fund_id"), item.optString(fund ? "name" : "fund"),
                CollectScreens.toPaise(item.opt("outstanding")), "", true, "", false));
        rows.setValue(next);
    }

    private void settings(String action, Uri data) {
        Intent intent = new Intent(action, data);
        vm.activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
