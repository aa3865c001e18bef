/*
 * Combines several unrelated three-argument callbacks in one class, selected by kind. first and
 * second hold each kind's own data, and each branch casts them back to the types it expects. Kinds
 * 0 to 4 take a layout scope, a composer and int flags, and draw receipt and desk content through
 * ComposeViews and CollectScreens. Kind 5 takes two t1.r_2 values and a g1.b_2 offset and feeds a
 * q.c0_2 node. Any other kind sets a typeface span on a Spannable over a range. A constructor
 * paired with the wrong kind fails at those casts.
 */
package app.payment;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ReceiptComposable implements w4.q_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 2, with the grid in second and the text in first.
     */
    public ReceiptComposable(boolean[][] grid, String text) {
        this.kind = 2;
        this.second = grid;
        this.first = text;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // A new action is built and handed to e0 whenever K() returns this value or the change
        // check reports true. Otherwise the object already returned by K() is reused.
        o0.v0_2 empty = o0.l_2.a;
        String lastDigits = null;
        int none = 0;
        k4.k_2 unit = k4.k_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String text = (String) first;
                Palette palette = (Palette) second;
                t.t_2 layoutScope = (t.t_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = (Integer) flagsArg;
                layoutScope.getClass();
                // none is 0 here, so this reduces to the same bit test used by the other kinds.
                if (composer.N(intValue & 1, (intValue & 17) != 16 ? true : none != 0)) {
                    ComposeViews.StyledText(text, 12, palette.body, false, null, null, 0, 1.5f, composer, 12582966, 120);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                PaymentViewModel collectViewModel = (PaymentViewModel) first;
                t.t_2 layoutScope = (t.t_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = (Integer) flagsArg;
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // While issuing, only a loading row appears. Otherwise the issue button shows
                    // only while issuedReceipt is null, followed by t.c_2.a with the size-8
                    // modifier. The next-member button shows in both of those cases.
                    if (collectViewModel.isIssuing()) {
                        composer.V(1443902721);
                        CollectScreens.LoadingRow(z4.a_2.a0(R.string.issuing, composer), composer, 0);
                        composer.q(false);
                    } else {
                        composer.V(1366658781);
                        composer.q(false);
                        if (((JSONObject) collectViewModel.issuedReceipt.getValue()) == null) {
                            composer.V(1444011035);
                            // countSelected runs on second, which must be a List. More than one
                            // selected gives desk_confirm_many; one or zero gives confirm_issue.
                            String label = z4.a_2.a0(PaymentViewModel.countSelected((List) second) > 1 ? R.string.desk_confirm_many : R.string.confirm_issue, composer);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            boolean changed = composer.h(collectViewModel);
                            Object remembered = composer.K();
                            if (changed || remembered == empty) {
                                // Kinds 34 and 35 of ViewModelAction are rebuilt only when h
                                // reports a different view model or nothing is stored yet.
                                remembered = new ViewModelAction(collectViewModel, 34);
                                composer.e0(remembered);
                            }
                            ComposeViews.StatusBadge(label, ButtonStyle.Brand, fillElement, 0, false, (w4.a_2) remembered, composer, 432, 24);
                            t.c_2.a(androidx.compose.foundation.layout.c_2.b(a1.o_2.a, 8), composer);
                        } else {
                            composer.V(1366658781);
                        }
                        composer.q(false);
                        String nextLabel = z4.a_2.a0(R.string.desk_next_member, composer);
                        FillElement nextFill = androidx.compose.foundation.layout.c_2.a;
                        boolean nextChanged = composer.h(collectViewModel);
                        Object nextRemembered = composer.K();
                        if (nextChanged || nextRemembered == empty) {
                            nextRemembered = new ViewModelAction(collectViewModel, 35);
                            composer.e0(nextRemembered);
                        }
                        ComposeViews.StatusBadge(nextLabel, ButtonStyle.Quiet, nextFill, 0, false, (w4.a_2) nextRemembered, composer, 432, 24);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                boolean[][] grid = (boolean[][]) second;
                String text = (String) first;
                t.t_2 layoutScope = (t.t_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = (Integer) flagsArg;
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    a1.r_2 modifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a);
                    // The SelectionLambda of kind 6 is keyed on text through f, so a new lambda is
                    // made only when the text differs or none is stored.
                    boolean changed = composer.f(text);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new SelectionLambda(text, 6);
                        composer.e0(remembered);
                    }
                    CollectScreens.GridCanvas(grid, h2.k_2.a(modifier, false, (w4.l_2) remembered), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                JSONObject receipt = (JSONObject) second;
                t.t_2 layoutScope = (t.t_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = (Integer) flagsArg;
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // With two or more lines in first, each line becomes an InfoRow of fund,
                    // number and formatted paise, and an empty fund shows as "-". The fourth
                    // argument is true for every row but the last: three lines give true, true,
                    // false. With one or no line, a single receipt_number row shows second's
                    // number and toward instead.
                    if (((List) first).size() > 1) {
                        composer.V(-1617903680);
                        Iterator it = ((Iterable) first).iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and rises by one per element, so this branch is
                            // reached only if the count overflows past Integer.MAX_VALUE.
                            if (index < 0) {
                                r1.c_2.L();
                                throw null;
                            }
                            JSONObject line = (JSONObject) next;
                            String fund = line.optString("fund");
                            if (fund.length() == 0) {
                                fund = "-";
                            }
                            String number = line.optString("number");
                            number.getClass();
                            ComposeViews.InfoRow(fund, number, CollectScreens.formatRupees(line.optLong("paise")), index < ((List) first).size() - 1, null, null, composer, 0, 48);
                            index = nextIndex;
                        }
                        composer.q(false);
                    } else {
                        composer.V(-744920153);
                        String label = z4.a_2.a0(R.string.receipt_number, composer);
                        String number = receipt.optString("number");
                        number.getClass();
                        ComposeViews.InfoRow(label, number, receipt.optString("toward"), false, null, null, composer, 3072, 48);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                JSONObject account = (JSONObject) first;
                JSONObject payment = (JSONObject) second;
                t.t_2 layoutScope = (t.t_2) scopeArg;
                o0.q_2 composer = (o0.q_2) composerArg;
                int intValue = (Integer) flagsArg;
                layoutScope.getClass();
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // account_last4 is used only when account is non-null and the value is neither
                    // empty nor the text "null". For example, 1234 is shown as XX1234 through
                    // bank_account_received. A missing account, or a rejected value, falls back to
                    // bank_account_fund.
                    String digits = "";
                    String optDigits;
                    if (account != null) {
                        optDigits = account.optString("account_last4", "");
                    } else {
                        optDigits = null;
                    }
                    if (optDigits != null) {
                        digits = optDigits;
                    }
                    if (digits.length() > 0 && !digits.equals("null")) {
                        lastDigits = digits;
                    }
                    String rowLabel = z4.a_2.a0(R.string.row_bank_account, composer);
                    String rowValue;
                    if (lastDigits == null) {
                        rowValue = a2.f0_2.i(composer, 1359306623, R.string.bank_account_fund, composer, false);
                    } else {
                        composer.V(1359308175);
                        rowValue = z4.a_2.b0(R.string.bank_account_received, new Object[]{"XX".concat(lastDigits)}, composer);
                        composer.q(false);
                    }
                    ComposeViews.InfoRow(rowLabel, rowValue, null, false, null, null, composer, 0, 60);
                    // The method row always shows UPI. The date row parses second's received_at
                    // and formats it through PaymentViewModel.formatDate.
                    ComposeViews.InfoRow(z4.a_2.a0(R.string.row_method, composer), "UPI", null, false, null, null, composer, 48, 60);
                    ComposeViews.InfoRow(z4.a_2.a0(R.string.row_date, composer), PaymentViewModel.formatDate(CollectScreens.parseTimestamp(payment.optString("received_at"))), null, false, null, null, composer, 3072, 52);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                q.c0_2 node = (q.c0_2) first;
                u1.d_2 tracker = (u1.d_2) second;
                t1.r_2 change = (t1.r_2) scopeArg;
                t1.r_2 previousChange = (t1.r_2) composerArg;
                g1.b_2 offset = (g1.b_2) flagsArg;
                // node.A is reset to 0 on every call, before the check, so it is cleared even when
                // node.u.h rejects the change.
                node.A = 0L;
                if ((Boolean) node.u.h(change)) {
                    // x is created only while still null. z is set straight after, so the g5.z_2.q
                    // call with a new q.b0_2 runs only on a call where z was false.
                    if (!node.z) {
                        if (node.x == null) {
                            node.x = i5.j_2.a(Integer.MAX_VALUE, 6, null);
                        }
                        node.z = true;
                        g5.z_2.q(node.u0(), null, new q.b0_2(node, null), 3);
                    }
                    o2.h_2.b(tracker, change, 0L);
                    // The position is previousChange.c combined with offset.a_3 through g1.b_2.d.
                    // It is sent to x only when x is non-null.
                    long position = g1.b_2.d(previousChange.c, offset.a_3);
                    i5.p_2 channel = node.x;
                    if (channel != null) {
                        channel.r(new q.o_2(position));
                    }
                }
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) first;
                s2.c_2 span = (s2.c_2) second;
                k2.e0_2 style = (k2.e0_2) scopeArg;
                int start = (Integer) composerArg;
                int end = (Integer) flagsArg;
                o2.r_2 family = style.f;
                o2.m_2 weight = style.c;
                // When the style leaves them unset, weight falls back to o2.m_2.f, font style to 0
                // and synthesis to 65535. These values are then resolved through the span state's
                // e.
                o2.m_2 fontWeight = weight == null ? o2.m_2.f : weight;
                o2.k_2 fontStyle = style.d;
                int styleValue = fontStyle != null ? fontStyle.a : none;
                o2.l_2 synthesis = style.e;
                int synthesisValue = synthesis != null ? synthesis.a : 65535;
                s2.d_2 state = span.d;
                o2.t_2 resolved = ((o2.f) state.e).b(family, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof o2.t_2)) {
                    e.f previous = state.j;
                    Object value = (state.j = new e.f(resolved, previous)).f;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = resolved.d;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start to end does not take the typeface.
                spannable.setSpan(new n2.b_2(typeface, 1), start, end, 33);
                return unit;
            }
        }
    }

    /**
     * Builds kind 4 with account in first and payment in second, which is the order case 4 casts
     * them back in.
     */
    public ReceiptComposable(JSONObject account, PaymentViewModel collectViewModel, JSONObject payment) {
        this.kind = 4;
        this.first = account;
        this.second = payment;
    }

    /**
     * General form for the other kinds. first and second must match what the chosen branch casts
     * them to: kind 3, for example, needs a List of JSONObject lines and a receipt JSONObject.
     */
    public ReceiptComposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
