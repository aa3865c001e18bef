/*
 * Compose content callback with two entry points: f uses only the label, range and click fields
 * from the five-argument constructor, and c uses only the palette, view model and kind. On each
 * call c reads the view model's pendingPayment, memberResults, searchError and membersLoading
 * values. It builds click handlers through SectionContent.remembered, keyed on the view model, the
 * pending payment or each member.
 */
package app.payment;

import com.daldedex.paymatch.R;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Forwards the stored label, range and click handler to CollectScreens.warningRow. The final
 * constructor int is not stored. The (palette, view model, kind) constructors build column content instead
 * (c): kind 2 the Payments-tab card asking for payment alerts, 8 the Pick screen body, 9 its
 * bottom bar.
 */
public final class ContentLambda implements w4.p_2, w4.q_2 {

    /**
     * Sets kind to -1 and leaves palette and view model null, so only f's fields are filled.
     */
    public ContentLambda(String label, long start, long end, w4.a_2 onClick, int i) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.onClick = onClick;
        this.kind = -1;
        this.palette = null;
        this.viewModel = null;
    }

    public ContentLambda(Palette palette, PaymentViewModel viewModel, int kind) {
        this(null, 0L, 0L, null, 0, palette, viewModel, kind);
    }

    /**
     * Same as the constructor above, with the first two arguments swapped.
     */
    public ContentLambda(PaymentViewModel viewModel, Palette palette, int kind) {
        this(null, 0L, 0L, null, 0, palette, viewModel, kind);
    }

    private ContentLambda(String label, long start, long end, w4.a_2 onClick, int i, Palette palette,
            PaymentViewModel viewModel, int kind) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.onClick = onClick;
        this.kind = kind;
        this.palette = palette;
        this.viewModel = viewModel;
    }

    public final int kind;
    public final Palette palette;
    public final PaymentViewModel viewModel;

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.N answers false, c calls composer.Q() and returns without drawing
        // anything.
        if (!composer.N(changed & 1, (changed & 0x11) != 16)) {
            composer.Q();
            return k4.k_2.a;
        }
        // vm is captured by the handler factories below.
        PaymentViewModel vm = viewModel;
        // fill is the shared modifier for both StatusBadge buttons.
        a1.r_2 fill = androidx.compose.foundation.layout.c_2.a;
        if (kind == 2) {
            // On: SettingHandler kind 2 asks for the permission and stores the answer; "Dismiss" stores 2.
            Object onToggle = SectionContent.remembered(composer, vm, () -> new SettingHandler(vm, 2));
            CollectScreens.CheckBoxRow(z4.a_2.a0(R.string.alert_channel, composer),
                    z4.a_2.a0(R.string.alert_channel_about, composer), false, false, false,
                    (w4.l_2) onToggle, composer, 0, 8);
            Object onDismiss = SectionContent.remembered(composer, vm, () -> new ScreenActions(vm, 16));
            ComposeViews.StatusBadge(z4.a_2.a0(R.string.dismiss, composer), ButtonStyle.Quiet, fill, 0,
                    false, (w4.a_2) onDismiss, composer, 0, 24);
            return k4.k_2.a;
        }
        // Read once and shared by the kind 9 bar and the Pick body; it is null when there is no
        // pending payment.
        JSONObject pending = (JSONObject) vm.pendingPayment.getValue();
        if (kind == 9) {
            // "Not for the masjid" drops the phone-only payment being assigned.
            if (pending != null) {
                // Both branches call V with their own key, 1 or 0, and share the q(false) below,
                // so the call count is the same either way.
                composer.V(1);
                Object onDrop = SectionContent.remembered(composer, pending, () -> new ActionHandler(vm, pending, 11));
                ComposeViews.StatusBadge(z4.a_2.a0(R.string.not_for_masjid, composer), ButtonStyle.Quiet,
                        fill, 0, false, (w4.a_2) onDrop, composer, 0, 24);
            } else {
                composer.V(0);
            }
            composer.q(false);
            return k4.k_2.a;
        }
        // Pick body: the payment being assigned, the member search and its results.
        if (pending != null) {
            composer.V(1);
            // optString and optLong fall back to "" and 0 when a key is missing, so a partial
            // record still renders; for example, a record with no paise shows formatRupees(0).
            ComposeViews.StyledText(z4.a_2.b0(R.string.from_payer, new Object[]{pending.optString("payer")}, composer),
                    15, palette.text, true, null, null, 0, 0.0f, composer, 0, 240);
            ComposeViews.StyledText(CollectScreens.formatRupees(pending.optLong("paise")), 18, palette.accent, true,
                    null, null, 0, 0.0f, composer, 0, 240);
            ComposeViews.StyledText(z4.a_2.a0(R.string.uncoded_note, composer), 13, palette.muted, false, null,
                    null, 0, 0.0f, composer, 0, 240);
        } else {
            composer.V(0);
        }
        composer.q(false);
        // The scan section in Pick mode sits between the pending payment and the results.
        CollectScreens.ScanSection(vm, ActionType.Pick, false, composer, 48, 0);
        JSONArray results = (JSONArray) vm.memberResults.getValue();
        String error = (String) vm.searchError.getValue();
        // Order matters: the loading row shows only while the results list is empty, then an
        // error, then the no-results text. For example, loading with 3 cached results skips to key
        // 5, and the rows below are drawn.
        if ((Boolean) vm.membersLoading.getValue() && results.length() == 0) {
            composer.V(2);
            CollectScreens.LoadingRow(z4.a_2.a0(R.string.loading_members, composer), composer, 0);
        } else if (error.length() > 0) {
            composer.V(3);
            ComposeViews.StyledText(error, 13, palette.bad, false, null, null, 0, 0.0f, composer, 0, 240);
        } else if (results.length() == 0) {
            composer.V(4);
            ComposeViews.StyledText(z4.a_2.a0(R.string.no_results, composer), 13, palette.muted, false, null,
                    null, 0, 0.0f, composer, 0, 240);
        } else {
            composer.V(5);
        }
        composer.q(false);
        // Entries that are not JSON objects are skipped; rows are still drawn under an error text
        // whenever results is non-empty.
        for (int i = 0; i < results.length(); i++) {
            JSONObject member = results.optJSONObject(i);
            if (member == null) {
                continue;
            }
            composer.V(6);
            // ActionHandler kind 4: loadReceipt, which in Pick records the payment for this member.
            Object onPick = SectionContent.remembered(composer, member, () -> new ActionHandler(vm, member, 4));
            // In Pick a row is a choice for the payment and shows its hint (remembered, amount, name).
            CollectScreens.debtRow(vm, member, vm.actionType == ActionType.Pick, (w4.a_2) onPick, composer, 384, 0);
            composer.q(false);
        }
        return k4.k_2.a;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        // f ignores its second argument and passes o0.b_2.v(1) to warningRow as the changed value.
        int changed = o0.b_2.v(1);
        CollectScreens.warningRow(label, start, end, onClick, composer, changed);
        return k4.k_2.a;
    }

    public final String label;
    public final w4.a_2 onClick;
    public final long start;
    public final long end;
}
