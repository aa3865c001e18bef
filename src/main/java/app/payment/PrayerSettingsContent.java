/*
 * Composes one of two bodies, chosen by the constructor used. Kind 0 passes a view model, JSON,
 * list and notice text to CollectScreens.ReceiptIssuedScreen. Kind 1 builds a column with a prompt
 * title and, when PromptOptions.enabled is true, a text field. The Object fields hold different
 * types per kind, so each branch casts them back. In kind 1, list and noticeText are state holders
 * read for the field's text and a flag, and a PromptTextUpdater writes to both.
 */
package app.payment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.coroutines.ComposeRestartHelper;

/// Composes either the receipt details or a prompt title with an optional input field.
public final class PrayerSettingsContent implements w4.p_2 {
    public final int kind;
    public final Object viewModel;
    public final Object json;
    public final Object list;
    public final Object noticeText;

    /**
     * Sets kind 0; json, list and noticeText are passed unchanged to ReceiptIssuedScreen.
     */
    public PrayerSettingsContent(PaymentViewModel viewModel, JSONObject json, List list, String noticeText, int i) {
        kind = 0;
        this.viewModel = viewModel;
        this.json = json;
        this.list = list;
        this.noticeText = noticeText;
    }

    /**
     * Sets kind 1, storing a Palette in json and two o0.a1_2 state holders in list and noticeText,
     * so here the field names do not describe their contents.
     */
    public PrayerSettingsContent(PromptOptions viewModel, Palette json, o0.a1_2 list, o0.a1_2 noticeText) {
        kind = 1;
        this.viewModel = viewModel;
        this.json = json;
        this.list = list;
        this.noticeText = noticeText;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch and casts the fields to the kind 1 types.
        switch (kind) {
            case 0: {
                PaymentViewModel viewModel = (PaymentViewModel) this.viewModel;
                JSONObject json = (JSONObject) this.json;
                String noticeText = (String) this.noticeText;
                o0.q_2 composer = (o0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // 6 | 1 is 7, so o0.b_2.v always receives 7 here; changedArg is only cast, its
                // value not used.
                int changed = o0.b_2.v(6 | 1);
                CollectScreens.ReceiptIssuedScreen(viewModel, json, (List) list, noticeText, composer, changed);
                return k4.k_2.a;
            }
            default: {
                PromptOptions viewModel = (PromptOptions) this.viewModel;
                Palette palette = (Palette) this.json;
                o0.k2_2 list = (o0.a1_2) this.list;
                o0.k2_2 noticeText = (o0.a1_2) this.noticeText;
                o0.q_2 composer = (o0.q_2) composerArg;
                int dirty = (Integer) changedArg;
                // When composer.N returns false the whole body is skipped and composer.Q() runs
                // instead. Only the low two bits of dirty feed this check.
                if (composer.N(dirty & 1, (dirty & 3) != 2)) {
                    a1.r_2 modifier = androidx.compose.foundation.a_2.i(a1.o_2.a,
                            androidx.compose.foundation.a_2.h(composer));
                    t.s_2 measurePolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
                    int hashCode = Long.hashCode(composer.R);
                    w0.f locals = composer.l();
                    a1.r_2 materialized = a1.a_2.c(modifier, composer);
                    composer.X();
                    if (composer.Q) {
                        composer.k(z1.g_2.b);
                    } else {
                        composer.h0();
                    }
                    o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                    o0.b_2.t(locals, composer, z1.g_2.d);
                    z1.f setHash = z1.g_2.f_2;
                    // As with the other nodes here, hashCode is written only for a new node or a
                    // changed slot value, and the modifier is set last, before the children.
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                        ComposeRestartHelper.updateNode(hashCode, composer, hashCode, setHash);
                    }
                    o0.b_2.t(materialized, composer, z1.g_2.c);
                    // viewModel.key is the first child of the column, composed in
                    // palette.textColor whether or not the field follows.
                    l0.z2_2.b(
                            viewModel.key, null, palette.textColor,
                            o2.h_2.s(14), null, 0L,
                            null, o2.h_2.s(20),
                            0, false, 0, 0, null, composer, 0xc00, 0x6, 0x1fbf2);
                    // The two branches open groups with different keys (862500246 and 764365375);
                    // the shared composer.q(false) after them closes whichever one was opened.
                    if (viewModel.enabled) {
                        composer.V(862500246);
                        String value = (String) list.getValue();
                        // The noticeText flag is read twice: once as booleanValue for the field
                        // and again to pick trailingIcon, which is CollectScreens.firstContent
                        // when true and null when false.
                        boolean booleanValue = (Boolean) noticeText.getValue();
                        p2.r_2 transformation = new p2.r_2();
                        y.t0_2 keyboardOptions = new y.t0_2(7, 0, 0x79);
                        w0.b_2 trailingIcon = ((Boolean) noticeText.getValue()).booleanValue()
                                ? CollectScreens.firstContent : null;
                        a1.r_2 modifier2 = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.a, 0.0F, 12, 0.0F, 0.0F, 0xd);
                        // The non-short-circuit | runs composer.f on both holders every time; a
                        // new PromptTextUpdater is stored only if either reports a change or the
                        // slot holds o0.l_2.a.
                        boolean changed = composer.f(list) | composer.f(noticeText);
                        Object onValueChange = composer.K();
                        if (changed || onValueChange == o0.l_2.a) {
                            onValueChange = new common.PromptTextUpdater(1, list, noticeText);
                            composer.e0(onValueChange);
                        }
                        l0.x1_2.a(
                                value,
                                (w4.l_2) onValueChange, modifier2,
                                false, null, CollectScreens.secondContent, trailingIcon, booleanValue, transformation,
                                keyboardOptions, null, true, 0, 0,
                                null, null, composer, 0xc00180);
                    } else {
                        composer.V(764365375);
                    }
                    composer.q(false);
                    // Closes the column node opened by composer.X().
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return k4.k_2.a;
            }
        }
    }
}
