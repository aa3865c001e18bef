package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.daldedex.paymatch.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;

import lambdas.JsonArrayLabels;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CollectScreens {
    public static final w0.b_2 firstSharedContent;
    public static final w0.b_2 secondSharedContent;
    public static final Object sharedValue;

    /**
     * Step 1 of collecting: choose what is being collected.
     */
    public static final void CollectWhatScreen(t.t_2 scope, CollectViewModel vm, o0.q_2 composer, int changed) {
        composer.W(-520184564);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 1–3 describe scope and bits 4–6 describe vm. Each slot is filled in here only
            // when the caller left it at zero.
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(vm) ? 32 : 16;
        }
        // 0x13 looks at bit 0 and the low bit of each parameter slot. 18 (0x12) is the pattern
        // where both parameters took the 2 and 16 values.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject selection = vm.getCollectSelection();
            String title = z4.a_2.a0(R.string.collect_what_title, composer);
            // Moves the vm bits from positions 4–6 down to 1–3, the slot of the first argument of
            // the helpers below. Example: a dirty of 0x20 gives 0x4.
            int vmChanged = dirty >> 3 & 0xe;
            CollectLayout(vm, title, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(-1681153251);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(-641428266);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            PaddedContainer(scope, null, w0.g_2.d(-962884724, new CollectWhatContent(vm, palette, selection), composer),
                    composer, dirty & 0xe | 0x180, 1);
            labelledSection(false, w0.g_2.d(1640630259, new VmPaletteContent(vm, palette, 11), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The restart is built from the caller's original changed bits, not from dirty.
            recomposeScope.d = new ScopedRestart(scope, vm, changed, 8);
        }
    }

    /** Formats an amount in cents as a plain decimal string with two places. */
    public static String toDecimalString(long cents) {
        // movePointLeft(2) on a long always gives scale 2, so setScale with UNNECESSARY never has
        // to round and cannot throw. Examples: 12345 gives "123.45", -5 gives "-0.05" and 0 gives
        // "0.00".
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }

    public static final void CollectActionScreen(CollectViewModel vm, o0.q_2 composer, int changed) {
        composer.W(1910409002);
        int dirty = (composer.h(vm) ? 32 : 16) | changed;
        boolean memberBound = true;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            // Without a desk session the content is built with memberBound false.
            if (vm.getDeskSession() == null) {
                memberBound = false;
            }
            String title = z4.a_2.a0(R.string.collect_action, composer);
            int vmChanged = dirty >> 3 & 0xe;
            CollectLayout(vm, title, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(1952021531);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(324685080);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            w0.b_2 content = w0.g_2.d(1467708842, new MemberBoundContent(palette, vm, memberBound), composer);
            PaddedContainer(t.t_2.a, null, content, composer, 390, 1);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenRestart(vm, changed, 11);
        }
    }

    /** Formats an amount in cents as the grouped whole part, a dot and two fraction digits. */
    public static String formatMoney(long cents) {
        // Java's remainder takes the sign of the dividend, so negative cents give a negative
        // fraction. Subtracting it always leaves an exact multiple of 100. Example: -1205 gives a
        // fraction of -5 and a whole part built from -1200.
        long fraction = cents % 100L;
        String whole = formatGrouped(cents - fraction);
        // The absolute value keeps a minus sign out of the fraction digits. Values under 10 get a
        // leading zero, so 123405 ends in ".05".
        long abs = Math.abs(fraction);
        return new StringBuilder().append(whole).append(".").append(abs < 10L ? "0" : "").append(abs).toString();
    }

    /**
     * Step 2 of collecting: show the QR code; falls back to step 1 while no QR is ready.
     */
    public static final void CollectQrScreen(t.t_2 scope, CollectViewModel vm, o0.q_2 composer, int changed) {
        composer.W(1560112682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(vm) ? 32 : 16) : dirty;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject qr = (JSONObject) vm.currentQr.getValue();
            boolean[][] matrix = vm.qrMatrix;
            // Both the QR JSON and its matrix must be present. If either is missing, step 1 is
            // rendered in place of this screen.
            if (qr == null || matrix == null) {
                composer.V(1475977946);
                // dirtyAll & 0x7e passes both parameter slots on and drops bit 0. The delegate
                // takes scope and vm in the same order.
                CollectWhatScreen(scope, vm, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    // Each delegating branch sets its own restart and returns early, so the
                    // restart at the end of the method is not also set.
                    recomposeScope.d = new ScopedRestart(scope, vm, changed, 4);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            boolean memberBound = vm.getDeskSession() != null;
            String amount = CollectViewModel.formatAmount(qr.opt("amount"));
            JSONObject payee = qr.optJSONObject("payee");
            String payeeName;
            if (payee != null) {
                payeeName = payee.optString("name");
            } else {
                payeeName = null;
            }
            // optString returns an empty string rather than null for a missing name, so null here
            // means only that there was no payee object. An empty name falls back to the member
            // label.
            if (payeeName == null) {
                payeeName = "";
            }
            if (payeeName.length() == 0) {
                payeeName = vm.getMemberLabel();
            }
            String title = z4.a_2.a0(R.string.collect_qr_title, composer);
            int vmChanged = dirtyAll >> 3 & 0xe;
            CollectLayout(vm, title, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(324716187);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(1406513208);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            JSONObject pendingReceipt = vm.getPendingReceipt();
            JSONObject pendingMember = (JSONObject) vm.pendingMember.getValue();
            // Receipt and member details replace the QR only while a desk session exists. A
            // pending receipt takes precedence over a pending member.
            if (memberBound && pendingReceipt != null) {
                composer.V(1476489911);
                ReceiptDetailScreen(scope, vm, pendingReceipt, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ScopedRestart(scope, vm, changed, 5);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            if (memberBound && pendingMember != null) {
                composer.V(1476554546);
                MemberDetailScreen(scope, vm, pendingMember, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ScopedRestart(scope, vm, changed, 6);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            PaddedContainer(scope, null,
                    w0.g_2.d(1778646186, new CollectQrContent(amount, payeeName, vm, palette, qr, memberBound, matrix), composer),
                    composer, dirtyAll & 0xe | 0x180, 1);
            labelledSection(false, w0.g_2.d(-341547311, new MemberBoundContent(memberBound, vm, palette, 2), composer),
                    composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ScopedRestart(scope, vm, changed, 7);
        }
    }

    /** True when there is no timestamp yet or more than {@code maxAge} has passed since it. */
    public static boolean isExpired(long since, long now, long maxAge) {
        // A since of zero or below counts as no timestamp. The age test is strict, so an age equal
        // to maxAge is still fresh: since 1000, now 1500 and maxAge 500 is not expired. A now
        // earlier than since gives a negative age, which never expires.
        return since <= 0L || now - since > maxAge;
    }

    /**
     * "I've been paid": confirms the amount, the fund and the bank match before recording.
     */
    public static final void ConfirmScreen(CollectViewModel vm, o0.q_2 composer, int changed) {
        composer.W(201218805);
        int dirty = (composer.h(vm) ? 32 : 16) | changed;
        o0.q1_2 recomposeScope;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject paidFor = vm.paidFor();
            // Without paidFor nothing is drawn on this pass; only the restart is set.
            if (paidFor == null) {
                recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ScreenRestart(vm, changed, 5);
                    return;
                }
                return;
            }
            JSONObject member = vm.getCurrentMember();
            JSONObject fund = vm.getSelectedFund();
            JSONObject bank = paidFor.optJSONObject("bank");
            boolean hasItems = vm.hasCollectItems();
            String amount = CollectViewModel.formatAmount(paidFor.opt("amount"));
            // Both flags need no collect items, a selected member and the matching flag in
            // paidFor.
            boolean nothingDue = !hasItems && member != null && paidFor.optBoolean("nothing_due");
            boolean needsFund = !hasItems && member != null && paidFor.optBoolean("needs_fund");
            String title = z4.a_2.a0(R.string.confirm_title, composer);
            int vmChanged = dirty >> 3 & 0xe;
            CollectLayout(vm, title, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(97764006);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(-1293163731);
            }
            composer.q(false);
            o.o1_2 scrollState = androidx.compose.foundation.a_2.h(composer);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = new LayoutWeightElement(1.0F, true);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            a1.r_2 scrolled = androidx.compose.foundation.a_2.i(weighted.c(fillWidth), scrollState);
            float padding16 = 16;
            a1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.f(scrolled, padding16);
            t.g_2 top = t.i_2.c;
            t.s_2 columnPolicy = t.q_2.a(top, a1.d_2.o, composer, 0);
            int columnHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f columnLocals = composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(columnModifier, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(columnPolicy, composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(columnLocals, composer, setLocals);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), columnHash)) {
                a2.f0_2.k(columnHash, composer, columnHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(columnMaterialized, composer, setModifier);
            o0.v0_2 empty = o0.l_2.a;
            if (nothingDue) {
                composer.V(-1200994644);
                JSONObject lastPaid = paidFor.optJSONObject("last_paid");
                String body;
                if (lastPaid == null) {
                    body = a2.f0_2.i(composer, 792544585, R.string.nothing_due_plain, composer, false);
                } else {
                    composer.V(-1200859701);
                    JSONArray receipts = lastPaid.optJSONArray("receipts");
                    String receiptList;
                    // An absent receipts array gives an empty list, which selects the shorter
                    // message below.
                    if (receipts == null) {
                        composer.V(-1200762177);
                        composer.q(false);
                        receiptList = "";
                    } else {
                        composer.V(792550891);
                        c5.d_2 indices = z4.a_2.c0(0, receipts.length());
                        boolean receiptsChanged = composer.h(receipts);
                        Object labeler = composer.K();
                        if (receiptsChanged || labeler == empty) {
                            labeler = new JsonArrayLabels(receipts, 10);
                            composer.e0(labeler);
                        }
                        receiptList = l4.l_2.X(indices, ", ", null, null, (w4.l_2) labeler, 30);
                        composer.q(false);
                    }
                    String paidAmount = CollectViewModel.formatAmount(lastPaid.opt("amount"));
                    // A non-positive timestamp is shown as a dash instead of a date and time.
                    long paidAt = parseTimestamp(lastPaid.optString("at"));
                    String paidWhen;
                    if (paidAt <= 0L) {
                        paidWhen = "-";
                    } else {
                        paidWhen = vm.formatString(R.string.date_time, CollectViewModel.formatDate(paidAt), vm.formatTime(paidAt));
                    }
                    // The two strings take different arguments: the amount and the time, or the
                    // amount, the time and the receipt list.
                    if (receiptList.length() == 0) {
                        composer.V(792557848);
                        body = z4.a_2.b0(R.string.nothing_due_paid_plain, new Object[]{paidAmount, paidWhen}, composer);
                    } else {
                        composer.V(792559868);
                        body = z4.a_2.b0(R.string.nothing_due_paid, new Object[]{paidAmount, paidWhen, receiptList}, composer);
                    }
                    composer.q(false);
                    composer.q(false);
                }
                ColoredBanner(z4.a_2.a0(R.string.nothing_due_title, composer), body, null, composer, 0, 4);
            } else {
                composer.V(-1230063933);
            }
            composer.q(false);
            a1.r_2 amountPadding = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 8, 0.0F, padding16, 5);
            t.s_2 amountPolicy = t.q_2.a(top, a1.d_2.p, composer, 48);
            int amountHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f amountLocals = composer.l();
            a1.r_2 amountMaterialized = a1.a_2.c(amountPadding, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(amountPolicy, composer, setPolicy);
            o0.b_2.t(amountLocals, composer, setLocals);
            if (composer.Q || !x4.j_2.a(composer.K(), amountHash)) {
                a2.f0_2.k(amountHash, composer, amountHash, setKeyHash);
            }
            o0.b_2.t(amountMaterialized, composer, setModifier);
            ComposeViews.text(amount, 40, palette.mint, true, null, null, 0, 1.15F, composer, 12586032, 112);
            String match = paidFor.optString("match");
            // Only a "code" match counts as matched, and any override cancels it.
            boolean matched = x4.j_2.a(match, "code") && vm.getMatchOverride() == null;
            // An override wins over the match kind. Any match value other than "picked" or
            // "retired_code", including an empty one, reads as a code match.
            int matchText = vm.getMatchOverride() != null ? R.string.match_changed
                    : x4.j_2.a(match, "picked") ? R.string.match_picked
                    : x4.j_2.a(match, "retired_code") ? R.string.match_retired : R.string.match_code;
            a1.o_2 modifier = a1.o_2.a;
            float gap6 = 6;
            a1.r_2 chipBackground = androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F,
                    gap6, 0.0F, 0.0F, 13), x.e_2.a(999)), matched ? palette.bright : palette.surface, h1.e0_2.a_3);
            float gap12 = 12;
            a1.r_2 chipModifier = androidx.compose.foundation.layout.a_2.g(chipBackground, gap12, 5);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f rowLocals = composer.l();
            a1.r_2 rowMaterialized = a1.a_2.c(chipModifier, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, setPolicy);
            o0.b_2.t(rowLocals, composer, setLocals);
            if (composer.Q || !x4.j_2.a(composer.K(), rowHash)) {
                a2.f0_2.k(rowHash, composer, rowHash, setKeyHash);
            }
            o0.b_2.t(rowMaterialized, composer, setModifier);
            if (matched) {
                composer.V(2060613361);
                ComposeViews.icon(R.drawable.ic_pm_check, 14, palette.mintPale, null, composer, 48, 8);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(gap6), composer);
            } else {
                composer.V(2029954237);
            }
            composer.q(false);
            ComposeViews.text(z4.a_2.a0(matchText, composer), 13, matched ? palette.mintPale : palette.slate, true, null, null, 0, 0.0F,
                    composer, 3120, 240);
            composer.q(true);
            composer.q(true);
            String fundLabel;
            // Label priority: a split selection, then the selected fund's name, then the all-dues
            // or default label chosen from paidFor.
            if (vm.getSplitSelection() != null) {
                fundLabel = a2.f0_2.i(composer, 792602084, R.string.split_chosen, composer, false);
            } else if (fund != null) {
                composer.V(792604336);
                composer.q(false);
                fundLabel = fund.optString("name");
            } else {
                int groupKey;
                int labelRes;
                if (paidFor.optBoolean("all_dues")) {
                    groupKey = 792606208;
                    labelRes = R.string.all_dues;
                } else {
                    groupKey = 792607940;
                    labelRes = R.string.fund_default;
                }
                fundLabel = a2.f0_2.i(composer, groupKey, labelRes, composer, false);
            }
            float gap4 = 4;
            ComposeViews.card(null, 0L, null, false, 0.0F, new t.j0_2(padding16, gap4, padding16, gap4),
                    w0.g_2.d(301395820, new FundCardContent(member, paidFor, fundLabel, vm), composer), composer, 1769472, 31);
            // The fund section is added only when a member is selected; the fund card above is
            // shown either way.
            if (member != null) {
                composer.V(-1198256507);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                FundSection(vm, paidFor, fundLabel, composer, vmChanged);
            } else {
                composer.V(-1230063933);
            }
            composer.q(false);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
            ComposeViews.card(null, 0L, null, false, 0.0F, new t.j0_2(padding16, gap4, padding16, gap4),
                    w0.g_2.d(350017429, new BankCardContent(bank, vm, paidFor), composer), composer, 1769472, 31);
            JSONObject mismatch;
            if (bank != null) {
                mismatch = bank.optJSONObject("mismatch");
            } else {
                mismatch = null;
            }
            if (mismatch == null) {
                composer.V(-1197495830);
            } else {
                composer.V(-1197495829);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                String mismatchTitle = z4.a_2.a0(R.string.mismatch_title, composer);
                String received = mismatch.optString("received");
                String fundName;
                if (fund != null) {
                    fundName = fund.optString("name");
                } else {
                    fundName = null;
                }
                // Null only when no fund is selected, since optString returns an empty string for
                // a missing name. An empty name is kept as it is.
                if (fundName == null) {
                    fundName = a2.f0_2.i(composer, 34510505, R.string.this_fund, composer, false);
                } else {
                    composer.V(34509668);
                    composer.q(false);
                }
                // The message arguments are, in order, the amount received, the fund name and the
                // amount expected.
                Object[] args = new Object[3];
                args[0] = received;
                args[1] = fundName;
                args[2] = mismatch.optString("expected");
                ColoredBanner(mismatchTitle, z4.a_2.b0(R.string.mismatch_body, args, composer), null, composer, 0, 4);
            }
            composer.q(false);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
            BankSection(vm, paidFor, bank, composer, vmChanged);
            JSONObject duplicate = (JSONObject) vm.duplicate.getValue();
            if (duplicate == null) {
                composer.V(-1197049647);
                composer.q(false);
            } else {
                composer.V(-1197049646);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                String duplicateTitle = z4.a_2.a0(R.string.duplicate_title, composer);
                // Arguments in order: the formatted amount, the member, the formatted date and who
                // recorded it.
                Object[] args = new Object[4];
                args[0] = CollectViewModel.formatAmount(duplicate.opt("amount"));
                args[1] = duplicate.optString("member");
                String date = duplicate.optString("date");
                args[2] = CollectViewModel.formatIsoDate(date);
                args[3] = duplicate.optString("recorded_by");
                ColoredBanner(duplicateTitle, z4.a_2.b0(R.string.duplicate_body, args, composer),
                        w0.g_2.d(-179366865, new DuplicateActionContent(vm, duplicate, 1), composer), composer, 384, 0);
                boolean scrollChanged = composer.f(scrollState);
                Object effect = composer.K();
                if (scrollChanged || effect == empty) {
                    effect = new ScrollStateEffect(scrollState, null, 0);
                    composer.e0(effect);
                }
                // Runs again whenever a different duplicate shows up.
                o0.b_2.f(duplicate, composer, (w4.p_2) effect);
                composer.q(false);
            }
            composer.q(true);
            labelledSection(false, w0.g_2.d(-779529892,
                    new ConfirmFooterContent(vm, member, needsFund, palette, paidFor, nothingDue, amount), composer), composer, 48);
        } else {
            composer.Q();
        }
        recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new ScreenRestart(vm, changed, 6);
    }

    /**
     * Downloads an image over HTTPS. Returns null on a non-200 answer, a non-HTTPS final URL,
     * a non-image content type or a body larger than 512 KiB.
     */
    public static byte[] fetchImage(String url) throws IOException {
        // The cast needs an http or https URL. IOException from opening, connecting or reading
        // reaches the caller.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // HttpURLConnection does not follow a redirect that changes protocol. An http address
            // therefore ends on http and is refused by the protocol check below.
            connection.setInstanceFollowRedirects(true);
            // Both timeouts are in milliseconds: 10 s to connect and 15 s for each blocking read,
            // not for the whole download.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "image/png,image/jpeg,image/webp");
            // getResponseCode sends the request and follows redirects, so getURL after it reports
            // the final address, not the one passed in.
            if (connection.getResponseCode() != 200
                    || !"https".equals(connection.getURL().getProtocol())) {
                return null;
            }
            String contentType = connection.getContentType();
            // A missing content type is allowed through; only a declared non-image type is
            // refused.
            if (contentType != null && !contentType.startsWith("image/")) {
                return null;
            }
            // 524288 bytes is 512 KiB. An unknown length is reported as -1 and passes here, so the
            // read loop enforces the same cap.
            if (connection.getContentLengthLong() > 524288L) {
                return null;
            }
            try (InputStream inputStream = connection.getInputStream();
                 ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        return stream.toByteArray();
                    }
                    // The size is checked before writing, so the buffer never holds more than
                    // 524288 bytes. A body of exactly 524288 bytes is still returned.
                    if (stream.size() + read > 524288) {
                        return null;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } finally {
            // Runs on every exit, including the null returns and thrown exceptions.
            connection.disconnect();
        }
    }
}
