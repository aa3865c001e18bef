/*
 * Renders one incoming payment in three shapes chosen by mode, all through the single method c,
 * which casts its second and third arguments to the composer and to an Integer of change bits.
 * Mode 0 draws the payer name and a house subtitle from the view model. Mode 1 draws a card with
 * payer, note, time, amount, an optional bank row and two action badges. Any other mode draws the
 * collect panel, which nests a mode-0 instance as its header and then picks a loading, error or
 * loaded view from the view model's state holders. Every composer.V call is followed by a
 * composer.q(false) after its branch, and every composer.X() block ends with a composer.q(true),
 * so added branches must keep both pairings.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * The scope argument of c is never read; only the composer and change bits are used.
 */
public final class PaymentScreenLambda implements w4.q_2 {
    // 0: member name and subtitle, 1: incoming payment card, 2: collect panel
    public final int mode;
    public final PaymentViewModel viewModel;
    public final Palette colors;
    /**
     * Only mode 0 checks payment for null. Mode 1 calls methods on it directly, and the panel
     * hands it to its nested mode-0 header and to the action handlers.
     */
    public final JSONObject payment;

    /**
     * Panel constructor: mode is fixed at 2, though any value other than 0 or 1 reaches the same
     * default branch.
     */
    public PaymentScreenLambda(PaymentViewModel viewModel, Palette colors, JSONObject payment) {
        mode = 2;
        this.viewModel = viewModel;
        this.colors = colors;
        this.payment = payment;
    }

