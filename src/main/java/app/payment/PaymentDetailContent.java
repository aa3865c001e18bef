/*
 * Lays out one payment card: an upper row with a details column (title, subtitle) beside the
 * amount, then a footer row with the received time and bank status, then a full-width StatusBadge
 * with a click handler. The retired flag changes every text and the action. In the retired form
 * the title is built from the payer name, the detail line is fixed, and the badge is Soft with the
 * pick_member label. In the other form the title is the member name, member detail and toward text
 * are joined, the time is prefixed with the payer, and the badge is Primary with the
 * review_confirm label. The view model and payment decide when the cached handler is rebuilt.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PaymentDetailContent implements w4.q_2 {

    /**
     * Drives every branch below; when it is true, member is never read, so it may be null.
     */
    public final boolean retired;

    public final PaymentViewModel viewModel;

    public final JSONObject payment;

    public final Palette palette;

    public final JSONObject member;

    public PaymentDetailContent(boolean retired, PaymentViewModel viewModel, JSONObject payment, Palette palette, JSONObject member) {
        this.retired = retired;
        this.viewModel = viewModel;
        this.payment = payment;
        this.palette = palette;
        this.member = member;
    }

    @Override // w4.q_2
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 it = (t.t_2) scopeArg;
        o0.q_2 composer = (o0.q_2) composerArg;
        // changedArg must be an Integer, because unboxing null throws.
        int changed = (Integer) changedArg;
        it.getClass();
        // (changed & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear: changed
        // 16 gives false, while 17 or 0 gives true. When the check fails, none of the content
        // below is emitted.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            // Outer row: details column beside the amount
            t.b_2 arrangement = t.i_2.a;
            t.o0_2 outerRow = t.n0_2.a(arrangement, a1.d_2.m, composer, 0);
            int outerHash = Long.hashCode(composer.R);
            w0.f outerLocals = composer.l();
            a1.r_2 outerModifier = a1.a_2.c(a1.o_2.a, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(outerRow, composer, z1.g_2.e);
            o0.b_2.t(outerLocals, composer, z1.g_2.d);
            // One hash setter is shared by the three node set-ups that follow: the row, the column
            // and the footer row.
            z1.f setHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), outerHash)) {
                a2.f0_2.k(outerHash, composer, outerHash, setHash);
            }
            o0.b_2.t(outerModifier, composer, z1.g_2.c);
            a1.r_2 columnSpec = androidx.compose.foundation.layout.a_2.j(t.p0_2.a(1.0f), 0.0f, 0.0f, 8, 0.0f, 11);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int columnHash = Long.hashCode(composer.R);
            w0.f columnLocals = composer.l();
            a1.r_2 columnModifier = a1.a_2.c(columnSpec, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, z1.g_2.e);
            o0.b_2.t(columnLocals, composer, z1.g_2.d);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnHash)) {
                a2.f0_2.k(columnHash, composer, columnHash, setHash);
            }
            o0.b_2.t(columnModifier, composer, z1.g_2.c);
            String title;
            if (this.retired) {
                // Each branch passes its own constant to V, and both end with q(false), so the
                // calls stay paired whichever branch runs.
                composer.V(-1974557383);
                Object[] titleArgs = new Object[1];
                // optString returns "" when payer_name is absent, so the title still formats.
                String payerName = payment.optString("payer_name");
                payerName.getClass();
                titleArgs[0] = payerName;
                title = z4.a_2.b0(R.string.from_payer, titleArgs, composer);
                composer.q(false);
            } else {
                composer.V(-1974554964);
                composer.q(false);
                JSONObject memberJson = member;
                // getClass throws NullPointerException when member is null, so a card that is not
                // retired needs a member.
                memberJson.getClass();
                title = memberJson.optString("name");
            }
            title.getClass();
            Palette palette = this.palette;
            ComposeViews.StyledText(title, 16, palette.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
            PaymentViewModel paymentViewModel = viewModel;
            String subtitle;
            if (this.retired) {
                subtitle = a2.f0_2.i(composer, -1974552313, R.string.retired_code_detail, composer, false);
            } else {
                composer.V(-1974550510);
                composer.q(false);
                String[] parts = {paymentViewModel.memberDetail(member), payment.optString("toward")};
                ArrayList nonEmptyParts = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    String part = parts[i];
                    // Drops null, empty and the literal text "null", which optString can return
                    // for a JSON null value.
                    if (part != null && part.length() != 0 && !part.equals("null")) {
                        nonEmptyParts.add(part);
                    }
                }
                // With detail "Flat 4" and toward "Rent", both parts remain, joined by " · ". With
                // detail "" only "Rent" remains, so no separator is added.
                subtitle = l4.l_2.X(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            }
            ComposeViews.StyledText(subtitle, 13, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 3, 0.0f, 0.0f, 13), null, 0, 0.0f, composer, 24624, 232);
            composer.q(true);
            JSONObject paymentJson = payment;
            // opt passes the raw amount value, which is null when the key is absent.
            ComposeViews.StyledText(PaymentViewModel.formatPaiseOrDash(paymentJson.opt("amount")), 18, palette.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
            composer.q(true);
            // Footer row: received time and bank status
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            a1.r_2 footerSpec = androidx.compose.foundation.layout.a_2.h(fillWidth, 0.0f, 12, 1);
            t.o0_2 footerRow = t.n0_2.a(arrangement, a1.d_2.n, composer, 48);
            int footerHash = Long.hashCode(composer.R);
            w0.f footerLocals = composer.l();
            a1.r_2 footerModifier = a1.a_2.c(footerSpec, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(footerRow, composer, z1.g_2.e);
            o0.b_2.t(footerLocals, composer, z1.g_2.d);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), footerHash)) {
                a2.f0_2.k(footerHash, composer, footerHash, setHash);
            }
            o0.b_2.t(footerModifier, composer, z1.g_2.c);
            // In the retired form this formatted time is the whole footer line.
            String receivedLine = paymentViewModel.formatDateTime(CollectScreens.parseTimestamp(paymentJson.optString("received_at")));
            if (this.retired) {
                composer.V(1326274108);
            } else {
                composer.V(1326274425);
                Object[] paidByArgs = new Object[2];
                String payerName = paymentJson.optString("payer_name");
                paidByArgs[0] = payerName;
                payerName.getClass();
                paidByArgs[1] = receivedLine;
                // Here the time becomes the second argument of paid_by, after the payer name.
                receivedLine = z4.a_2.b0(R.string.paid_by, paidByArgs, composer);
            }
            // Both footer branches share this single q(false), unlike the other branches, which
            // each close their own.
            composer.q(false);
            ComposeViews.StyledText(receivedLine, 12, palette.textMuted, false, t.p0_2.a(1.0f), null, 0, 0.0f, composer, 48, 232);
            // optJSONObject gives null when "bank" is absent or is not an object.
            CollectScreens.BankStatusRow(paymentJson.optJSONObject("bank"), composer, 0);
            composer.q(true);
            o0.v0_2 empty = o0.l_2.a;
            if (this.retired) {
                composer.V(-1126833912);
                String pickLabel = z4.a_2.a0(R.string.pick_member, composer);
                // The non-short-circuit | makes both h calls run on every pass, even when the
                // first already reports a change.
                boolean inputsChanged = composer.h(paymentViewModel) | composer.h(paymentJson);
                Object cachedAction = composer.K();
                // The handler is rebuilt when either input changed or when the stored value is the
                // one held in empty; otherwise the cached handler is reused.
                if (inputsChanged || cachedAction == empty) {
                    // Built with 12 here and with 13 in the other branch; both capture the same
                    // view model and payment.
                    cachedAction = new ActionHandler(paymentViewModel, paymentJson, 12);
                    composer.e0(cachedAction);
                }
                w4.a_2 onClick = (w4.a_2) cachedAction;
                ComposeViews.StatusBadge(pickLabel, ButtonStyle.Soft, fillWidth, 0, false, onClick, composer, 432, 24);
                composer.q(false);
            } else {
                composer.V(-1126829788);
                String confirmLabel = z4.a_2.a0(R.string.review_confirm, composer);
                boolean inputsChanged = composer.h(paymentViewModel) | composer.h(paymentJson);
                Object cachedAction = composer.K();
                if (inputsChanged || cachedAction == empty) {
                    cachedAction = new ActionHandler(paymentViewModel, paymentJson, 13);
                    composer.e0(cachedAction);
                }
                w4.a_2 onClick = (w4.a_2) cachedAction;
                ComposeViews.StatusBadge(confirmLabel, ButtonStyle.Primary, fillWidth, 0, false, onClick, composer, 432, 24);
                composer.q(false);
            }
        } else {
            // Taken when the check at the top fails, so no rows, texts or badge are emitted.
            composer.Q();
        }
        return k4.k_2.a;
    }
}
