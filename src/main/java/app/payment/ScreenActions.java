/*
 * Carries out one numbered action on a shared PaymentViewModel when a() is called. Most cases make
 * a single view-model call. The rest build PromptOptions dialogs from string resources, compare
 * split lines with receipt lines before confirming, read the saved diagnostic entry, share review
 * receipts, run a demo simulation, or reload the split screen and start its job. Results are
 * stored in the view model's value holders, such as dialogMode, changedLines, splitRows, banner
 * and dashboard, rather than returned.
 */
package app.payment;

import android.app.Activity;
import android.content.SharedPreferences;

import com.daldedex.paymatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * No-argument UI callback; action picks which PaymentViewModel operation runs, and every branch
 * returns the unit value.
 */
public final class ScreenActions implements w4.a_2 {
    /**
     * Actions 0 to 28 each have a case. Any other value, negatives included, reaches default and
     * calls goBack, as cases 3 and 26 do.
     */
    public final int action;
    public final PaymentViewModel viewModel;

    public ScreenActions(PaymentViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        int p = action;
        // list starts as l4.s_2.d. Case 5 replaces it with the receipt lines when no match exists,
        // and case 25 falls back to it when no other line source applies.
        List list = l4.s_2.d;
        DemoCollector dc = null;
        JSONObject rd = null;
        PaymentViewModel vm = this.viewModel;
        k4.k_2 unitValue = k4.k_2.a;
        switch (p) {
            case 0: {
                // "Add a fund" on the collect screen opens the fund chooser for collecting.
                vm.dialogMode.setValue(PayMode.Collect);
                return unitValue;
            }
            case 1: {
                // Cases 1 and 2 are one switch with opposite values.
                vm.setFixedAmount(true);
                return unitValue;
            }
            case 2: {
                vm.setFixedAmount(false);
                return unitValue;
            }
            case 3: {
                vm.goBack();
                return unitValue;
            }
            case 4: {
                vm.refresh();
                return unitValue;
            }
            case 5: {
                // When the allocation is not valid, no value is set and the screen does not
                // change.
                if (vm.isAllocationValid()) {
                    Iterable accounts = vm.getSplitRows();
                    // Only enabled rows with an amount above zero become lines; rows (enabled,
                    // 500), (enabled, 0) and (disabled, 300) yield one line of 500.
                    ArrayList positiveAccounts = new ArrayList();
                    for (Object next : accounts) {
                        AccountState account = (AccountState) next;
                        if (account.isEnabled() && account.getAmount() > 0) {
                            positiveAccounts.add(next);
                        }
                    }
                    int capacity = l4.m_2.P(positiveAccounts);
                    ArrayList accountLines = new ArrayList(capacity);
                    for (Object next2 : positiveAccounts) {
                        AccountState account = (AccountState) next2;
                        String id = account.accountId;
                        String name = account.accountName;
                        accountLines.add(new PaymentLine(account.getAmount(), id, name));
                    }
                    boolean same;
                    // The receipt's lines replace list only when there is neither a manual match
                    // nor a match response; otherwise the comparison runs against the starting
                    // list.
                    if (vm.getManualMatch() == null && (JSONObject) vm.matchResponse.getValue() == null) {
                        JSONObject receipt = vm.getReceipt();
                        list = PaymentViewModel.toPaymentLines(PaymentViewModel.toObjectList(receipt != null ? receipt.optJSONArray("lines") : null));
                    }
                    // The split counts as unchanged when both lists have the same size and every
                    // base line finds an account line with the same id and amount. Two empty lists
                    // count as unchanged. For example, base [A 100] against split [A 100] is
                    // unchanged, but against [A 90] it is changed.
                    if (list.size() != accountLines.size()) {
                        same = false;
                    } else {
                        same = true;
                        if (!list.isEmpty()) {
                            Iterator<PaymentLine> iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                PaymentLine line = iterator.next();
                                Iterator<PaymentLine> iterator2 = accountLines.iterator();
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        same = false;
                                        break;
                                    } else {
                                        PaymentLine account = iterator2.next();
                                        if (Intrinsics.areEqual(account.id, line.id) && account.amount == line.amount) {
                                            break;
                                        }
                                    }
                                }
                                if (!same) {
                                    break;
                                }
                            }
                        }
                    }
                    // A changed split is stored in changedLines and clears the match result; an
                    // unchanged one stores null there. Both paths clear the error and open
                    // Screen.Confirm.
                    ArrayList changedLines = same ? null : accountLines;
                    vm.changedLines.setValue(changedLines);
                    if (!same) {
                        vm.setMatchResult(null);
                    }
                    vm.setError(null);
                    vm.setScreen(Screen.Confirm);
                }
                return unitValue;
            }
            case 6: {
                vm.proceed();
                return unitValue;
            }
            case 7: {
                vm.setPendingEdit(null);
                return unitValue;
            }
            case 8: {
                PairingStore store = vm.store;
                try {
                    String raw = ((SharedPreferences) store.prefs).getString("diagnostic", null);
                    if (raw != null) rd = new JSONObject(raw);
                } catch (Exception ignored) {
                }
                String body;
                // A missing diagnostic key, or a stored value that fails to parse or cast, leaves
                // rd null, and the body becomes the diag_none text.
                if (rd == null) {
                    body = vm.getString(R.string.diag_none);
                } else {
                    String none = vm.getString(R.string.diag_none_label);
                    String result = rd.optString("result");
                    int resultLbl;
                    if (result != null) {
                        // result is matched by hashCode first and then confirmed with equals.
                        // duplicate, coded and uncoded get their own labels; any other text,
                        // including the empty string that optString gives for a missing key, maps
                        // to diag_not_payment.
                        int i = result.hashCode();
                        if (i != -292210402) {
                            if (i != 94834711) {
                                if (i == 1201687819 && result.equals("duplicate")) {
                                    resultLbl = R.string.diag_duplicate;
                                } else {
                                    resultLbl = R.string.diag_not_payment;
                                }
                            } else if (result.equals("coded")) {
                                resultLbl = R.string.diag_coded;
                            } else {
                                resultLbl = R.string.diag_not_payment;
                            }
                        } else if (result.equals("uncoded")) {
                            resultLbl = R.string.diag_uncoded;
                        } else {
                            resultLbl = R.string.diag_not_payment;
                        }
                    } else {
                        resultLbl = R.string.diag_not_payment;
                    }
                    // optLong gives 0 for a missing at value. Each empty channel, category or
                    // style is shown as the diag_none_label text inside diag_body.
                    String at = vm.formatTime(rd.optLong("at"));
                    String channel = rd.optString("channel");
                    if (channel.length() == 0) channel = none;
                    String category = rd.optString("category");
                    if (category.length() == 0) category = none;
                    String style = rd.optString("style");
                    if (style.length() == 0) style = none;
                    body = vm.getString(R.string.diag_body, at, channel, category, style, vm.getString(resultLbl));
                }
                String title = vm.getString(R.string.diagnostics);
                String ok = vm.getString(R.string.close);
                // This dialog gets no call-to-action text or action, only the close label, unlike
                // the privacy, delete-account and battery dialogs below.
                vm.showDialog(new PromptOptions(title, body, null, null, ok, 44));
                return unitValue;
            }
            case 9: {
                String title = vm.getString(R.string.help_privacy);
                String message = vm.getString(R.string.help_privacy_body);
                String cta = vm.getString(R.string.privacy_policy);
                ViewModelAction openPolicy = new ViewModelAction(vm, 2);
                String ok = vm.getString(R.string.close);
                vm.showDialog(new PromptOptions(title, message, cta, openPolicy, ok, 32));
                return unitValue;
            }
            case 10: {
                String title = vm.getString(R.string.delete_account);
                String message = vm.getString(R.string.delete_account_body);
                String cta = vm.getString(R.string.open_page);
                ViewModelAction cs = new ViewModelAction(vm, 5);
                String cancel = vm.getString(R.string.cancel);
                vm.showDialog(new PromptOptions(title, message, cta, cs, cancel, 32));
                return unitValue;
            }
            case 11: {
                vm.setScreen(Screen.Licences);
                return unitValue;
            }
            case 12: {
                ((SharedPreferences) vm.store.prefs).edit().remove("notice").remove("notice_name").apply();
                // apply updates the in-memory preferences at once and writes to disk later, so
                // readers of the same SharedPreferences already see both keys removed when refresh
                // runs.
                vm.refresh();
                return unitValue;
            }
            case 13: {
                TimedSession deskLock = vm.getDeskSession();
                // Without a desk session nothing happens. Otherwise lockRequested is set first and
                // the lock task is tried. A DeskLockJob for that session is then passed with
                // vm.scope to g5.z_2.q, whether or not startLockTask threw.
                if (deskLock != null) {
                    vm.lockRequested = true;
                    Activity a = vm.activity;
                    // Lock task mode may not be permitted; continue either way.
                    try {
                        a.startLockTask();
                    } catch (Exception ignored) {
                    }
                    g5.z_2.q(vm.scope, null, new DeskLockJob(vm, deskLock, null), 3);
                }
                return unitValue;
            }
            case 14: {
                vm.banner.setValue(null);
                return unitValue;
            }
            case 15: {
                vm.startDeskMode(true);
                return unitValue;
            }
            case 16: {
                vm.store.setPayAlerts(2);
                vm.refresh();
                return unitValue;
            }
            case 17: {
                // The member card's Disconnect (Exit in the demo) button.
                vm.confirmDisconnect(null);
                return unitValue;
            }
            case 18: {
                JSONObject review = vm.getReview();
                if (review != null) {
                    // reviewOpen is set and pauseJob is invoked before the share sheet opens.
                    vm.reviewOpen.setValue(Boolean.TRUE);
                    g5.f1_2 paused = vm.pauseJob;
                    if (paused != null) {
                        paused.a(null);
                    }
                    // A missing session is skipped, and a cancelled one is left unconfirmed.
                    TimedSession session = vm.getDeskSession();
                    if (session != null && !session.isCancelled) {
                        session.isConfirmed = true;
                    }
                    // Two or more receipts are shared together. Zero or one, including a missing
                    // array, share the one receipt.
                    if (PaymentViewModel.toObjectList(review.optJSONArray("receipts")).size() > 1) {
                        vm.shareAllReceipts(review);
                    } else {
                        vm.shareReceipt(review);
                    }
                }
                return unitValue;
            }
            case 19: {
                vm.dismiss();
                return unitValue;
            }
            case 20: {
                PendingStore simApi = vm.getSession();
                // Only a DemoCollector session can simulate. Its mode is forced to 0 for simulate
                // and restored in finally, so the earlier mode comes back even if simulate throws.
                // The returned code is a string resource that showMessage displays.
                if (simApi instanceof DemoCollector) dc = (DemoCollector) simApi;
                if (dc != null) {
                    int prevScenario = dc.mode;
                    dc.selectMode(0);
                    int code;
                    try {
                        code = dc.simulate();
                    } finally {
                        dc.selectMode(prevScenario);
                    }
                    JSONObject confirmation = dc.getCurrent();
                    // Throws NullPointerException when there is no current state, so null is
                    // never stored in confirmation.
                    confirmation.getClass();
                    vm.dashboard.setValue(confirmation);
                    vm.refresh();
                    // triggerDemoAlert runs only when the code is demo_sim_coded; when it returns true,
                    // a second line is added to the message.
                    String msg = code == R.string.demo_sim_coded && vm.triggerDemoAlert(dc, 0, "demo-sim-1") ? vm.getString(code) + "\n" + vm.getString(R.string.demo_alert_shown) : vm.getString(code);
                    vm.showMessage(msg);
                }
                return unitValue;
            }
            case 21: {
                vm.startPairing();
                return unitValue;
            }
            case 22: {
                String title = vm.getString(R.string.background);
                String message = vm.getString(R.string.battery_help);
                String cta = vm.getString(R.string.open_app_settings);
                ViewModelAction cas = new ViewModelAction(vm, 4);
                String ok = vm.getString(R.string.close);
                vm.showDialog(new PromptOptions(title, message, cta, cas, ok, 32));
                return unitValue;
            }
            case 23: {
                vm.selectFund(null);
                return unitValue;
            }
            case 24: {
                vm.dismiss();
                return unitValue;
            }
            case 25: {
                PaymentViewModel vm1 = this.viewModel;
                JSONObject receipt = vm1.getReceipt();
                // Receipt, account and session must all be present; if any is null, the split
                // screen is not opened and no job starts.
                if (receipt != null) {
                    JSONObject account1 = vm1.getAccount();
                    if (account1 != null) {
                        PendingStore api = vm1.getSession();
                        if (api != null) {
                            List pl1 = vm1.getSplitLines();
                            // Lines come from the first available source: split lines, then saved
                            // lines, then a single line for the whole total under the current
                            // fund, then list. For example, with no split or saved lines, fund id
                            // F, name N and total 2500, the result is one PaymentLine(2500, F, N).
                            if (pl1 == null) {
                                List list1 = PaymentViewModel.toPaymentLines(vm1.getSavedLines());
                                if (list1.isEmpty()) {
                                    JSONObject fund = vm1.getFund();
                                    PaymentLine fn = null;
                                    if (fund != null) {
                                        String id = fund.optString("id");
                                        String name = fund.optString("name");
                                        fn = new PaymentLine(vm1.getTotal(), id, name);
                                    }
                                    List list2 = list;
                                    if (fn != null) {
                                        list2 = r1.c_2.D(fn);
                                    }
                                    pl1 = list2;
                                } else {
                                    pl1 = list1;
                                }
                            }
                            int capacity = l4.m_2.P(pl1);
                            ArrayList accountStates = new ArrayList(capacity);
                            for (Object pl : pl1) {
                                PaymentLine line = (PaymentLine) pl;
                                String id = line.id;
                                String name = line.name;
                                String valueText = CollectScreens.formatAmountCompact(line.amount);
                                // Each row is rebuilt from id, name and the amount as
                                // formatAmountCompact text; the other arguments are fixed values.
                                accountStates.add(new AccountState(id, name, 0, "", true, valueText, false));
                            }
                            // The split screen opens with the rebuilt rows, an empty input and
                            // editing turned on.
                            vm1.splitRows.setValue(accountStates);
                            vm1.splitInput.setValue("");
                            vm1.splitEditing.setValue(Boolean.TRUE);
                            vm1.setScreen(Screen.Split);
                            // A running splitJob gets a(null) before the new FlowSuspendLambda job
                            // takes its place, so the field holds the newest job.
                            g5.f1_2 splitJob = vm1.splitJob;
                            if (splitJob != null) {
                                splitJob.a(null);
                            }
                            vm1.splitJob = g5.z_2.q(vm1.scope, null, new app.flow.FlowSuspendLambda(vm1, receipt, api, account1, 5), 3);
                        }
                    }
                }
                return unitValue;
            }
            case 26: {
                vm.goBack();
                return unitValue;
            }
            case 27: {
                vm.setPendingEdit(null);
                return unitValue;
            }
            case 28: {
                vm.showDialog(null);
                return unitValue;
            }
            default: {
                vm.goBack();
                return unitValue;
            }
        }
    }
}
