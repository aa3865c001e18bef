/*
 * Builds the split panel for a receipt from two composable pieces of this same class. The instance
 * made by the first constructor draws a bordered surface whose content is an instance made by the
 * second. Below the surface it draws an intro line with the formatted amount, a dues list through
 * OwesListLambda, an optional loading indicator, an optional message from viewModel.statusMessage
 * and an add-fund button. The inner instance lays out a row holding a weighted column, with the
 * receipt name and due description, followed by the formatted amount. Both constructors take the
 * same types in a different order, and that order alone sets the mode.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.daldedex.paymatch.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

// Mode 0 draws a single receipt row; any other mode draws the whole split panel.
public final class SplitReceiptLambda implements w4.q_2 {
    /**
     * Set only by the constructors: 1 by the first and 0 by the second.
     */
    public final int mode;
    /**
     * Passed to CollectScreens.formatRupees both for the intro text and for the row total.
     */
    public final long amountCents;
    public final Palette palette;
    public final PaymentViewModel viewModel;
    public final JSONObject receipt;

    /**
     * Arguments are viewModel then receipt; passing receipt first selects the mode-0 constructor
     * at the end of the class instead.
     */
    public SplitReceiptLambda(long amountCents, Palette palette, PaymentViewModel viewModel, JSONObject receipt) {
        mode = 1;
        this.amountCents = amountCents;
        this.palette = palette;
        this.viewModel = viewModel;
        this.receipt = receipt;
    }

    @Override
    public final Object c(Object scopeObj, Object composerObj, Object flagsObj) {
        int mode = this.mode;
        k4.k_2 unit = k4.k_2.a;
        switch (mode) {
            case 0:
                {
                    t.t_2 scope = (t.t_2) scopeObj;
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    // The row is laid out only when composer.N accepts the flag bits; otherwise
                    // composer.Q is called.
                    if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                        a1.h_2 verticalAlignment = a1.d_2.n;
                        t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, verticalAlignment, composer, 48);
                        // The row node follows a fixed sequence. First the policy, key hash, local
                        // map and modifier are computed and composer.X is called. Then the node is
                        // created with nodeFactory when composer.Q is true, or h0 is called
                        // otherwise. Last, each value is applied through its z1.g_2 setter. The
                        // column below repeats the same sequence.
                        int rowKeyHash = Long.hashCode(composer.R);
                        w0.f rowLocalMap = composer.l();
                        a1.o_2 emptyModifier = a1.o_2.a;
                        a1.r_2 rowModifier = a1.a_2.c(emptyModifier, composer);
                        z1.h_2.c.getClass();
                        z1.z_2 nodeFactory = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        z1.f setPolicy = z1.g_2.e;
                        o0.b_2.t(rowPolicy, composer, setPolicy);
                        z1.f setLocalMap = z1.g_2.d;
                        o0.b_2.t(rowLocalMap, composer, setLocalMap);
                        z1.f setKeyHash = z1.g_2.f_2;
                        // The key hash setter runs only when composer.Q is true or the value read
                        // through composer.K differs from rowKeyHash.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            a2.f0_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        z1.f setModifier = z1.g_2.c;
                        o0.b_2.t(rowModifier, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set to true lets the column take the row space that
                        // the amount text does not use.
                        a1.r_2 weightModifier = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 0.0F,
                                0.0F, 8, 0.0F, 11);
                        t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.R);
                        w0.f columnLocalMap = composer.l();
                        a1.r_2 columnModifier = a1.a_2.c(weightModifier, composer);
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(columnPolicy, composer, setPolicy);
                        o0.b_2.t(columnLocalMap, composer, setLocalMap);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            a2.f0_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        o0.b_2.t(columnModifier, composer, setModifier);
                        JSONObject receipt = this.receipt;
                        String name;
                        // A null receipt gives an empty title, and a receipt without a name also
                        // gives an empty string through optString.
                        if (receipt != null) {
                            name = receipt.optString("name");
                        } else {
                            name = null;
                        }
                        String title = name == null ? "" : name;
                        Palette palette = this.palette;
                        ComposeViews.StyledText(title, 15, palette.ink, true, null, null, 0, 0.0F, composer, 3120, 240);
                        // describeDue is called even when receipt is null, and its result must not
                        // be null because length() is called on it.
                        String detail = viewModel.describeDue(receipt);
                        // The due line is drawn only for a non-empty description; both branches
                        // call composer.V, and the composer.q(false) below follows either one.
                        if (detail.length() > 0) {
                            composer.V(-1591335838);
                            ComposeViews.StyledText(detail, 13, palette.body, false,
                                    androidx.compose.foundation.layout.a_2.j(emptyModifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0,
                                    0.0F, composer, 24624, 232);
                        } else {
                            composer.V(-2130588383);
                        }
                        composer.q(false);
                        // The amount text is emitted between the two composer.q(true) calls, after
                        // the column's content and before the row's closing call.
                        composer.q(true);
                        ComposeViews.StyledText(CollectScreens.formatRupees(this.amountCents), 20, palette.ink, true, null, null, 0, 0.0F, composer, 3120, 240);
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // statusMessage is kept in a local, and its value is read twice further down.
                    PaymentViewModel viewModel = this.viewModel;
                    o0.i1_2 statusMessage = viewModel.statusMessage;
                    t.t_2 scope = (t.t_2) scopeObj;
                    o0.q_2 composer = (o0.q_2) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    // The panel is drawn only when composer.N accepts the flag bits; otherwise
                    // composer.Q is called.
                    if (composer.N(flags & 1, (flags & 0x11) != 16)) {
                        float horizontalPadding = 16;
                        float verticalPadding = 14;
                        long amountCents;
                        Palette palette;
                        // The surface content is a new mode-0 instance with receipt passed before
                        // viewModel, padded 16 horizontally and 14 vertically. amountCents and
                        // palette are copied into locals in the same expression for use below.
                        ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                                w0.g_2.d(940459227, new SplitReceiptLambda(amountCents = this.amountCents, palette = this.palette, receipt, viewModel), composer), composer, 1769472, 31);
                        // The formatted amount that also appears as the row total fills the only
                        // argument of R.string.split_intro.
                        String intro = z4.a_2.b0(R.string.split_intro, new Object[]{CollectScreens.formatRupees(amountCents)}, composer);
                        long bodyColor = palette.body;
                        float bottomPadding = 10;
                        float sidePadding = 2;
                        a1.o_2 emptyModifier = a1.o_2.a;
                        ComposeViews.StyledText(intro, 13, bodyColor, false, androidx.compose.foundation.layout.a_2.i(emptyModifier, sidePadding, verticalPadding, sidePadding, bottomPadding), null, 0,
                                0.0F, composer, 48, 232);
                        // The dues panel appears only when getSplitRows() returns a non-empty list, and
                        // lists them through OwesListLambda mode 0.
                        List dues = viewModel.getSplitRows();
                        if (!dues.isEmpty()) {
                            composer.V(1837054182);
                            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(4, sidePadding, 12, sidePadding),
                                    w0.g_2.d(288549920, new OwesListLambda(dues, palette, viewModel, 0), composer), composer, 1572864, 31);
                        } else {
                            composer.V(1069871764);
                        }
                        composer.q(false);
                        // The cast unboxes the value of loadingDues, so that value must not be
                        // null.
                        boolean loading = (Boolean) viewModel.loadingDues.getValue();
                        o0.v0_2 emptyMarker = o0.l_2.a;
                        // While loading, a box holding a palette.accent ColorDot is drawn, and
                        // R.string.collect_loading_dues is attached to it through
                        // ContentDescriptionLambda.
                        if (loading) {
                            composer.V(1114476052);
                            String loadingLabel = z4.a_2.a0(R.string.collect_loading_dues, composer);
                            a1.r_2 boxBase = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a,
                                    0.0F, verticalPadding, 1);
                            // The semantics lambda is rebuilt only when the label string changes
                            // or the value read is still the empty marker.
                            boolean labelChanged = composer.f(loadingLabel);
                            Object semantics = composer.K();
                            if (labelChanged || semantics == emptyMarker) {
                                semantics = new ContentDescriptionLambda(loadingLabel, 0);
                                composer.e0(semantics);
                            }
                            a1.r_2 boxSource = h2.k_2.a(boxBase, false, (w4.l_2) semantics);
                            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                            int boxKeyHash = Long.hashCode(composer.R);
                            w0.f boxLocalMap = composer.l();
                            a1.r_2 boxModifier = a1.a_2.c(boxSource, composer);
                            z1.h_2.c.getClass();
                            z1.z_2 nodeFactory = z1.g_2.b;
                            composer.X();
                            if (composer.Q) {
                                composer.k(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
                            o0.b_2.t(boxLocalMap, composer, z1.g_2.d);
                            z1.f setKeyHash = z1.g_2.f_2;
                            if (composer.Q || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                                a2.f0_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            o0.b_2.t(boxModifier, composer, z1.g_2.c);
                            ComposeViews.ColorDot(28, palette.accent, null, composer, 6);
                            composer.q(true);
                        } else {
                            composer.V(1069871764);
                        }
                        composer.q(false);
                        // An empty message draws nothing, and any other text is shown in
                        // palette.warnInk; the value must be a non-null String.
                        if (((String) statusMessage.getValue()).length() > 0) {
                            composer.V(1837075604);
                            ComposeViews.StyledText((String) statusMessage.getValue(), 13, palette.warnInk, false,
                                    androidx.compose.foundation.layout.a_2.j(emptyModifier, sidePadding, bottomPadding, sidePadding, 0.0F, 8), null, 0, 0.0F,
                                    composer, 48, 232);
                        } else {
                            composer.V(1069871764);
                        }
                        composer.q(false);
                        t.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, 12), composer);
                        String addFundLabel = z4.a_2.a0(R.string.split_add_fund, composer);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The add-fund handler is a ViewModelAction built with 40, reused until
                        // composer.h reports a change in viewModel.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onAdd = composer.K();
                        if (viewModelChanged || onAdd == emptyMarker) {
                            onAdd = new ViewModelAction(viewModel, 40);
                            composer.e0(onAdd);
                        }
                        w4.a_2 onAddFund = (w4.a_2) onAdd;
                        // The button spans the full width through FillElement and uses
                        // ButtonStyle.Secondary.
                        ComposeViews.StatusBadge(addFundLabel, ButtonStyle.Secondary, fillWidth, 0, false, onAddFund, composer, 432, 24);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * receipt comes before viewModel; this order sets mode 0, the row drawn inside the panel
     * surface.
     */
    public SplitReceiptLambda(long amountCents, Palette palette, JSONObject receipt, PaymentViewModel viewModel) {
        mode = 0;
        this.amountCents = amountCents;
        this.palette = palette;
        this.receipt = receipt;
        this.viewModel = viewModel;
    }
}
