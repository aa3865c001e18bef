package app.payment;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.PairAction;
import actions.SingleAction;
import blocks.IndexedBlock;
import checks.Preconditions;
import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.R;
import composable.ComposableBlock;
import composable.LocalMap;
import effects.DisposeAction;
import fn.Callback0;
import fn.Callback1;
import graphics.ShapeDefaults;
import image.ImageKit;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kit.Helpers;
import lang.Equality;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.ColumnReceiver;
import layout.Columns;
import layout.Insets;
import layout.InsetsCache;
import layout.LayoutKit;
import layout.RowPolicy;
import layout.Rows;
import layout.SystemInsets;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import org.json.JSONObject;
import res.ComposeRes;
import restart.ValueRestart;
import runtime.ComposeOps;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.RestartScope;
import runtime.Slots;
import semantics.NodeRole;
import semantics.SemanticsKit;
import shape.Shapes;
import tuple.Trio;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.ComposeHelpers;

/**
 * Holds only static composables and helpers. Each composable brackets its body in a restart group
 * and, when it is not skipped, registers an update block that re-runs it with the same arguments.
 */
public abstract class CollectScreens {

    public static final ComposableBlock contentSlot;

    public static void broadcastPaymentsChanged(Context c) {
        // setPackage limits delivery to receivers inside this app's own package, so other
        // installed apps never receive the change notice.
        c.sendBroadcast(new Intent("com.daldedex.paymatch.CHANGED")
                .setPackage(c.getPackageName()));
    }

    /**
     * Copies exactly five fields. A missing field becomes an empty string rather than being left
     * out, so readers of the copy can rely on all five keys being present.
     */
    public static JSONObject copyNotificationJson(JSONObject n) {
        JSONObject c = new JSONObject();
        try {
            // put declares a checked JSONException. If it throws, the copy keeps only the fields
            // written before the failure and is still returned.
            c.put("key", n.optString("key"))
             .put("package_name", n.optString("package_name"))
             .put("sender", n.optString("sender"))
             .put("text", n.optString("text"))
             .put("posted_at", n.optString("posted_at"));
        } catch (Exception ignored) {}
        return c;
    }

    public static final Object lock;
    public static long lastTime;
    public static Runnable pendingAction;

    public static final ComposableBlock FooterContent;

    // ===================================================================
    // Bank status row
    // ===================================================================

