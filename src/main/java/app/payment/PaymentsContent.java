/*
 * Supplies three composable bodies, each called through c with an optional content slot, the
 * composer and an int of flags. The constructor used fixes kind and what data holds: a
 * DemoCollector, a list of JSONObject rows, or the hint string. Each body first passes the low
 * flag bit and a mask test to composer.N, and when that returns false the body only calls
 * composer.Q. Kinds 1 and 2 emit each node through the same sequence: X, then k with the node
 * constructor when composer.Q is true or h0 otherwise, then the policy, locals, hash and modifier
 * are handed over, and a later q(true) closes the node.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.daldedex.paymatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

// Composable bodies: kind 0 is the demo simulation card, kind 1 the list of posted payments, kind 2 the search field.
public final class PaymentsContent implements w4.q_2 {
    /**
     * Each constructor sets kind together with the matching data type, and c relies on that
     * pairing when it casts data.
     */
    public final int kind;
    public final Palette palette;
    public final Object data;
    public final PaymentViewModel viewModel;

    public PaymentsContent(Palette pal, DemoCollector demoCollector, PaymentViewModel paymentViewModel) {
        this.kind = 0;
        this.palette = pal;
        this.data = demoCollector;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        o0.v0_2 emptyMarker = o0.l_2.a;
        k4.k_2 unitValue = k4.k_2.a;
        Object data = this.data;
        PaymentViewModel paymentViewModel = this.viewModel;
        Palette pal = this.palette;
        switch (i) {
            case 0: {
                DemoCollector demoCollector = (DemoCollector) data;
                o0.q_2 composer = (o0.q_2) obj2;
                int flags2 = (Integer) obj3;
                // composer.N gets flag bit 1 and whether bits 1 and 16 together differ from 16.
                // Flags of 16 make that second argument false, and 17 makes it true.
                if (composer.N(flags2 & 1, (flags2 & 17) != 16)) {
                    ComposeViews.StyledText(z4.a_2.a0(R.string.demo_sim_title, composer), 14, pal.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
                    ComposeViews.StyledText(z4.a_2.a0(R.string.demo_sim_body, composer), 13, pal.textSecondary, false, androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 3, 0.0f, 10, 5), null, 0, 0.0f, composer, 24624, 232);
                    // The action stays available while simStep is below 3. Step 1 gives 3 - 1 = 2
                    // > 0, so the action label is used and true goes to StatusBadge; step 3 gives
                    // 0, which switches to the done label and passes false.
                    boolean z = 3 - demoCollector.simStep > 0;
                    String label = z4.a_2.a0(z ? R.string.demo_sim_action : R.string.demo_sim_done, composer);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    boolean changedViewModel = composer.h(paymentViewModel);
                    // The handler is read back with composer.K and reused. A new ScreenActions of
                    // kind 20 is built and stored with e0 only when composer.h flags the view
                    // model or the read value is the o0.l_2.a marker.
                    Object onClick = composer.K();
                    if (changedViewModel || onClick == emptyMarker) {
                        onClick = new ScreenActions(paymentViewModel, 20);
                        composer.e0(onClick);
                    }
                    ComposeViews.StatusBadge(label, ButtonStyle.Secondary, fill, R.drawable.ic_pm_bell, z, (w4.a_2) onClick, composer, 432, 0);
                } else {
                    composer.Q();
                }
                return unitValue;
            }
            case 1: {
                o0.q_2 composer2 = (o0.q_2) obj2;
                int flags = (Integer) obj3;
                if (!composer2.N(flags & 1, (flags & 17) != 16)) {
                    composer2.Q();
                } else {
                    // Rows are drawn in list order, and every element must be a JSONObject or the
                    // cast below throws.
                    Iterator it = ((Iterable) data).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only go negative after int overflow, in which case r1.c_2.L
                        // runs and throw null raises a NullPointerException.
                        if (index < 0) {
                            r1.c_2.L();
                            throw null;
                        }
                        JSONObject member = (JSONObject) next;
                        a1.o_2 dpValue = a1.o_2.a;
                        // Dividers go only between rows, so three rows produce two dividers and
                        // the first row gets none. Each branch opens its own group key with V, and
                        // the shared q(false) after them closes it.
                        if (index > 0) {
                            // Divider between rows, emitted as a Box node
                            composer2.V(275764860);
                            a1.r_2 dividerPadding = androidx.compose.foundation.layout.a_2.j(dpValue, 16, 0.0f, 0.0f, 0.0f, 14);
                            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
                            int hashCode = Long.hashCode(composer2.R);
                            w0.f boxLocals = composer2.l();
                            a1.r_2 boxModifier = a1.a_2.c(dividerPadding, composer2);
                            z1.h_2.c.getClass();
                            z1.z_2 boxConstructor = z1.g_2.b;
                            composer2.X();
                            if (composer2.Q) {
                                composer2.k(boxConstructor);
                            } else {
                                composer2.h0();
                            }
                            o0.b_2.t(boxPolicy, composer2, z1.g_2.e);
                            o0.b_2.t(boxLocals, composer2, z1.g_2.d);
                            z1.f boxSetHash = z1.g_2.f_2;
                            // The hash is written only for a newly inserted node or when the value
                            // read back differs, so an unchanged hash is not written again.
                            if (composer2.Q || !Intrinsics.areEqual(composer2.K(), hashCode)) {
                                a2.f0_2.k(hashCode, composer2, hashCode, boxSetHash);
                            }
                            o0.b_2.t(boxModifier, composer2, z1.g_2.c);
                            ComposeViews.Divider(0, 0, pal.divider, composer2);
                            // Closes the divider node before the group is closed below.
                            composer2.q(true);
                        } else {
                            composer2.V(-123634175);
                        }
                        composer2.q(false);
                        a1.r_2 size = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56, Float.NaN);
                        h2.g_2 role = new h2.g_2(0);
                        // The handler is rebuilt when either the view model or this row's
                        // JSONObject is flagged, so each row keeps a handler bound to its own
                        // member. Kind 8 clears dismissed and makes the row the pending member.
                        boolean changedArgs = composer2.h(paymentViewModel) | composer2.h(member);
                        Object onRowClick = composer2.K();
                        if (changedArgs || onRowClick == emptyMarker) {
                            onRowClick = new ActionHandler(paymentViewModel, member, 8);
                            composer2.e0(onRowClick);
                        }
                        a1.r_2 clickable = androidx.compose.foundation.a_2.c(size, false, null, role, (w4.a_2) onRowClick, 11);
                        float start = 16;
                        float edge = 12;
                        // The start side uses 16 and the other three sides use 12. The same 16 is
                        // reused later as the chevron size.
                        a1.r_2 rowPadding = androidx.compose.foundation.layout.a_2.i(clickable, start, edge, edge, edge);
                        a1.h_2 centerVertically = a1.d_2.n;
                        // This row node holds a weighted text column followed by the amount and
                        // the chevron, and the weight gives the column the width the others leave.
                        t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer2, 48);
                        int rowHash = Long.hashCode(composer2.R);
                        w0.f rowLocals = composer2.l();
                        a1.r_2 rowModifier = a1.a_2.c(rowPadding, composer2);
                        z1.h_2.c.getClass();
                        z1.z_2 nodeConstructor = z1.g_2.b;
                        composer2.X();
                        if (composer2.Q) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.h0();
                        }
                        z1.f setMeasurePolicy = z1.g_2.e;
                        o0.b_2.t(rowPolicy, composer2, setMeasurePolicy);
                        z1.f setLocals = z1.g_2.d;
                        o0.b_2.t(rowLocals, composer2, setLocals);
                        z1.f setHash = z1.g_2.f_2;
                        if (composer2.Q || !Intrinsics.areEqual(composer2.K(), rowHash)) {
                            a2.f0_2.k(rowHash, composer2, rowHash, setHash);
                        }
                        z1.f setModifier = z1.g_2.c;
                        o0.b_2.t(rowModifier, composer2, setModifier);
                        if (!(1.0f > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                        t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer2, 0);
                        int columnHash = Long.hashCode(composer2.R);
                        w0.f columnLocals = composer2.l();
                        a1.r_2 columnModifier = a1.a_2.c(weight, composer2);
                        composer2.X();
                        if (composer2.Q) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.h0();
                        }
                        o0.b_2.t(columnPolicy, composer2, setMeasurePolicy);
                        o0.b_2.t(columnLocals, composer2, setLocals);
                        if (composer2.Q || !Intrinsics.areEqual(composer2.K(), columnHash)) {
                            a2.f0_2.k(columnHash, composer2, columnHash, setHash);
                        }
                        o0.b_2.t(columnModifier, composer2, setModifier);
                        ComposeViews.StyledText(member.optString("member"), 15, pal.textPrimary, true, null, null, 0, 0.0f, composer2, 3120, 240);
                        int receiptCount = PaymentViewModel.toJsonObjects(member.optJSONArray("receipts")).size();
                        String stringWithArgs;
                        // More than one receipt shows the formatted count, so 3 receipts pass 3
                        // into receipts_count. One receipt or none falls back to the row's number
                        // field. Each branch opens and closes a group under a distinct key.
                        if (receiptCount > 1) {
                            composer2.V(1895449963);
                            stringWithArgs = z4.a_2.b0(R.string.receipts_count, new Object[]{receiptCount}, composer2);
                            composer2.q(false);
                        } else {
                            composer2.V(1895451726);
                            composer2.q(false);
                            stringWithArgs = member.optString("number");
                        }
                        String[] elements = {stringWithArgs, paymentViewModel.formatDateTime(member.optLong("posted_ms"))};
                        ArrayList parts = new ArrayList();
                        int length = elements.length;
                        for (int i5 = 0; i5 < length; i5++) {
                            String part = elements[i5];
                            // Parts that are null, empty or the literal text "null" are dropped. A
                            // row with no number therefore passes only the formatted posted_ms
                            // time, with the " · " separator, to l4.l_2.X.
                            if (part != null && part.length() != 0 && !part.equals("null")) {
                                parts.add(part);
                            }
                        }
                        o0.q_2 composer3 = composer2;
                        float gap = 2;
                        ComposeViews.StyledText(l4.l_2.X(parts, " · ", null, null, null, 62), 12, pal.textMuted, false, androidx.compose.foundation.layout.a_2.j(dpValue, 0.0f, gap, 0.0f, 0.0f, 13), null, 0, 0.0f, composer3, 24624, 232);
                        // Status 0 adds a sending line in the secondary color, and 2 adds a failed
                        // line in the danger color. Any other code opens and closes an empty
                        // group, so nothing is drawn.
                        int statusCode = MessageStatuses.statusCode(member.optString("whatsapp"));
                        if (statusCode == 0) {
                            composer3.V(1895464516);
                            ComposeViews.StyledText(z4.a_2.a0(R.string.whatsapp_row_sending, composer3), 12, pal.textSecondary, false, androidx.compose.foundation.layout.a_2.j(dpValue, 0.0f, gap, 0.0f, 0.0f, 13), null, 0, 0.0f, composer3, 24624, 232);
                            composer3.q(false);
                        } else if (statusCode != 2) {
                            composer3.V(-1369853691);
                            composer3.q(false);
                        } else {
                            composer3.V(1895469539);
                            ComposeViews.StyledText(z4.a_2.a0(R.string.whatsapp_row_failed, composer3), 12, pal.danger, false, androidx.compose.foundation.layout.a_2.j(dpValue, 0.0f, gap, 0.0f, 0.0f, 13), null, 0, 0.0f, composer3, 24624, 232);
                            composer3.q(false);
                        }
                        // Closes the text column, so the amount and the chevron that follow sit
                        // beside it in the row.
                        composer3.q(true);
                        ComposeViews.StyledText(CollectScreens.formatRupees(member.optLong("paise")), 15, pal.textPrimary, true, null, null, 0, 0.0f, composer3, 3120, 240);
                        ComposeViews.TintedIcon(R.drawable.ic_pm_chevron, start, pal.textMuted, androidx.compose.foundation.layout.a_2.j(dpValue, 8, 0.0f, 0.0f, 0.0f, 14), composer3, 3120, 0);
                        // composer3 and composer2 are the same object. The assignment keeps the
                        // loop using one name, and the q(true) below closes the row before index
                        // advances.
                        composer2 = composer3;
                        composer2.q(true);
                        index = nextIndex;
                    }
                }
                return unitValue;
            }
            default: {
                String searchHint = (String) data;
                w4.p_2 content = (w4.p_2) obj;
                o0.q_2 composer4 = (o0.q_2) obj2;
                int changed = (Integer) obj3;
                // When the caller left bits 2 and 4 clear, the content slot is checked here: 4 is
                // added if composer.h flags it, and 2 otherwise. For example, changed 0 with an
                // unflagged slot becomes 2, and 2 & 19 = 2 differs from 18, so the field is drawn.
                if ((changed & 6) == 0) {
                    changed |= composer4.h(content) ? 4 : 2;
                }
                if (composer4.N(changed & 1, (changed & 19) != 18)) {
                    a1.r_2 size2 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
                    // The same corner value 12 goes to both x.e_2.a calls, so the background and
                    // the 1-wide border get one shape argument.
                    float corner = 12;
                    a1.r_2 background = androidx.compose.foundation.a_2.a(z4.a_2.z(size2, x.e_2.a(corner)), pal.fieldBackground, h1.e0_2.a_3);
                    a1.r_2 fieldModifier = androidx.compose.foundation.layout.a_2.h(a.a_2.o(1, pal.fieldBorder, background, x.e_2.a(corner)), 14, 0.0f, 2);
                    a1.h_2 centerVertically = a1.d_2.n;
                    t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer4, 48);
                    int rowHash = Long.hashCode(composer4.R);
                    w0.f rowLocals = composer4.l();
                    a1.r_2 rowModifier = a1.a_2.c(fieldModifier, composer4);
                    z1.h_2.c.getClass();
                    z1.z_2 nodeConstructor = z1.g_2.b;
                    composer4.X();
                    if (composer4.Q) {
                        composer4.k(nodeConstructor);
                    } else {
                        composer4.h0();
                    }
                    z1.f setMeasurePolicy = z1.g_2.e;
                    o0.b_2.t(rowPolicy, composer4, setMeasurePolicy);
                    z1.f setLocals = z1.g_2.d;
                    o0.b_2.t(rowLocals, composer4, setLocals);
                    z1.f setHash = z1.g_2.f_2;
                    if (composer4.Q || !Intrinsics.areEqual(composer4.K(), rowHash)) {
                        a2.f0_2.k(rowHash, composer4, rowHash, setHash);
                    }
                    z1.f setModifier = z1.g_2.c;
                    o0.b_2.t(rowModifier, composer4, setModifier);
                    // The search icon, size 18, comes first in the row, before the weighted box
                    // that holds the hint and the input.
                    ComposeViews.TintedIcon(R.drawable.ic_pm_search, 18, pal.textMuted, null, composer4, 48, 8);
                    a1.r_2 inputPadding = androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 8, 0.0f, 0.0f, 0.0f, 14);
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Start padding 8 separates the box from the icon, and weight 1 gives the box
                    // whatever width the icon leaves.
                    a1.r_2 weighted = inputPadding.c(new LayoutWeightElement(1.0f, true));
                    x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
                    int boxHash = Long.hashCode(composer4.R);
                    w0.f boxLocals = composer4.l();
                    a1.r_2 boxModifier = a1.a_2.c(weighted, composer4);
                    composer4.X();
                    if (composer4.Q) {
                        composer4.k(nodeConstructor);
                    } else {
                        composer4.h0();
                    }
                    o0.b_2.t(boxPolicy, composer4, setMeasurePolicy);
                    o0.b_2.t(boxLocals, composer4, setLocals);
                    if (composer4.Q || !Intrinsics.areEqual(composer4.K(), boxHash)) {
                        a2.f0_2.k(boxHash, composer4, boxHash, setHash);
                    }
                    o0.b_2.t(boxModifier, composer4, setModifier);
                    // Hint is shown only while the search text is empty
                    if (((String) paymentViewModel.searchText.getValue()).length() == 0) {
                        // Each branch opens a group under its own key, and the q(false) after them
                        // closes whichever one ran.
                        composer4.V(-1092522509);
                        ComposeViews.StyledText(searchHint, 15, pal.textMuted, false, null, null, 1, 0.0f, composer4, 1572912, 184);
                    } else {
                        composer4.V(436286098);
                    }
                    composer4.q(false);
                    // The caller's content is emitted after the hint, inside the same box, and
                    // only bits 2, 4 and 8 of changed are passed on.
                    content.f(composer4, changed & 14);
                    // The first q(true) closes the box and the second closes the row.
                    composer4.q(true);
                    composer4.q(true);
                } else {
                    composer4.Q();
                }
                return unitValue;
            }
        }
    }

    /**
     * Kind 2 constructor, in which data holds the hint shown while searchText is empty.
     */
    public PaymentsContent(Palette pal, PaymentViewModel paymentViewModel, String searchHint) {
        this.kind = 2;
        this.palette = pal;
        this.viewModel = paymentViewModel;
        this.data = searchHint;
    }

    /**
     * Kind 1 constructor, in which each element of payments must be a JSONObject and becomes one
     * clickable row.
     */
    public PaymentsContent(List payments, PaymentViewModel paymentViewModel, Palette pal) {
        this.kind = 1;
        this.data = payments;
        this.viewModel = paymentViewModel;
        this.palette = pal;
    }
}
