/*
 * Composable content lambda whose one invoke switches on a mode fixed by the constructor used.
 * Each branch first checks the change flags, then emits nodes through the same create-or-reuse
 * sequence: compute the measure policy, locals and modifier, create or reuse the node, push each
 * property, emit children, close the node. Receipt figures come from org.json opt reads and
 * CollectScreens.formatRupees. Click handlers are ViewModelAction or ReceiptShareAction instances
 * over the shared PaymentViewModel. They are cached in composer slots and rebuilt only when the
 * objects they capture change.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import cards.ReceiptBody;
import com.daldedex.paymatch.R;
import composition.ComposableLambda;
import composition.CompositionLocals;
import functions.Callback1;
import functions.ClickAction;
import functions.ComposeLambda3;
import graphics.Colors;
import app.coroutines.ComposeRestartHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lambdas.SemanticsLambda;
import lang.Unit;
import layout.Arrangement;
import layout.BoxMeasure;
import layout.HorizontalArrangement;
import layout.LayoutScope;
import layout.MeasurePolicyResult;
import layout.RecomposeScope;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.Spacers;
import layout.VerticalArrangement;
import material.TextComposables;
import node.Constructor;
import node.NodeSetters;
import node.NodeUpdate;
import resources.StringResources;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.MutableState;
import semantics.ClickableModifierSpec;
import semantics.ToggleableModifier;
import style.NoOpAction;
import text.SpannableBuilder;
import text.TextStyleHolder;
import ui.Alignments;
import app.flow.DpValue;
import ui.HorizontalAlignment;
import app.flow.Modifier;
import ui.ModifierUtils;
import ui.VerticalAlignment;
import units.FontWeights;
import units.TextUnits;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// mode 0: issued summary card, 1: one row per receipt, 2: whole receipt screen
public final class ReceiptContent implements ComposeLambda3 {
    /**
     * Set only by the constructors: (model, list, receipt, theme) gives 2, (theme, model, receipt,
     * list) gives 0, and (list, theme, model, receipt) gives 1; invoke treats any value other than
     * 0 and 1 as the full-screen branch.
     */
    public final int mode;
    public final PaymentViewModel model;
    /**
     * Declared as Object and cast inside invoke: modes 0 and 2 read its size as a List, and mode 1
     * iterates it and casts each element to JSONObject, so it must hold JSONObject receipts.
     */
    public final Object receipts;
    /**
     * Read only through optLong and optString, so a missing key gives 0 or an empty string instead
     * of throwing.
     */
    public final JSONObject receipt;
    public final Palette theme;

    /**
     * The three constructors differ only in parameter order, so swapping arguments at a call site
     * picks a different mode without a compile error.
     */
    public ReceiptContent(PaymentViewModel model, List receipts, JSONObject receipt, Palette theme) {
        this.mode = 2;
        this.model = model;
        this.receipts = receipts;
        this.receipt = receipt;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        JSONObject receiptJson = this.receipt;
        PaymentViewModel collectViewModel = this.model;
        Object receiptList = this.receipts;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
        Palette appColors = this.theme;
        switch (mode) {
            case 0:
                {
                    LayoutScope layoutScope = (LayoutScope) scopeArg;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int intValue = (Integer) changedArg;
                    layoutScope.getClass();
                    // shouldExecute gets bit 0 of the flags and whether the 0x11 bits differ from
                    // 16: flags 16 give (0, false) and flags 17 give (1, true); when it returns
                    // false the else branch calls skipToGroupEnd instead of emitting.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float largeGap = 16;
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, 10, 0.0f, largeGap, 5);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        MeasurePolicyResult columnPolicy = BoxMeasure.create(Arrangement.TOP, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierUtils.materialize(columnModifier, composer);
                        Constructor constructor = NodeSetters.CONSTRUCTOR;
                        // Start of the node sequence used for every container in this class: the
                        // new node is created only while the composer is inserting, otherwise the
                        // existing one is reused, and then the measure policy, locals and modifier
                        // are pushed.
                        composer.endReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.update(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                        ComposeNodes.update(currentCompositionLocalScope, composer, NodeSetters.SET_LOCALS);
                        NodeUpdate nodeUpdate = NodeSetters.SET_KEY_HASH;
                        // The compound key hash is pushed only on first insertion or when the
                        // remembered hash differs, so a recomposition with the same key skips this
                        // update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                            ComposeRestartHelper.applyHash(hashCode, composer, hashCode, nodeUpdate);
                        }
                        ComposeNodes.update(materialized, composer, NodeSetters.SET_MODIFIER);
                        // The badge sizes 64, 34 and 32 here are larger than the 56, 30 and 28
                        // used in the single-receipt header.
                        ComposeViews.IconBadge(R.drawable.ic_pm_check, appColors.successContainer, appColors.success, 64, 34, 32, composer, 224256, 0);
                        // The title is plural only when the list holds more than one receipt: a
                        // list of 3 picks receipts_issued_title, while a list of 1, or an empty
                        // list, picks issued_title.
                        String title = StringResources.stringResource(((List) receiptList).size() > 1 ? R.string.receipts_issued_title
                                : R.string.issued_title, composer);
                        long textColor = appColors.textPrimary;
                        float smallGap = 4;
                        DpValue modifierCompanion = DpValue.INSTANCE;
                        Modifier titleModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 12, 0.0f, smallGap, 5);
                        // The semantics lambda is built from a constant and captures nothing from
                        // this call, so it is created once, when the slot still holds the EMPTY
                        // marker, and reused on later passes.
                        Object semanticsAction = composer.rememberedValue();
                        if (semanticsAction == emptyMarker) {
                            semanticsAction = new SemanticsLambda(11);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        ComposeViews.LabelText(title, 22, textColor, ToggleableModifier.semantics(titleModifier, false, (Callback1) semanticsAction), composer, 48, 0);
                        // The total shown is the receipt's paise field formatted by formatRupees;
                        // a receipt without that field shows a formatted 0.
                        ComposeViews.StyledText(StringResources.formatStringArgs(R.string.receipts_recorded, new Object[]{CollectScreens.formatRupees(receiptJson.optLong("paise"))}, composer), 15,
                                appColors.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
                        String member = receiptJson.optString("member");
                        ComposeViews.StyledText(member, 13, appColors.textSecondary, false, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13),
                                new NoOpAction(3), 0, 0.0f, composer, 24624, 200);
                        // Ends the centred column, so the bordered card and the status row that
                        // follow are emitted outside it.
                        composer.endNode(true);
                        ComposeViews.BorderedSurface(null, appColors.cardBackground, null, false, 14, new t.j0_2(largeGap, smallGap, largeGap, smallGap),
                                ComposableLambda.rememberComposable(-1149377236, new ReceiptComposable(3, receiptList, receiptJson), composer), composer, 1794048, 13);
                        CollectScreens.WhatsAppStatusRow(collectViewModel, receiptJson, composer, 0);
                        // Without desk mode a muted desk_next_soon hint is shown; with desk mode
                        // an empty group with a different key is opened instead, so both branches
                        // open exactly one group and the composer can tell them apart.
                        if (!(Boolean) collectViewModel.deskModeState.getValue()) {
                            composer.startReplaceableGroup(1122034122);
                            ComposeViews.StyledText(StringResources.stringResource(R.string.desk_next_soon, composer), 12, appColors.textMuted, false, fillWidth, new NoOpAction(3), 0, 0.0f,
                                    composer, 24624, 200);
                        } else {
                            composer.startReplaceableGroup(1042709059);
                        }
                        // Closes the group opened by whichever desk-mode branch ran.
                        composer.endNode(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LayoutScope layoutScope = (LayoutScope) scopeArg;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int intValue = (Integer) changedArg;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String printLabel = StringResources.stringResource(R.string.print, composer);
                        // Walks the list with a hand-kept index; index < 0 can only happen if the
                        // count wraps past Integer.MAX_VALUE, and throwIndexOverflow then throws
                        // instead of continuing with a negative index.
                        Iterator iterator = ((Iterable) receiptList).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject item = (JSONObject) next;
                            // A divider comes before every row but the first, so three receipts
                            // give two dividers; index 0 opens an empty group with another key so
                            // each item still opens one group.
                            if (index > 0) {
                                composer.startReplaceableGroup(-984647103);
                                ComposeViews.Divider(0, 0, appColors.divider, composer);
                            } else {
                                composer.startReplaceableGroup(-567420653);
                            }
                            composer.endNode(false);
                            // Each receipt emits three nested nodes: an outer row of height 56, a
                            // weighted clickable row, and a text column inside it; the three
                            // endNode(true) calls below close them in reverse order.
                            String number = item.optString("number");
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            float rowHeight = 56;
                            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, rowHeight, Float.NaN);
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            HorizontalArrangement start = Arrangement.START;
                            RowPolicy rowPolicy = RowMeasure.create(start, centerVertically, composer, 48);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals currentCompositionLocalScope = composer.currentCompositionLocalScope();
                            Modifier materialized = ModifierUtils.materialize(rowModifier, composer);
                            Constructor constructor = NodeSetters.CONSTRUCTOR;
                            composer.endReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                            ComposeNodes.update(rowPolicy, composer, setMeasurePolicy);
                            NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                            ComposeNodes.update(currentCompositionLocalScope, composer, setLocals);
                            NodeUpdate nodeUpdate = NodeSetters.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                                ComposeRestartHelper.applyHash(hashCode, composer, hashCode, nodeUpdate);
                            }
                            NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                            ComposeNodes.update(materialized, composer, setModifier);
                            Modifier itemModifier = androidx.compose.foundation.layout.c_2.c(RecomposeScope.weight(1.0f), rowHeight, Float.NaN);
                            ClickableModifierSpec role = new ClickableModifierSpec(0);
                            // The single bar evaluates both changed calls on every pass, whatever
                            // the first returns; the print action is rebuilt when either the view
                            // model or this item changes.
                            boolean printChanged = composer.changed(collectViewModel) | composer.changed(item);
                            Object printAction = composer.rememberedValue();
                            if (printChanged || printAction == emptyMarker) {
                                // Code 30 is the action the print-labelled row runs for this one
                                // item.
                                printAction = new ViewModelAction(collectViewModel, item, 30);
                                composer.updateRememberedValue(printAction);
                            }
                            Modifier clickableModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(itemModifier,
                                    false, printLabel, role, (ClickAction) printAction, 9), 0.0f, 10, 1);
                            RowPolicy innerRowPolicy = RowMeasure.create(start, centerVertically, composer, 48);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                            Modifier materialized2 = ModifierUtils.materialize(clickableModifier, composer);
                            composer.endReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.update(innerRowPolicy, composer, setMeasurePolicy);
                            ComposeNodes.update(currentCompositionLocalScope2, composer, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                                ComposeRestartHelper.applyHash(hashCode2, composer, hashCode2, nodeUpdate);
                            }
                            ComposeNodes.update(materialized2, composer, setModifier);
                            Modifier textColumnModifier = androidx.compose.foundation.layout.a_2.j(RecomposeScope.weight(1.0f), 0.0f, 0.0f, 8, 0.0f,
                                    11);
                            MeasurePolicyResult columnPolicy = BoxMeasure.create(Arrangement.TOP, Alignments.START, composer, 0);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                            Modifier materialized3 = ModifierUtils.materialize(textColumnModifier, composer);
                            composer.endReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.update(columnPolicy, composer, setMeasurePolicy);
                            ComposeNodes.update(currentCompositionLocalScope3, composer, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                                ComposeRestartHelper.applyHash(hashCode3, composer, hashCode3, nodeUpdate);
                            }
                            ComposeNodes.update(materialized3, composer, setModifier);
                            String fund = item.optString("fund");
                            // An empty or missing fund field is shown as a dash, never as blank
                            // text.
                            if (fund.length() == 0) {
                                fund = "-";
                            }
                            ComposeViews.StyledText(fund, 14, appColors.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
                            ComposeViews.StyledText(number, 12, appColors.textMuted, false,
                                    androidx.compose.foundation.layout.a_2.j(DpValue.INSTANCE, 0.0f, 2, 0.0f, 0.0f, 13), null,
                                    0, 0.0f, composer, 24624, 232);
                            // Closes the text column; the amount after it sits to the right inside
                            // the clickable row.
                            composer.endNode(true);
                            ComposeViews.StyledText(CollectScreens.formatRupees(item.optLong("paise")), 14, appColors.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
                            // Closes the clickable row, so the share button that follows lies in
                            // the outer row, outside the print click area.
                            composer.endNode(true);
                            String shareLabel = StringResources.formatStringArgs(R.string.share_one, new Object[]{number}, composer);
                            long iconColor = appColors.primary;
                            long background = Colors.TRANSPARENT;
                            // The share action captures the outer receipt as well as the item, so
                            // a change to any of the three rebuilds it.
                            boolean shareChanged = composer.changed(collectViewModel) | composer.changed(receiptJson) | composer.changed(item);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == emptyMarker) {
                                shareAction = new ReceiptShareAction(collectViewModel, receiptJson, item, 0);
                                composer.updateRememberedValue(shareAction);
                            }
                            ComposeViews.ActionButton(R.drawable.ic_pm_share, shareLabel, iconColor, background, (ClickAction) shareAction, composer, 3072);
                            // Closes the outer row for this receipt; only then does the index
                            // advance to the next item.
                            composer.endNode(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PaymentViewModel viewModel = this.model;
                    MutableState issueMode = viewModel.issueMode;
                    LayoutScope layoutScope = (LayoutScope) scopeArg;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int intValue = (Integer) changedArg;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        Modifier scrollModifier = androidx.compose.foundation.a_2.i(fillWidth, androidx.compose.foundation.a_2.h(composer));
                        float edgePadding = 20;
                        Modifier contentModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, edgePadding, 0.0f, edgePadding, edgePadding, 2);
                        VerticalArrangement top = Arrangement.TOP;
                        MeasurePolicyResult columnPolicy = BoxMeasure.create(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierUtils.materialize(contentModifier, composer);
                        Constructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.endReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeNodes.update(columnPolicy, composer, setMeasurePolicy);
                        NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                        ComposeNodes.update(currentCompositionLocalScope, composer, setLocals);
                        NodeUpdate nodeUpdate = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                            ComposeRestartHelper.applyHash(hashCode, composer, hashCode, nodeUpdate);
                        }
                        NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodes.update(materialized, composer, setModifier);
                        // This group holds the label choice and the single-or-multiple layout; it
                        // is closed by the last endNode(false) of whichever branch runs below.
                        composer.startReplaceableGroup(-630635432);
                        // payments still open in the current session
                        int pendingCount;
                        // With no session the count is 0; otherwise it is fund lines plus dues, so
                        // 2 fund lines and 1 due give 3.
                        if (viewModel.getSession() == null) {
                            pendingCount = 0;
                        } else {
                            pendingCount = viewModel.getFundLines().size() + viewModel.dues().size();
                        }
                        String primaryLabel;
                        // next_payment, filled with the count, is used only in issue mode with at
                        // least one open payment; issue mode with 0 pending, or any state outside
                        // issue mode, shows done.
                        if ((Boolean) issueMode.getValue() && pendingCount > 0) {
                            composer.startReplaceableGroup(1642225887);
                            primaryLabel = StringResources.formatStringArgs(R.string.next_payment, new Object[]{pendingCount}, composer);
                            composer.endNode(false);
                        } else {
                            primaryLabel = ComposeRestartHelper.groupedString(composer, 1642227441, R.string.done, composer, false);
                        }
                        Object receiptsValue = this.receipts;
                        int size = ((List) receiptsValue).size();
                        JSONObject receiptValue = this.receipt;
                        // Two or more receipts go to CollectScreens.ReceiptIssuedScreen together
                        // with primaryLabel; the first endNode closes the group just opened and
                        // the second closes the outer group.
                        if (size > 1) {
                            composer.startReplaceableGroup(-630492275);
                            CollectScreens.ReceiptIssuedScreen(viewModel, receiptValue, (List) receiptsValue, primaryLabel, composer, 6);
                            composer.endNode(false);
                            composer.endNode(false);
                        } else {
                            // On the single-receipt path its own group closes at once, and
                            // everything below stays inside the outer group until the
                            // endNode(false) at the end of this branch.
                            composer.startReplaceableGroup(-734044210);
                            composer.endNode(false);
                            float largeGap = 16;
                            Modifier headerModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, 18, 0.0f, largeGap, 5);
                            MeasurePolicyResult headerPolicy = BoxMeasure.create(top, Alignments.CENTER_HORIZONTALLY, composer, 48);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                            Modifier materialized2 = ModifierUtils.materialize(headerModifier, composer);
                            composer.endReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.update(headerPolicy, composer, setMeasurePolicy);
                            ComposeNodes.update(currentCompositionLocalScope2, composer, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                                ComposeRestartHelper.applyHash(hashCode2, composer, hashCode2, nodeUpdate);
                            }
                            ComposeNodes.update(materialized2, composer, setModifier);
                            ComposeViews.IconBadge(R.drawable.ic_pm_check, appColors.successContainer, appColors.success, 56, 30, 28, composer, 224256, 0);
                            // In issue mode the title reads as issued; otherwise the screen shows
                            // the receipt title.
                            String title = StringResources.stringResource(((Boolean) issueMode.getValue()).booleanValue() ? R.string.issued_title
                                    : R.string.receipt_title, composer);
                            long textColor = appColors.textPrimary;
                            DpValue modifierCompanion = DpValue.INSTANCE;
                            float mediumGap = 10;
                            float smallGap = 4;
                            Modifier titleModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, mediumGap, 0.0f, smallGap, 5);
                            Object semanticsAction = composer.rememberedValue();
                            if (semanticsAction == emptyMarker) {
                                semanticsAction = new SemanticsLambda(16);
                                composer.updateRememberedValue(semanticsAction);
                            }
                            ComposeViews.LabelText(title, 20, textColor, ToggleableModifier.semantics(titleModifier, false, (Callback1) semanticsAction), composer, 48, 0);
                            String numberLabel = StringResources.stringResource(R.string.receipt_number, composer);
                            // Builds the number label, a space, and then the number; only the
                            // number is bold in textPrimary, while the label takes the
                            // textSecondary colour passed to the text call.
                            SpannableBuilder spannableBuilder = new SpannableBuilder();
                            spannableBuilder.append(numberLabel + " ");
                            int styleIndex = spannableBuilder.pushStyle(new TextStyleHolder(appColors.textPrimary, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, 65530));
                            // pop sits in finally so the pushed style is always closed on the
                            // builder, even if reading the number throws.
                            try {
                                String number = receiptValue.optString("number");
                                spannableBuilder.append(number);
                            } finally {
                                spannableBuilder.pop(styleIndex);
                            }
                            TextComposables.text(spannableBuilder.toAnnotatedString(), null, appColors.textSecondary, TextUnits.sp(14), 0L, 0L, 0, false, 0, 0, null, null, null, composer,
                                    3072, 0, 262130);
                            // Closes the centred header column that holds the badge, title and
                            // number line.
                            composer.endNode(true);
                            ComposeViews.BorderedSurface(null, appColors.cardBackground, null, false, 14, new t.j0_2(largeGap, smallGap, largeGap, smallGap),
                                    ComposableLambda.rememberComposable(-987287737, new ReceiptBody(receiptValue, 1), composer), composer, 1794048, 13);
                            CollectScreens.WhatsAppStatusRow(viewModel, receiptValue, composer, 0);
                            // Share and print share one row spaced by 8, and each button gets
                            // weight 1.
                            RowPolicy buttonRowPolicy = RowMeasure.create(Arrangement.spacedBy(8), Alignments.TOP, composer, 6);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                            Modifier materialized3 = ModifierUtils.materialize(modifierCompanion, composer);
                            composer.endReplaceableGroup();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.update(buttonRowPolicy, composer, setMeasurePolicy);
                            ComposeNodes.update(currentCompositionLocalScope3, composer, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode3))) {
                                ComposeRestartHelper.applyHash(hashCode3, composer, hashCode3, nodeUpdate);
                            }
                            ComposeNodes.update(materialized3, composer, setModifier);
                            String shareLabel = StringResources.stringResource(R.string.share, composer);
                            Modifier shareModifier = RecomposeScope.weight(1.0f);
                            // Share (code 31) and print (code 32) both capture the view model and
                            // this receipt, so each is rebuilt when either one changes.
                            boolean shareChanged = composer.changed(viewModel) | composer.changed(receiptValue);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == emptyMarker) {
                                shareAction = new ViewModelAction(viewModel, receiptValue, 31);
                                composer.updateRememberedValue(shareAction);
                            }
                            ClickAction shareClick = (ClickAction) shareAction;
                            ButtonStyle secondary = ButtonStyle.Secondary;
                            ComposeViews.StatusBadge(shareLabel, secondary, shareModifier, R.drawable.ic_pm_share, false, shareClick, composer, 48, 16);
                            String printLabel = StringResources.stringResource(R.string.print, composer);
                            Modifier printModifier = RecomposeScope.weight(1.0f);
                            boolean printChanged = composer.changed(viewModel) | composer.changed(receiptValue);
                            Object printAction = composer.rememberedValue();
                            if (printChanged || printAction == emptyMarker) {
                                printAction = new ViewModelAction(viewModel, receiptValue, 32);
                                composer.updateRememberedValue(printAction);
                            }
                            ComposeViews.StatusBadge(printLabel, secondary, printModifier, R.drawable.ic_pm_print, false, (ClickAction) printAction, composer, 48, 16);
                            composer.endNode(true);
                            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifierCompanion, mediumGap), composer);
                            boolean modelChanged = composer.changed(viewModel);
                            Object nextAction = composer.rememberedValue();
                            // The primary action captures only the view model, so code 33 is
                            // rebuilt only when the model changes; its label is the next-or-done
                            // text chosen above.
                            if (modelChanged || nextAction == emptyMarker) {
                                nextAction = new ViewModelAction(viewModel, 33);
                                composer.updateRememberedValue(nextAction);
                            }
                            ClickAction nextClick = (ClickAction) nextAction;
                            ComposeViews.StatusBadge(primaryLabel, ButtonStyle.Primary, fillWidth, 0, false, nextClick, composer, 432, 24);
                            // Closes the outer group opened before the label choice.
                            composer.endNode(false);
                        }
                        // Closes the scrolling column; it runs after both the multiple-receipt and
                        // single-receipt branches.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ReceiptContent(Palette theme, PaymentViewModel model, JSONObject receipt, List receipts) {
        this.mode = 0;
        this.theme = theme;
        this.model = model;
        this.receipt = receipt;
        this.receipts = receipts;
    }

    public ReceiptContent(List receipts, Palette theme, PaymentViewModel model, JSONObject receipt) {
        this.mode = 1;
        this.receipts = receipts;
        this.theme = theme;
        this.model = model;
        this.receipt = receipt;
    }
}