    public static final void BankStatusRow(JSONObject status, Composer $composer, int $changed) {
        $composer.startRestartGroup(-226541086);
        // Bit 4 means the status instance changed and 2 means it did not. Any bits the caller set
        // in $changed are kept alongside.
        int $dirty = ($composer.changedInstance(status) ? 4 : 2) | $changed;
        // The body is skipped only when the low bits are exactly 2, meaning the status is
        // unchanged and no forced recomposition was requested.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors colors = (AppColors) $composer.consume(PayUi.LOCAL_COLORS);
            // A null status is shown as neither confirmed nor mismatched, so it falls through to
            // the "none" label.
            boolean confirmed = status != null && status.optBoolean("confirmed");
            boolean mismatch = (status != null ? status.optJSONObject("mismatch") : null) != null;

            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier materialized = Modifiers.materialize(modifier, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is rewritten only for a new node or when the remembered hash differs.
            // This avoids a write on every recomposition.
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // A mismatch takes precedence over confirmed. Each branch has its own group key so
            // that switching branches replaces the row content instead of reusing it.
            if (mismatch) {
                $composer.startReplaceGroup(1432308276);
                PayUi.icon(R.drawable.ic_pm_alert, 14, colors.alert, null, $composer, 48, 8);
                String accountLabel = ComposeRes.string(R.string.bank_check_account, $composer);
                UiModifier startPadding = androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14);
                PayUi.text(accountLabel, 12, colors.alert, true, startPadding, null, 0, 0.0f, $composer, 27696, 224);
                $composer.end(false);
            } else {
                if (confirmed) {
                    $composer.startReplaceGroup(1432500476);
                    PayUi.icon(R.drawable.ic_pm_check, 14, colors.positive, null, $composer, 48, 8);
                    String confirmedLabel = ComposeRes.string(R.string.bank_confirmed, $composer);
                    UiModifier startPadding2 = androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14);
                    PayUi.text(confirmedLabel, 12, colors.positive, true, startPadding2, null, 0, 0.0f, $composer, 27696, 224);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1431688700);
                    PayUi.text(ComposeRes.string(R.string.bank_none, $composer), 12, colors.muted, false, null, null, 0, 0.0f, $composer, 48, 248);
                    $composer.end(false);
                }
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The 2 and the captured status let the runtime replay this call on its own.
            endRestartGroup.updateBlock = new ValueRestart($changed, 2, status);
        }
    }

    // ===================================================================
    // WhatsApp status row
    // ===================================================================

    public static final void WhatsAppStatusRow(MainViewModel vm, JSONObject status, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-575979878);
        // A non-zero caller state in bits 6 means vm's status is already known, so the instance
        // check is skipped. Bits 48 play the same role for status below.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(status) ? 32 : 16;
        }
        // 19 covers the force bit and the unchanged flags for both parameters. 18 means both are
        // unchanged and nothing is forced, which is the only case that skips.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            AppColors colors = (AppColors) $composer.consume(PayUi.LOCAL_COLORS);
            // The returned value is unused; the read itself is what ties this row to vm's refresh
            // state, so it must stay.
            vm.refreshState.read();
            // status must be non-null here, unlike BankStatusRow, because optString is called on
            // it directly.
            int state = WhatsAppStatus.parse(status.optString("whatsapp"));
            int labelRes;
            // Only 0, 1 and 2 have their own labels. Every other parsed value shows the "off"
            // label.
            switch (state) {
                case 0:
                    labelRes = R.string.whatsapp_queued;
                    break;
                case 1:
                    labelRes = R.string.whatsapp_sent;
                    break;
                case 2:
                    labelRes = R.string.whatsapp_failed;
                    break;
                default:
                    labelRes = R.string.whatsapp_off;
                    break;
            }
            String str = ComposeRes.string(labelRes, $composer);
            long tint2;
            // Only the sent state uses the positive colour. The failed state gets an alert icon
            // below but keeps neutral text.
            if (state == 1) {
                tint2 = colors.positive;
            } else {
                tint2 = colors.neutral;
            }
            float f = 16;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier padded = androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, f, 1);
            // The semantics block captures nothing, so it is created once and reused for the life
            // of this slot.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == Slots.EMPTY) {
                semanticsBlock = new IndexedBlock(12);
                $composer.updateRememberedValue(semanticsBlock);
            }
            // Merging descendants makes the icon and label read as a single accessibility node.
            UiModifier merged = SemanticsKit.semantics(padded, true, (Callback1) semanticsBlock);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // Queued shows a spinner and failed shows an alert icon. Sent and off share the send
            // icon, told apart only by tint2.
            switch (state) {
                case 0:
                    $composer.startReplaceGroup(1562437711);
                    PayUi.spinner(f, colors.accent, null, $composer, 6);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(1562439810);
                    PayUi.icon(R.drawable.ic_pm_alert, f, colors.alert, null, $composer, 48, 8);
                    $composer.end(false);
                    break;
                default:
                    $composer.startReplaceGroup(1562441886);
                    PayUi.icon(R.drawable.ic_pm_send, f, tint2, null, $composer, 48, 8);
                    $composer.end(false);
            }
            PayUi.text(str, 13, tint2, false, androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0f, 0.0f, 0.0f, 14), null, 0, 0.0f, $composer, 24624, 232);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StatusRowRestart(vm, status, $changed, 1);
        }
    }

    // ===================================================================
    // Section components
    // ===================================================================

    public static final void PaddedContainer(ColumnReceiver $this$PaddedContainer, Insets padding, ComposableBlock content, Composer $composer, int $changed, int $default) {
        int $changed1 = $changed;
        $composer.startRestartGroup(-604126803);
        // Only the receiver, padding and content are compared. Each uses its own bit pair: 4/2,
        // 32/16 and 256/128.
        if (($changed & 6) == 0) {
            $changed1 |= $composer.changed($this$PaddedContainer) ? 4 : 2;
        }
        int defaultPadding = $default & 1;
        // When padding was omitted, its bits are marked static (48) so it is never compared. The
        // default of 16 on every side is filled in below.
        if (defaultPadding != 0) {
            $changed1 |= 48;
        } else if (($changed & 48) == 0) {
            $changed1 |= $composer.changed(padding) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed1 |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 147 is the force bit plus the three unchanged flags (2, 16, 128). The body skips only
        // when all three parameters are unchanged and nothing is forced.
        if ($composer.shouldExecute($changed1 & 1, ($changed1 & 147) != 146)) {
            if (defaultPadding != 0) {
                float f = 16;
                padding = new Insets(f, f, f, f);
            }
            UiModifier application1 = ColumnReceiver.modifierOf($this$PaddedContainer).then(androidx.compose.foundation.layout.c_2.a);
            UiModifier paddedWithBg = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.i(application1, androidx.compose.foundation.a_2.h($composer)), padding);
            int $changed12 = ($changed1 << 3) & 7168;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(paddedWithBg, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(columnPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // The receiver's bits are passed as a fixed 6. The content's own changed bits are
            // shifted down so content can skip when it has not changed.
            Integer valueOf = ($changed12 >> 6) & 112 | 6;
            content.invoke(ColumnReceiver.INSTANCE, $composer, valueOf);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        Insets padding2 = padding;
        RestartScope it = $composer.endRestartGroup();
        if (it != null) {
            // The restart keeps $default, so the padding default is applied again on every replay.
            it.updateBlock = new ContainerRestart($this$PaddedContainer, padding2, content, $changed, $default, 0);
        }
    }

    public static final void WorksWithSection(int $changed, Composer $composer) {
        String worksWithLabel;
        $composer.startRestartGroup(-1880487190);
        // With no parameters to compare, this skips only when the caller passes 0.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            AppColors colors = (AppColors) $composer.consume(PayUi.LOCAL_COLORS);
            worksWithLabel = ComposeRes.string(R.string.works_with_inflowbooks, $composer);
            UiModifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 28, 0.0f, 4, 5);
            boolean labelChanged = $composer.changed(worksWithLabel);
            Object semanticsBlock = $composer.rememberedValue();
            // The semantics block is rebuilt whenever the resolved label string changes, for
            // example after a locale switch.
            if (labelChanged || semanticsBlock == Slots.EMPTY) {
                semanticsBlock = new TextSemantics(worksWithLabel, 5);
                $composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier merged = SemanticsKit.semantics(padded, true, (Callback1) semanticsBlock);
            RowPolicy rowPolicy = Rows.policy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            PayUi.text(ComposeRes.string(R.string.works_with, $composer), 12, colors.muted, false, null, null, 0, 0.0f, $composer, 48, 248);
            LayoutKit.spacer(androidx.compose.foundation.layout.c_2.j(8), $composer);
            ImageKit.image(Helpers.painter(R.drawable.lockup_ink, 0, $composer), androidx.compose.foundation.layout.c_2.b(BaseModifier.INSTANCE, 18), null, null, 0.0f, $composer, 432, 120);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            it2.updateBlock = new WorksWithRestart($changed);
        }
    }

    // ===================================================================
    // Tab bar
    // ===================================================================

    public static final void PaymentTabs(MainViewModel viewModel, Composer $composer, int $changed) {
        int $dirty;
        String str;
        $composer.startRestartGroup(493077453);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors colors = (AppColors) $composer.consume(PayUi.LOCAL_COLORS);
            PayUi.divider(0, 1, 0L, $composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long barColor = colors.surface;
            long mutedColor = colors.muted;
            long accentColor = colors.accent;
            UiModifier background = androidx.compose.foundation.a_2.a(fillMaxWidth, barColor, ShapeDefaults.RECTANGLE);
            WeakHashMap insetsCache = InsetsCache.VIEWS;
            // The system bar insets are applied before the bar's own padding, so the tabs sit
            // clear of the system bars.
            UiModifier barModifier = androidx.compose.foundation.layout.a_2.g(LayoutKit.insetsPadding(background, SystemInsets.current($composer).bars), 8, 6);
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, Alignments.TOP, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(barModifier, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            int paymentsBadge;
            // With no current account the badge is 0 and the plain label is used. Otherwise the
            // badge counts unmatched plus pending payments.
            if (viewModel.currentAccount() == null) {
                paymentsBadge = 0;
            } else {
                int pendingCount = viewModel.pendingPayments().size();
                paymentsBadge = viewModel.unmatchedPayments().size() + pendingCount;
            }
            if (paymentsBadge > 0) {
                $composer.startReplaceGroup(1327699261);
                str = ComposeRes.formatted(R.string.tab_payments_count, new Object[]{paymentsBadge}, $composer);
                $composer.end(false);
            } else {
                str = ComposeHelpers.groupedString($composer, 1327701102, R.string.tab_payments, $composer, false);
            }
            Trio[] tabs = new Trio[3];
            Integer paymentsIcon = R.drawable.ic_pm_payments;
            tabs[0] = new Trio(HomeTab.Payments, str, paymentsIcon);
            String receiptsLabel = ComposeRes.string(R.string.tab_receipts, $composer);
            Integer receiptsIcon = R.drawable.ic_pm_receipt;
            tabs[1] = new Trio(HomeTab.Receipts, receiptsLabel, receiptsIcon);
            String settingsLabel = ComposeRes.string(R.string.tab_settings, $composer);
            Integer settingsIcon = R.drawable.ic_pm_settings;
            tabs[2] = new Trio(HomeTab.Settings, settingsLabel, settingsIcon);
            List listOf = Helpers.listOf(tabs);
            // The tab list always has exactly three entries in a fixed order. This keeps each
            // tab's remembered slots aligned across recompositions.
            $composer.startReplaceGroup(1327710735);
            Iterator tabIterator = listOf.iterator();
            while (tabIterator.hasNext()) {
                Trio tab = (Trio) tabIterator.next();
                HomeTab home = (HomeTab) tab.first;
                String title = (String) tab.second;
                int icon = ((Number) tab.third).intValue();
                boolean selected2 = viewModel.selectedTab() == home;
                if (1.0f <= 0f) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                UiModifier weighted = ComposeRes.clip(androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0f, true), 56, Float.NaN), Shapes.rounded(14));
                NodeRole role = new NodeRole(4);
                // The click action is keyed on both the view model instance and the tab's ordinal.
                // Either one changing builds a fresh action for that tab.
                boolean keysChanged = $composer.changedInstance(viewModel) | $composer.changedInt(home.ordinal());
                Object onClick = $composer.rememberedValue();
                if (keysChanged || onClick == Slots.EMPTY) {
                    onClick = new PairAction(8, viewModel, home);
                    $composer.updateRememberedValue(onClick);
                }
                UiModifier selectable2 = androidx.compose.foundation.selection.a_2.a(weighted, selected2, false, role, (Callback0) onClick, 10);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = Columns.policy(Arrangements.CENTER, centerHorizontally, $composer, 54);
                int tabKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap tabLocalMap = $composer.currentCompositionLocalMap();
                UiModifier tabMaterialized = Modifiers.materialize(selectable2, $composer);
                NodeFactory tabFactory = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(tabFactory);
                } else {
                    $composer.useNode();
                }
                ComposeOps.setValue(columnPolicy, $composer, NodeSetters.SET_POLICY);
                ComposeOps.setValue(tabLocalMap, $composer, NodeSetters.SET_LOCALS);
                KeyHashSetter tabSetKeyHash = NodeSetters.SET_KEY_HASH;
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.setKeyHash(tabKeyHash, $composer, tabKeyHash, tabSetKeyHash);
                }
                ComposeOps.setValue(tabMaterialized, $composer, NodeSetters.SET_MODIFIER);
                long iconTint;
                if (selected2) {
                    iconTint = accentColor;
                } else {
                    iconTint = mutedColor;
                }
                float f = 22;
                PayUi.icon(icon, f, iconTint, null, $composer, 48, 8);
                long textColor;
                if (selected2) {
                    textColor = accentColor;
                } else {
                    textColor = mutedColor;
                }
                UiModifier topPadding = androidx.compose.foundation.layout.a_2.j(BaseModifier.INSTANCE, 0.0f, 3, 0.0f, 0.0f, 13);
                PayUi.text(title, 12, textColor, selected2, topPadding, null, 1, 0.0f, $composer, 1597488, 160);
                // Closes the tab's column node. The next end(false) closes the loop group and the
                // final end(true) closes the bar row.
                $composer.end(true);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            it2.updateBlock = new TabsRestart(viewModel, $changed, 3);
        }
    }

    public static final void LoadingRow(String message, Composer $composer, int $changed) {
        $composer.startRestartGroup(-267886958);
        // changed compares by equality, so a new but equal message string counts as unchanged.
        int $dirty = ($composer.changed(message) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AppColors colors = (AppColors) $composer.consume(PayUi.LOCAL_COLORS);
            UiModifier sized = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
            int messageDirty = $dirty & 14;
            // In the masked bits, 4 means the message changed.
            boolean messageChanged = messageDirty == 4;
            Object semanticsBlock = $composer.rememberedValue();
            if (messageChanged || semanticsBlock == Slots.EMPTY) {
                semanticsBlock = new TextSemantics(message, 4);
                $composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier merged = SemanticsKit.semantics(sized, true, (Callback1) semanticsBlock);
            RowPolicy rowPolicy = Rows.policy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            PayUi.spinner(26, colors.accent, null, $composer, 6);
            LayoutKit.spacer(androidx.compose.foundation.layout.c_2.j(10), $composer);
            // messageDirty is passed through so the text can skip when the message is unchanged.
            PayUi.text(message, 14, colors.text, true, null, null, 0, 0.0f, $composer, messageDirty | 3120, 240);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ValueRestart($changed, 1, message);
        }
    }

    // sRGB channel value (0..255) to linear light, as used for relative luminance.
    public static double linearizeChannel(int c8) {
        // Inputs outside 0..255 are not clamped. Examples: 0 gives 0 and 255 gives 1.0. For 10, c
        // is about 0.0392, which is under the threshold, so the result is about 0.00304. For 128,
        // c is about 0.502, so the result is about 0.216.
        double c = ((double) c8) / 255.0d;
        if (c <= 0.03928d) {
            return c / 12.92d;
        }
        return Math.pow((c + 0.055d) / 1.055d, 2.4d);
    }

    public static final void EmbeddedActivityView(MainViewModel vm, UiModifier modifier, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1276295794);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Object act = $composer.consume(AndroidCompositionLocals_androidKt.b);
            // The consumed local must be a MainActivity. Any other host makes this cast throw.
            MainActivity main = (MainActivity) act;
            Object v5 = $composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The scanner is remembered with no keys. It keeps the view model from the first
            // composition even if a different vm is passed later.
            if (v5 == empty) {
                v5 = new ScannerBridge(main, new ScannerListener(vm));
                $composer.updateRememberedValue(v5);
            }
            ScannerBridge scanner = (ScannerBridge) v5;
            boolean scannerChanged = $composer.changedInstance(scanner);
            Object viewFactory = $composer.rememberedValue();
            // The view factory is rebuilt only when the scanner instance changes. In practice that
            // is never after creation, since the scanner itself is never re-created.
            if (scannerChanged || viewFactory == empty) {
                viewFactory = new SingleAction(scanner, 7);
                $composer.updateRememberedValue(viewFactory);
            }
            // Only the modifier's change bits (112) are forwarded to the embedded view.
            androidx.compose.ui.viewinterop.a_2.b((Callback1) viewFactory, modifier, null, $composer, $dirty & 112, 4);
            boolean z = $composer.changedInstance(scanner) | $composer.changedInstance(main);
            Object disposeBlock = $composer.rememberedValue();
            // The dispose block captures both the activity and the scanner, so it is rebuilt if
            // either instance changes.
            if (z || disposeBlock == empty) {
                disposeBlock = new DisposeAction(2, main, scanner);
                $composer.updateRememberedValue(disposeBlock);
            }
            // The effect is keyed on the scanner alone. Its cleanup runs when this view leaves
            // composition or the scanner instance changes.
            ComposeOps.disposableEffect(scanner, (Callback1) disposeBlock, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EmbeddedViewRestart($changed, 0, vm, modifier);
        }
    }
}
