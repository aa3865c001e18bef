package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.common.SemanticsSetup;
import com.daldedex.paymatch.R;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/** Compose screens and rows of the collect flow. */
public abstract class CollectScreens {
    public static final w0.b_2 contentLambda;
    public static final w0.b_2 trailingContentLambda;
    public static final Object sentinel;

    /**
     * Shows the result after receipts are issued: badge, title, amount, member and time, the
     * member lines, share options and two buttons. `changed` carries bits from the caller, and
     * `dirty` adds a bit pair for each parameter: viewModel 32/16, receipt 256/128, members
     * 2048/1024, secondaryLabel 16384/8192.
     */
    public static final void ReceiptIssuedScreen(CollectViewModel viewModel, JSONObject receipt, List members,
            String secondaryLabel, o0.q_2 composer, int changed) {
        composer.W(-888556340);
        int dirty = changed | (composer.h(viewModel) ? 32 : 16) | (composer.h(receipt) ? 256 : 128)
                | (composer.h(members) ? 2048 : 1024) | (composer.f(secondaryLabel) ? 16384 : 8192);
        // 0x2491 is 9361, which is each parameter's lower bit plus bit 0. The result equals 9360
        // only when all four parameters took their lower value and bit 0 is clear. In that case
        // the second argument is false and the else branch runs.
        if (composer.N(dirty & 1, (dirty & 0x2491) != 9360)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float padding16 = 16;
            a1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 18, 0.0F, padding16, 5);
            a1.g_2 centerHorizontally = a1.d_2.p;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(columnModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            Widgets.IconBadge(R.drawable.ic_pm_check, colors.successDeep, colors.successBg, 56, 30, 28, composer,
                    224256, 0);
            // The title follows the receiptsIssued state and falls back to the receipts tab name
            // while it is false.
            String title = z4.a_2.a0(((Boolean) viewModel.receiptsIssued.getValue()).booleanValue()
                    ? R.string.receipts_issued_title
                    : R.string.tab_receipts, composer);
            long textPrimary = colors.textPrimary;
            a1.o_2 baseModifier = a1.o_2.a;
            float padding10 = 10;
            float padding4 = 4;
            a1.r_2 titleModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, padding10, 0.0F,
                    padding4, 5);
            Object headingSemantics = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // A SemanticsSetup is built only when the stored value is the `empty` marker.
            // Otherwise the earlier instance is reused.
            if (headingSemantics == empty) {
                headingSemantics = new SemanticsSetup(10);
                composer.e0(headingSemantics);
            }
            Widgets.Heading(title, 20, textPrimary, h2.k_2.a(titleModifier, false, (w4.l_2) headingSemantics),
                    composer, 48, 0);
            // org.json's optLong gives 0 for a missing or non-numeric "paise", so the formatted
            // amount is then zero.
            Widgets.Label(z4.a_2.b0(R.string.receipts_recorded,
                    new Object[]{formatRupees(receipt.optLong("paise"))}, composer), 15, colors.textPrimary, true,
                    null, null, 0, 0.0F, composer, 3120, 240);
            // Member name and posting time, skipping empty or "null" parts, joined by a middle dot.
            String[] metaParts = {receipt.optString("member"),
                    CollectViewModel.formatTime(receipt.optLong("posted_ms"))};
            ArrayList metaList = new ArrayList<>();
            // The bound 2 matches the length of metaParts. Keep the two in step if a part is
            // added.
            for (int index = 0; index < 2; index++) {
                String part = metaParts[index];
                // org.json's optString gives "" for a missing key and "null" for a JSON null, so
                // both cases are dropped here. If both parts drop, meta is built from an empty
                // list.
                if (part != null && part.length() != 0 && !part.equals("null")) {
                    metaList.add(part);
                }
            }
            String meta = l4.l_2.X(metaList, " \u00b7 ", null, null, null, 62);
            long textSecondary = colors.textSecondary;
            float padding2 = 2;
            Widgets.Label(meta, 13, textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, padding2, 0.0F, 0.0F, 13),
                    new v2.k_2(3), 0, 0.0F, composer, 24624, 200);
            composer.q(true);
            Widgets.Panel(null, colors.panelBg, null, false, 14, new t.j0_2(padding16, padding2, padding4, padding2),
                    w0.g_2.d(274242815, new ReceiptLinesContent(members, colors, viewModel, receipt), composer),
                    composer, 1597440, 13);
            // The shift moves viewModel's and receipt's bit pairs into the callee's first two
            // slots. For example, 32 >> 3 = 4 and 256 >> 3 = 32.
            ReceiptShareOptions(viewModel, receipt, composer, dirty >> 3 & 0x7e);
            // Exactly two members picks the "share both" text. Any other count, including one or
            // zero, uses "share all".
            String shareLabel = z4.a_2.a0(members.size() == 2 ? R.string.share_both : R.string.share_all, composer);
            FillElement buttonWidth = androidx.compose.foundation.layout.c_2.a;
            // The share action captures both viewModel and receipt, so both are checked before the
            // stored action is reused.
            boolean receiptChanged = composer.h(viewModel) | composer.h(receipt);
            Object shareAction = composer.K();
            if (receiptChanged || shareAction == empty) {
                shareAction = new ReceiptAction(viewModel, receipt, 6);
                composer.e0(shareAction);
            }
            w4.a_2 onShare = (w4.a_2) shareAction;
            Widgets.ActionButton(shareLabel, ButtonStyle.Primary, buttonWidth, R.drawable.ic_pm_share, false, onShare,
                    composer, 432, 16);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, padding10), composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object secondaryAction = composer.K();
            if (viewModelChanged || secondaryAction == empty) {
                secondaryAction = new ViewModelAction(viewModel, 7);
                composer.e0(secondaryAction);
            }
            w4.a_2 onSecondary = (w4.a_2) secondaryAction;
            // This moves secondaryLabel's pair down to the first slot, so 16384 >> 12 = 4 and 8192
            // >> 12 = 2. 0x1b0 sets fixed bits for the two constant arguments that follow.
            Widgets.ActionButton(secondaryLabel, ButtonStyle.Secondary, buttonWidth, 0, false, onSecondary, composer,
                    dirty >> 12 & 0xe | 0x1b0, 24);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // The recompose object keeps the original `changed`, not `dirty`, together with all
            // four arguments.
            scope.d = new ReceiptIssuedRecompose(viewModel, receipt, members, secondaryLabel, changed);
        }
    }

    /**
     * Split-change screen: a back header, an optional demo banner, a scrolling body and a bottom
     * bar. viewModel's bit pair is 32/16.
     */
    public static final void ChangeSplitScreen(CollectViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(297125870);
        int dirty = (composer.h(viewModel) ? 32 : 16) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            // The total is read once and handed to both the body and the bottom bar, so both show
            // the same value.
            long totalPaise = viewModel.totalPaise();
            JSONObject receipt = viewModel.currentReceipt();
            String title = z4.a_2.a0(R.string.change_split, composer);
            // 32 >> 3 = 4 and 16 >> 3 = 2. This places viewModel in the callee's first slot.
            int viewModelBits = dirty >> 3 & 0xe;
            BackHeader(viewModel, title, composer, viewModelBits);
            // Each branch makes exactly one V call with its own key, and the q(false) after them
            // serves both branches. Keep that pairing if a branch is added.
            if (viewModel.isDemoSession()) {
                composer.V(2070126719);
                DemoBanner(viewModel, composer, viewModelBits);
            } else {
                composer.V(-293978700);
            }
            composer.q(false);
            w0.b_2 body = w0.g_2.d(-145574290, new SplitBodyContent(totalPaise, colors, viewModel, receipt),
                    composer);
            ScrollableBody(t.t_2.a, null, body, composer, 390, 1);
            BottomActionBar(false,
                    w0.g_2.d(-1837026603, new SplitBottomBarContent(viewModel, totalPaise, colors), composer),
                    composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewModelRecompose(viewModel, changed, 7);
        }
    }

    /**
     * Header row with a back button, a title and a separator below.
     */
    public static final void BackHeader(CollectViewModel viewModel, String title, o0.q_2 composer, int changed) {
        composer.W(1103392059);
        int dirty;
        // A parameter is checked only when the caller left its slot empty. ChangeSplitScreen
        // always passes 4 or 2 for viewModel, so this check is skipped there. The title slot
        // (0x30) is then checked because no bits are passed for it.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(title) ? 32 : 16) : dirty;
        // 0x13 is 19. The value 18 means title took 16, viewModel took 2, and bit 0 is clear.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    colors.surface, h1.e0_2.a_3);
            float padding4 = 4;
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.i(background, 6, padding4, 12, padding4);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            String backLabel = z4.a_2.a0(R.string.back, composer);
            long textPrimary = colors.textPrimary;
            long surface = colors.surface;
            boolean viewModelChanged = composer.h(viewModel);
            Object backAction = composer.K();
            if (viewModelChanged || backAction == o0.l_2.a) {
                backAction = new ViewModelAction(viewModel, 3);
                composer.e0(backAction);
            }
            Widgets.HeaderButton(R.drawable.ic_pm_back, backLabel, textPrimary, surface, (w4.a_2) backAction,
                    composer, 0);
            // title's pair (32/16) shifts down to 4/2 for the Heading's first slot. 0xc30 adds
            // fixed bits for the constant size and colour.
            Widgets.Heading(title, 17, colors.textPrimary,
                    androidx.compose.foundation.layout.a_2.j(a1.o_2.a, padding4, 0.0F, 0.0F, 0.0F, 14), composer,
                    dirtyAll >> 3 & 0xe | 0xc30, 0);
            composer.q(true);
            Widgets.Separator(0, 1, 0L, composer);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new HeaderRecompose(changed, 1, viewModel, title);
        }
    }

    /**
     * Card for one member match. viewModel uses 4/2 and match uses 32/16, each filled only when
     * the caller left that slot empty.
     */
    public static final void MemberMatchCard(CollectViewModel viewModel, JSONObject match, o0.q_2 composer,
            int changed) {
        composer.W(101197256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(match) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            JSONObject member = match.optJSONObject("member");
            // No member, or a code that was retired, is shown as unmatched.
            boolean unmatched = member == null || x4.j_2.a(match.optString("match"), "retired_code");
            float padding10 = 10;
            Widgets.Panel(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 0.0F, 0.0F, padding10, 7), 0L,
                    null, false, 0.0F, null,
                    w0.g_2.d(-845864395, new MatchCardContent(unmatched, viewModel, match, colors, member), composer),
                    composer, 1572870, 62);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReceiptRecompose(viewModel, match, changed, 2);
        }
    }

    /**
     * Row with a label, an optional sub-text and a trailing checkbox. The whole row toggles. Bit 8
     * in `defaults` forces enabled to true, and bit 0x10 forces showDivider to true. When either
     * bit is set, the caller's value for that parameter is ignored.
     */
    public static final void CheckBoxRow(String label, String subText, boolean checked, boolean enabled,
            boolean showDivider, w4.l_2 onCheckedChange, o0.q_2 composer, int changed, int defaults) {
        composer.W(743744091);
        int labelBits = changed | (composer.f(label) ? 4 : 2);
        int checkedBits = ((changed & 0x30) == 0 ? labelBits | (composer.f(subText) ? 32 : 16) : labelBits)
                | (composer.g(checked) ? 256 : 128);
        int enabledDefault = defaults & 8;
        int enabledBits;
        if (enabledDefault != 0) {
            enabledBits = checkedBits | 0xc00;
        } else {
            enabledBits = checkedBits | (composer.g(enabled) ? 2048 : 1024);
        }
        int dividerDefault = defaults & 0x10;
        int dividerBits = dividerDefault != 0 ? enabledBits | 0x6000
                : enabledBits | (composer.g(showDivider) ? 16384 : 8192);
        int dirty = (composer.h(onCheckedChange) ? 131072 : 65536) | dividerBits;
        // 0x12493 is 74899. The value 74898 is every parameter's lower bit with bit 0 clear;
        // label's lower value is 2, not 16.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            a1.r_2 minHeight = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56,
                    Float.NaN);
            h2.g_2 role = new h2.g_2(2);
            // The toggle captures `checked` and `onCheckedChange`. It is rebuilt when their slots
            // hold the higher value, 256 for checked and 131072 for the callback, so it never
            // toggles from a stale `checked`.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object toggle = composer.K();
            if (toggleChanged != 0 || toggle == o0.l_2.a) {
                toggle = new ToggleAction(onCheckedChange, checked);
                composer.e0(toggle);
            }
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.selection.a_2.a(minHeight, checked, enabled, role, (w4.a_2) toggle, 8),
                    0.0F, 10, 1);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the text column all the leftover width, which keeps the
            // checkbox at the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int columnKeyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f columnLocalMap = composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(element, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, setMeasurePolicy);
            o0.b_2.t(columnLocalMap, composer, setLocalMap);
            if (composer.Q || !x4.j_2.a(composer.K(), columnKeyHash)) {
                a2.f0_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            o0.b_2.t(columnMaterialized, composer, setModifier);
            Widgets.Label(label, 14, colors.textPrimary, true, null, null, 0, 0.0F, composer, dirty & 0xe | 0xc30, 240);
            // A null subText shows only the label. subText's pair 32/16 shifts down to 4/2 for the
            // Label call.
            if (subText != null) {
                composer.V(895584961);
                Widgets.Label(subText, 12, colors.textMuted, false,
                        androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 2, 0.0F, 0.0F, 13), null, 0, 0.0F,
                        composer, dirty >> 3 & 0xe | 0x6030, 232);
            } else {
                composer.V(1899723905);
            }
            composer.q(false);
            composer.q(true);
            long accent = colors.accent;
            long surface = colors.surface;
            long outline = colors.outline;
            long outlineStrong = colors.outlineStrong;
            long transparent = h1.r_2.f;
            float tokenSize = n0.m_2.a;
            long tone11 = l0.d0_2.c(11, composer);
            long tone39 = l0.d0_2.c(39, composer);
            long tone35 = h1.r_2.b(l0.d0_2.c(35, composer), 1.0F);
            o0.l2_2 localScheme = l0.d0_2.a;
            long tone35Blended = h1.e0_2.k(tone35, ((l0.b0_2) composer.j(localScheme)).p);
            long tone18Faint = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18Dim = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18DimBorder = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone39Faint = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(39, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18FaintBorder = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone39Dim = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(39, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            androidx.compose.material3.a_2.a(checked, null, enabled,
                    new l0.t2(surface, accent, transparent, tone11, surface, outline, outlineStrong, tone39,
                            tone35Blended, tone18Faint, transparent, tone18Dim, tone18DimBorder, tone39Faint,
                            tone18FaintBorder, tone39Dim),
                    composer, dirty >> 6 & 0xe | 0x30 | 0xe000 & dirty << 3);
            composer.q(true);
            if (showDivider) {
                composer.V(1773529741);
                Widgets.Separator(0, 0, colors.divider, composer);
            } else {
                composer.V(-949136505);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CheckBoxRowRecompose(label, subText, checked, enabled, showDivider, onCheckedChange, changed,
                    defaults);
        }
    }

    /**
     * Modal bottom sheet for the detail item. Its content is told whether viewModel.detailItem is
     * non-null at the time of this pass.
     */
    public static final void DetailSheet(CollectViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(-36508312);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        boolean hasDetail = false;
        // Mask 3 leaves viewModel's pair and bit 0. The value 2 means viewModel took its lower
        // value.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            l0.o2_2 sheetState = l0.l1_2.f(6, 2, composer);
            if ((JSONObject) viewModel.detailItem.getValue() != null) {
                hasDetail = true;
            }
            long surface = colors.surface;
            float cornerRadius = 22;
            x.d_2 sheetShape = x.e_2.b(cornerRadius, cornerRadius);
            long scrimColor = h1.e0_2.c(1930368810);
            boolean viewModelChanged = composer.h(viewModel);
            Object dismissAction = composer.K();
            if (viewModelChanged || dismissAction == o0.l_2.a) {
                dismissAction = new SheetAction(viewModel, 1);
                composer.e0(dismissAction);
            }
            l0.l1_2.a((w4.a_2) dismissAction, null, sheetState, 0.0F, sheetShape, surface, 0L, 0.0F, scrimColor,
                    w0.g_2.d(-1054627323, new ThemedContent(colors, 3), composer), null, null,
                    w0.g_2.d(-1591608123, new SheetContent(hasDetail, colors, viewModel, 4), composer), composer,
                    905969664);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewModelRecompose(viewModel, changed, 13);
        }
    }

    /**
     * Text-only button with at least 48 height. Bit 2 in `defaults` replaces `modifier` with the
     * base modifier, and the caller's value is then not checked.
     */
    public static final void LinkButton(String text, a1.r_2 modifier, w4.a_2 onClick, o0.q_2 composer, int changed,
            int defaults) {
        composer.W(1925711889);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        a1.r_2 appliedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            appliedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            appliedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            appliedModifier = modifier;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 256 : 128);
        // 0x93 is 147. The value 146 is onClick 128, modifier 16 and text 2, with bit 0 clear.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (modifierDefault != 0) {
                appliedModifier = a1.o_2.a;
            }
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            a1.r_2 minHeight = androidx.compose.foundation.layout.c_2.c(appliedModifier, 48, Float.NaN);
            float padding10 = 10;
            a1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(
                    z4.a_2.z(minHeight, x.e_2.a(padding10)), false, null, new h2.g_2(0), onClick, 11), 0.0F, 0.0F,
                    padding10, 0.0F, 11);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.g, false);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(boxModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            Widgets.Label(text, 13, colors.accent, true, null, null, 0, 0.0F, composer, dirtyAll & 0xe | 0xc30, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LinkButtonRecompose(text, appliedModifier, onClick, changed, defaults, 2);
        }
    }

    /**
     * Selectable card with a title and subtitle. A selected card uses the accent background and no
     * border. An unselected card uses the surface colour with an outline border.
     */
    public static final void OptionCard(String title, String subtitle, boolean selected, a1.r_2 modifier,
            o0.q_2 composer, int changed) {
        composer.W(871126193);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(modifier) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.j(Widgets.LocalColors);
            Object semantics = composer.K();
            if (semantics == o0.l_2.a) {
                semantics = new SemanticsSetup(13);
                composer.e0(semantics);
            }
            a1.r_2 cardModifier = h2.k_2.a(modifier, true, (w4.l_2) semantics);
            long background = selected ? colors.accentBg : colors.surface;
            h1.r_2 border;
            if (selected) {
                border = null;
            } else {
                long outline = colors.outline;
                border = new h1.r_2(outline);
            }
            float padding14 = 14;
            float padding16 = 16;
            // Padding is 16 horizontally and 14 vertically, with corner radius 14.
            Widgets.Panel(cardModifier, background, border, false, padding14,
                    new t.j0_2(padding16, padding14, padding16, padding14),
                    w0.g_2.d(983257758, new OptionCardContent(title, selected, colors, subtitle), composer), composer,
                    1794048, 8);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new OptionCardRecompose(title, subtitle, selected, modifier, changed);
        }
    }
}