    /**
     * Takes the same three references as the panel constructor in a different order, plus an
     * explicit mode. The panel uses it with mode 0 to build its header content.
     */
    public PaymentScreenLambda(JSONObject payment, Palette colors, PaymentViewModel viewModel, int mode) {
        this.mode = mode;
        this.payment = payment;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        // The whole body sits in a try so that the checked JSONException declared by
        // JSONObject.put in mode 1 can leave c, whose signature declares none, through
        // sneakyThrow.
        try {
            // empty holds o0.l_2.a and is compared by identity with what composer.K() returns to
            // decide whether a remembered handler must be built. unit is the value every branch
            // returns.
            o0.v0_2 empty = o0.l_2.a;
            k4.k_2 unit = k4.k_2.a;
            final PaymentViewModel viewModel = this.viewModel;
            final Palette palette = this.colors;
            final JSONObject payment = this.payment;
            switch (this.mode) {
                case 0: {
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the 0x11 bits of changed equal
                    // exactly 16. So changed 16 gives false, while 0, 1 and 17 give true. When
                    // composer.N returns false, the else branch calls composer.Q() instead of
                    // drawing.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        String name = null;
                        if (payment != null) {
                            name = payment.optString("name");
                        }
                        // A null payment is the only way name stays null, because optString
                        // returns "" for a missing key. Both cases yield an empty title.
                        String title = name == null ? "" : name;
                        ComposeViews.StyledText(title, 16, palette.text, true, null, null, 0, 0.0f, composer, 3120, 240);
                        // formatHouse receives payment even when it is null. The subtitle is
                        // drawn, muted at size 13, only when the result is non-empty.
                        String subtitle = viewModel.formatHouse(payment);
                        if (subtitle.length() > 0) {
                            composer.V(-1913088998);
                            ComposeViews.StyledText(subtitle, 13, palette.textMuted, false,
                                    androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 3, 0.0f, 0.0f, 13),
                                    null, 0, 0.0f, composer, 24624, 232);
                        } else {
                            composer.V(758213961);
                        }
                        composer.q(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
                case 1: {
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same change-bit test as mode 0.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        t.b_2 start = t.i_2.a;
                        a1.h_2 top = a1.d_2.m;
                        // The four values written after composer.X() are computed first: a policy
                        // from t.n0_2.a, the current locals, the materialized modifier and a hash
                        // of composer.R. The column, bank box and button blocks below repeat this
                        // exact sequence and write order (policy, locals, key hash, modifier).
                        t.o0_2 rowPolicy = t.n0_2.a(start, top, composer, 0);
                        int keyHash = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.o_2 modifier = a1.o_2.a;
                        a1.r_2 materialized = a1.a_2.c(modifier, composer);
                        z1.z_2 constructor = z1.g_2.b;
                        // Exactly one of composer.k(constructor) and composer.h0() runs, chosen by
                        // the composer.Q flag. This block pairs with the composer.q(true) after
                        // the amount text.
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        z1.f setPolicy = z1.g_2.e;
                        o0.b_2.t(rowPolicy, composer, setPolicy);
                        z1.f setLocals = z1.g_2.d;
                        o0.b_2.t(locals, composer, setLocals);
                        z1.f setKeyHash = z1.g_2.f_2;
                        // The key hash is written only when composer.Q is set or the value read
                        // back by composer.K() differs from it. Every later block uses the same
                        // check.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
                        }
                        z1.f setModifier = z1.g_2.c;
                        o0.b_2.t(materialized, composer, setModifier);
                        a1.r_2 weighted = t.p0_2.a(1.0f);
                        // gap (8) serves twice: as the third padding argument of the column
                        // modifier just below and as the spacing passed to t.i_2.g for the button
                        // block.
                        float gap = 8;
                        a1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(weighted, 0.0f, 0.0f, gap, 0.0f, 11);
                        t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
                        int keyHash2 = Long.hashCode(composer.R);
                        w0.f locals2 = composer.l();
                        a1.r_2 materialized2 = a1.a_2.c(columnModifier, composer);
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(columnPolicy, composer, setPolicy);
                        o0.b_2.t(locals2, composer, setLocals);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                            a2.f0_2.k(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        o0.b_2.t(materialized2, composer, setModifier);
                        // In this mode payer, note, posted_ms and paise are read straight from
                        // payment. A missing string key yields "" and a missing long yields 0.
                        ComposeViews.StyledText(z4.a_2.b0(R.string.from_payer, new Object[]{payment.optString("payer")}, composer),
                                16, palette.text, true, null, null, 0, 0.0f, composer, 3120, 240);
                        String note = payment.optString("note");
                        String formatted = viewModel.formatTime(payment.optLong("posted_ms"));
                        // With no note the second line is just the formatted time. Otherwise the
                        // note_and_time template combines both, so a note "rent" and time T give
                        // that template filled with "rent" and T.
                        if (note.length() == 0) {
                            composer.V(-1189645470);
                        } else {
                            composer.V(-1189645168);
                            formatted = z4.a_2.b0(R.string.note_and_time, new Object[]{note, formatted}, composer);
                        }
                        composer.q(false);
                        ComposeViews.StyledText(formatted, 13, palette.textMuted, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 3, 0.0f, 0.0f, 13), null, 0,
                                0.0f, composer, 24624, 232);
                        // The first q(true) pairs with the composer.X() of the text column. The
                        // one after the amount pairs with the outer block's X(), so the bank box
                        // and buttons follow outside both.
                        composer.q(true);
                        // posted amounts are in paise and go through CollectScreens.formatRupees,
                        // which receives 0 when the key is missing.
                        ComposeViews.StyledText(CollectScreens.formatRupees(payment.optLong("paise")), 18, palette.text, true, null,
                                null, 0, 0.0f, composer, 3120, 240);
                        composer.q(true);
                        // The bank box appears only when payment carries a bank object. Its status
                        // row is always built with confirmed=true and the bank's utr, or "" when
                        // utr is absent.
                        JSONObject bank = payment.optJSONObject("bank");
                        if (bank == null) {
                            composer.V(320301246);
                        } else {
                            composer.V(320301247);
                            a1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 10, 0.0f, 0.0f, 13);
                            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
                            int keyHash3 = Long.hashCode(composer.R);
                            w0.f locals3 = composer.l();
                            a1.r_2 materialized3 = a1.a_2.c(boxModifier, composer);
                            composer.X();
                            if (composer.Q) {
                                composer.k(constructor);
                            } else {
                                composer.h0();
                            }
                            o0.b_2.t(boxPolicy, composer, setPolicy);
                            o0.b_2.t(locals3, composer, setLocals);
                            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash3)) {
                                a2.f0_2.k(keyHash3, composer, keyHash3, setKeyHash);
                            }
                            o0.b_2.t(materialized3, composer, setModifier);
                            CollectScreens.BankStatusRow(new JSONObject().put("confirmed", true).put("utr", bank.optString("utr")),
                                    composer, 0);
                            composer.q(true);
                        }
                        composer.q(false);
                        a1.r_2 buttonsModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.a, 0.0f, 12, 0.0f, 0.0f, 13);
                        t.o0_2 buttonsPolicy = t.n0_2.a(t.i_2.g(gap), top, composer, 6);
                        int keyHash4 = Long.hashCode(composer.R);
                        w0.f locals4 = composer.l();
                        a1.r_2 materialized4 = a1.a_2.c(buttonsModifier, composer);
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(buttonsPolicy, composer, setPolicy);
                        o0.b_2.t(locals4, composer, setLocals);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash4)) {
                            a2.f0_2.k(keyHash4, composer, keyHash4, setKeyHash);
                        }
                        o0.b_2.t(materialized4, composer, setModifier);
                        String s = z4.a_2.a0(R.string.pick_member_short, composer);
                        a1.r_2 weighted2 = t.p0_2.a(1.0f);
                        // The handler is rebuilt only when either composer.h call returns true or
                        // composer.K() returns the empty sentinel; otherwise the object read back
                        // is reused. The non-short-circuit | makes h run for both viewModel and
                        // payment.
                        boolean zChanged = composer.h(viewModel) | composer.h(payment);
                        Object objRememberedValue = composer.K();
                        if (zChanged || objRememberedValue == empty) {
                            // ActionHandler code 10 backs the pick-member badge and code 11 the
                            // not-for-masjid badge below. Both badges get weight 1 from
                            // t.p0_2.a(1.0f).
                            objRememberedValue = new ActionHandler(viewModel, payment, 10);
                            composer.e0(objRememberedValue);
                        }
                        ComposeViews.StatusBadge(s, ButtonStyle.Soft, weighted2, 0, false, (w4.a_2) objRememberedValue, composer, 48, 24);
                        String s2 = z4.a_2.a0(R.string.not_for_masjid, composer);
                        a1.r_2 weighted3 = t.p0_2.a(1.0f);
                        boolean zChanged2 = composer.h(viewModel) | composer.h(payment);
                        Object objRememberedValue2 = composer.K();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new ActionHandler(viewModel, payment, 11);
                            composer.e0(objRememberedValue2);
                        }
                        ComposeViews.StatusBadge(s2, ButtonStyle.Quiet, weighted3, 0, false, (w4.a_2) objRememberedValue2, composer, 48, 24);
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
                default: {
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same change-bit test as mode 0.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The header surface's content is a nested mode-0 instance over the same
                        // payment, palette and view model, so the panel repeats the name and house
                        // subtitle. t.j0_2(16, 14, 16, 14) is its sixth argument.
                        ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, new t.j0_2(16, 14, 16, 14),
                                w0.g_2.d(123148793, new PaymentScreenLambda(payment, palette, viewModel, 0), composer),
                                composer, 1769472, 31);
                        float f = 12;
                        a1.o_2 modifier = a1.o_2.a;
                        // f (12) sizes every spacer in this branch: after the header, after the
                        // no-UPI notice and before the add-fund badge.
                        t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, f), composer);
                        List list = viewModel.getFundLines();
                        o0.i1_2 singleAmount = viewModel.singleAmount;
                        o0.i1_2 loadError = viewModel.loadError;
                        // The state checks run in a fixed order. Loading wins over an error
                        // message, and a non-empty error wins over loaded. With loading false, an
                        // error of "" and loaded false, only the final V/q(false) pair runs.
                        if ((Boolean) viewModel.loading.getValue()) {
                            composer.V(788204074);
                            String s3 = z4.a_2.a0(R.string.collect_loading_dues, composer);
                            a1.r_2 modifierH = androidx.compose.foundation.layout.a_2.h(
                                    androidx.compose.foundation.layout.c_2.a, 0.0f, 18, 1);
                            // The loading text is not drawn as text. It is the key of a remembered
                            // StateApplier built with code 1, passed with the modifier to
                            // h2.k_2.a. The box itself holds only a size-28 ColorDot in the accent
                            // colour.
                            boolean zChanged3 = composer.f(s3);
                            Object objRememberedValue3 = composer.K();
                            if (zChanged3 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new StateApplier(s3, 1);
                                composer.e0(objRememberedValue3);
                            }
                            a1.r_2 modifierA = h2.k_2.a(modifierH, false, (w4.l_2) objRememberedValue3);
                            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                            int keyHash = Long.hashCode(composer.R);
                            w0.f locals = composer.l();
                            a1.r_2 materialized = a1.a_2.c(modifierA, composer);
                            z1.z_2 constructor = z1.g_2.b;
                            composer.X();
                            if (composer.Q) {
                                composer.k(constructor);
                            } else {
                                composer.h0();
                            }
                            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
                            o0.b_2.t(locals, composer, z1.g_2.d);
                            z1.f setKeyHash = z1.g_2.f_2;
                            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
                            }
                            o0.b_2.t(materialized, composer, z1.g_2.c);
                            ComposeViews.ColorDot(28, palette.accent, null, composer, 6);
                            composer.q(true);
                            composer.q(false);
                        } else if (((String) loadError.getValue()).length() > 0) {
                            composer.V(788517391);
                            ComposeViews.StyledText((String) loadError.getValue(), 13, palette.error, false,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 2, 0.0f, 2, 10, 2), null, 0,
                                    0.0f, composer, 24624, 232);
                            String s4 = z4.a_2.a0(R.string.try_again, composer);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            boolean zChanged4 = composer.h(viewModel);
                            Object objRememberedValue4 = composer.K();
                            if (zChanged4 || objRememberedValue4 == empty) {
                                // ScreenActions code 4 backs the try-again badge. Codes 0, 1 and 2
                                // further down back add-fund, one-amount and by-fund respectively.
                                objRememberedValue4 = new ScreenActions(viewModel, 4);
                                composer.e0(objRememberedValue4);
                            }
                            ComposeViews.StatusBadge(s4, ButtonStyle.Secondary, fillElement, 0, false, (w4.a_2) objRememberedValue4,
                                    composer, 432, 24);
                            composer.q(false);
                        } else if ((Boolean) viewModel.loaded.getValue()) {
                            composer.V(788892956);
                            // Without UPI, a notice card and a spacer come before the amounts.
                            // With UPI, only the V/q(false) pair runs.
                            if ((Boolean) viewModel.hasUpi.getValue()) {
                                composer.V(722427158);
                            } else {
                                composer.V(788873116);
                                CollectScreens.NoticeCard(null, z4.a_2.a0(R.string.collect_no_upi, composer), null, composer, 6, 4);
                                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, f), composer);
                            }
                            composer.q(false);
                            // true when any fund line holds a positive value
                            boolean anyPositive = false;
                            // Scans fund lines in order and stops at the first whose
                            // outstanding.g() is above 0; an empty list leaves the flag false. For
                            // example, lines with 0, 0 and 150 set it on the third.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((AccountState) it.next()).outstanding.g() > 0L) {
                                    anyPositive = true;
                                    break;
                                }
                            }
                            // Single-amount mode passes anyPositive to CollectScreenContent.
                            // Per-fund mode passes the whole list to OwesListLambda with code 1,
                            // inside a surface given t.j0_2(4, 2, 12, 2).
                            if ((Boolean) singleAmount.getValue()) {
                                composer.V(-1914208562);
                                ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, null,
                                        w0.g_2.d(1243325510, new CollectScreenContent(anyPositive, palette, viewModel, 0), composer),
                                        composer, 1572864, 63);
                                composer.q(false);
                            } else {
                                composer.V(-1914183125);
                                ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, new t.j0_2(4, 2, 12, 2),
                                        w0.g_2.d(1221151581, new OwesListLambda(list, palette, viewModel, 1), composer),
                                        composer, 1572864, 31);
                                composer.q(false);
                            }
                            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, f), composer);
                            String s5 = z4.a_2.a0(R.string.split_add_fund, composer);
                            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                            boolean zChanged5 = composer.h(viewModel);
                            Object objRememberedValue5 = composer.K();
                            if (zChanged5 || objRememberedValue5 == empty) {
                                objRememberedValue5 = new ScreenActions(viewModel, 0);
                                composer.e0(objRememberedValue5);
                            }
                            ComposeViews.StatusBadge(s5, ButtonStyle.Secondary, fillElement2, 0, false, (w4.a_2) objRememberedValue5,
                                    composer, 432, 24);
                            // The link under the add-fund badge offers the other mode. Per-fund
                            // mode shows collect_one_amount (code 1). Single-amount mode shows
                            // collect_by_fund (code 2) only when fund lines exist, and otherwise
                            // shows nothing.
                            if (!(Boolean) singleAmount.getValue()) {
                                composer.V(-1914160383);
                                String s6 = z4.a_2.a0(R.string.collect_one_amount, composer);
                                a1.r_2 modifierJ4 = androidx.compose.foundation.layout.a_2.j(modifier, 2, 0.0f, 0.0f, 0.0f, 14);
                                boolean zChanged6 = composer.h(viewModel);
                                Object objRememberedValue6 = composer.K();
                                if (zChanged6 || objRememberedValue6 == empty) {
                                    objRememberedValue6 = new ScreenActions(viewModel, 1);
                                    composer.e0(objRememberedValue6);
                                }
                                CollectScreens.LinkButton(s6, modifierJ4, (w4.a_2) objRememberedValue6, composer, 48, 0);
                                composer.q(false);
                            } else {
                                if (!list.isEmpty()) {
                                    composer.V(-1914155201);
                                    String s6 = z4.a_2.a0(R.string.collect_by_fund, composer);
                                    a1.r_2 modifierJ4 = androidx.compose.foundation.layout.a_2.j(modifier, 2, 0.0f, 0.0f, 0.0f, 14);
                                    boolean zChanged6 = composer.h(viewModel);
                                    Object objRememberedValue6 = composer.K();
                                    if (zChanged6 || objRememberedValue6 == empty) {
                                        objRememberedValue6 = new ScreenActions(viewModel, 2);
                                        composer.e0(objRememberedValue6);
                                    }
                                    CollectScreens.LinkButton(s6, modifierJ4, (w4.a_2) objRememberedValue6, composer, 48, 0);
                                } else {
                                    composer.V(722427158);
                                }
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            // Reached when not loading, no error text is set and loaded is false,
                            // so the panel shows only its header and the first spacer.
                            composer.V(788806900);
                            composer.q(false);
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call lets the
            // compiler treat this path as ending, without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
