/*
 * Draws the action area for matching one incoming payment to a member. While the model is busy
 * only a loading row shows; otherwise it may show a note about how the amount is split, then one
 * main action chosen from member, selected fund, needsFund and canRecordAdvance, and last a row
 * with change-member and not-member buttons. Each click handler is an ActionHandler or
 * PaymentActions built with a numeric kind and kept in the composer's remembered slots, so it is
 * rebuilt only when model or payment changes.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

import base.UnitValue;
import collections.Sizes;
import functions.ClickAction;
import functions.ComposeLambda3;
import app.coroutines.ComposeRestartHelper;

import kotlin.jvm.internal.Intrinsics;

import layouts.Arrangements;
import layouts.LayoutScope;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.Spacers;
import layouts.Weights;
import locals.LocalsSnapshot;
import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdate;
import resources.StringResources;
import runtime.ChangedBits;
import runtime.ComposerConstants;
import runtime.EmptyValue;
import runtime.StateHolder;
import runtime.UiComposer;
import textstyle.TextAlignValue;
import ui.Alignments;
import ui.BaseModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ReceiptMemberContent implements ComposeLambda3 {
    public final Palette colors;
    public final JSONObject payment;
    public final PaymentViewModel model;
    /**
     * Null means no member is chosen yet, which shows the pick-member button and skips the split
     * note.
     */
    public final JSONObject member;
    /**
     * Formatted into the record-advance and confirm-amount labels and not otherwise read.
     */
    public final String amountText;
    /**
     * When true and no fund is selected, the main button asks to choose a fund and no split note
     * is built.
     */
    public final boolean needsFund;
    /**
     * Read only once a member is set, no fund is selected and needsFund is false; then it shows
     * record-advance and keep-waiting buttons instead of a single confirm button.
     */
    public final boolean canRecordAdvance;

    public ReceiptMemberContent(PaymentViewModel paymentViewModel, JSONObject member, boolean needsFund, Palette appColors, JSONObject payment, boolean canRecordAdvance, String amountText) {
        this.model = paymentViewModel;
        this.member = member;
        this.needsFund = needsFund;
        this.colors = appColors;
        this.payment = payment;
        this.canRecordAdvance = canRecordAdvance;
        this.amountText = amountText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PaymentViewModel model = this.model;
        StateHolder selectedFund = model.selectedFund;
        LayoutScope scope = (LayoutScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int dirty = (Integer) changedArg;
        // Throws NullPointerException if the scope is null; the scope is not otherwise used.
        scope.getClass();
        // (dirty & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as in 16 or
        // 18. When the body does not run, the group is skipped to its end.
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            // While busy only the issuing loading row is drawn; the note and all buttons wait
            // until isBusy returns false.
            if (model.isBusy()) {
                composer.startGroup(-86812470);
                CollectScreens.LoadingRow(StringResources.stringResource(R.string.issuing, composer), composer, 0);
                composer.endGroup(false);
            } else {
                // An empty group is opened and closed here; the same key -120445114 is used again
                // for the empty no-note group below.
                composer.startGroup(-120445114);
                composer.endGroup(false);
                JSONObject member = this.member;
                boolean needsFund = this.needsFund;
                String note = null;
                // A note is built only when a member is set, no fund is selected and no fund is
                // needed; otherwise note stays null.
                if (member != null && ((JSONObject) selectedFund.getValue()) == null && !needsFund) {
                    List items = model.dues();
                    // When dues exist, only more than one due gives the split note; a single or
                    // empty dues list gives no note, and lines are not consulted.
                    if (items != null) {
                        if (items.size() > 1) {
                            note = model.getString(R.string.receipts_note_split);
                        }
                    } else {
                        List lines = model.getLines();
                        // Fund ids are compared only when countDistinctGroups reports two or more
                        // groups.
                        int distinctGroups = PaymentViewModel.countDistinctGroups(lines);
                        if (distinctGroups >= 2) {
                            ArrayList ids = new ArrayList<>(Sizes.sizeOrDefault(lines));
                            Iterator iterator = lines.iterator();
                            while (iterator.hasNext()) {
                                JSONObject fund = ((JSONObject) iterator.next()).optJSONObject("fund");
                                String fundId = fund != null ? fund.optString("id") : null;
                                // optString never returns null, so fundId is null only when the
                                // line has no fund object; that case and a fund without an id both
                                // become the empty string and count as one shared id.
                                if (fundId == null) {
                                    fundId = "";
                                }
                                ids.add(fundId);
                            }
                            String[] idArray = (String[]) ids.toArray(new String[0]);
                            HashSet uniqueIds = new HashSet<>();
                            for (String id : idArray) {
                                uniqueIds.add(id);
                            }
                            // If every group has its own fund id the each note is used, else the
                            // count note, both formatted with distinctGroups. Example: 3 groups
                            // with ids A, B, C gives 3 == 3 and the each note; ids A, A and none
                            // give 2 unique ids and the count note.
                            note = model.getString(distinctGroups == uniqueIds.size() ? R.string.receipts_note_each : R.string.receipts_note_count, distinctGroups);
                        }
                    }
                }
                // The note is drawn at size 12 in the palette's muted colour.
                if (note != null) {
                    composer.startGroup(-86608459);
                    ComposeViews.StyledText(note, 12, this.colors.muted, false,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f,
                            0.0f, 0.0f, 10, 7), new TextAlignValue(3), 0, 0.0f, composer, 24624, 200);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-120445114);
                    composer.endGroup(false);
                }
                ButtonStyle secondary = ButtonStyle.Secondary;
                BaseModifier base = BaseModifier.INSTANCE;
                ButtonStyle primary = ButtonStyle.Primary;
                JSONObject payment = this.payment;
                EmptyValue empty = ComposerConstants.EMPTY;
                // Main action: no member gives pick-member, a selected fund gives no button,
                // needsFund gives choose-fund, and otherwise record-advance with keep-waiting or a
                // single confirm button.
                if (member == null) {
                    composer.startGroup(-1803904046);
                    String res = StringResources.stringResource(R.string.pick_member, composer);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    boolean changed = composer.changed(model) | composer.changed(payment);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when model or payment changed or the slot still
                    // holds the EMPTY sentinel; otherwise the remembered object is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(model, payment, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeViews.StatusBadge(res, primary, fill, 0, false, (w4.a_2) rememberedValue, composer, 432, 24);
                    composer.endGroup(false);
                } else if (((JSONObject) selectedFund.getValue()) != null) {
                    composer.startGroup(-86297436);
                    composer.endGroup(false);
                } else if (needsFund) {
                    composer.startGroup(-1803895368);
                    String res = StringResources.stringResource(R.string.choose_fund, composer);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    // Only the model is compared here, whereas the pick-member handler also
                    // compares payment.
                    boolean changed = composer.changed(model);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new PaymentActions(model, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeViews.StatusBadge(res, primary, fill, 0, false, (w4.a_2) rememberedValue, composer, 432, 24);
                    composer.endGroup(false);
                } else {
                    ButtonStyle brand = ButtonStyle.Brand;
                    boolean canRecordAdvance = this.canRecordAdvance;
                    String amountText = this.amountText;
                    // Record-advance shows the amount text and sits above a keep-waiting button,
                    // separated by a spacer built with 8.
                    if (canRecordAdvance) {
                        composer.startGroup(-86025783);
                        String res = StringResources.formatResource(R.string.record_advance, new Object[]{amountText}, composer);
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        boolean changed = composer.changed(model);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PaymentActions(model, 12);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeViews.StatusBadge(res, brand, fill, 0, false, (w4.a_2) rememberedValue, composer, 432, 24);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 8), composer);
                        String waitRes = StringResources.stringResource(R.string.keep_waiting, composer);
                        boolean waitChanged = composer.changed(model);
                        // Each rememberedValue call reads the next remembered slot, so this second
                        // handler gets its own read after the first, and the order of these reads
                        // must stay the same between recompositions.
                        Object waitAction = composer.rememberedValue();
                        if (waitChanged || waitAction == empty) {
                            waitAction = new PaymentActions(model, 13);
                            composer.updateRememberedValue(waitAction);
                        }
                        ComposeViews.StatusBadge(waitRes, secondary, fill, 0, false, (w4.a_2) waitAction, composer, 432, 24);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1803879614);
                        String res;
                        // The confirm label carries the amount only when a split note is shown;
                        // without a note the plain confirm_issue string is used.
                        if (note != null) {
                            composer.startGroup(-1803878357);
                            res = StringResources.formatResource(R.string.confirm_amount, new Object[]{amountText}, composer);
                            composer.endGroup(false);
                        } else {
                            res = ComposeRestartHelper.resolveString(
                                    composer, -1803876670, R.string.confirm_issue, composer, false);
                        }
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        boolean changed = composer.changed(model);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PaymentActions(model, 14);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeViews.StatusBadge(res, brand, fill, 0, false, (w4.a_2) rememberedValue, composer, 432, 24);
                        composer.endGroup(false);
                    }
                }
                // The same 8 sets the spacer above the row and the gap between the row's two
                // buttons.
                float dpVal = 8;
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, dpVal), composer);
                // Row holding the "change member" and "not a member" buttons.
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.spacedBy(dpVal), Alignments.rowVertical, composer, 6);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                LocalsSnapshot locals = composer.currentLocals();
                UiModifier rowModifier = ModifierMaterializer.materialize(base, composer);
                NodeFactory factory = NodeSetters.factory;
                // A new row node is created while the composer is inserting; otherwise the
                // existing node is reused, and the setters below update its measure policy,
                // locals, key hash and modifier.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ChangedBits.setNodeProperty(rowPolicy, composer, NodeSetters.measurePolicy);
                ChangedBits.setNodeProperty(locals, composer, NodeSetters.locals);
                NodeUpdate setKeyHash = NodeSetters.compositeKeyHash;
                // The folded composite key hash is written only when inserting or when it differs
                // from the remembered value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    ComposeRestartHelper.updateNode(hashCode, composer, hashCode, setKeyHash);
                }
                ChangedBits.setNodeProperty(rowModifier, composer, NodeSetters.modifier);
                String changeLabel = StringResources.stringResource(R.string.change_member, composer);
                // Both buttons get the same weight of 1.0.
                UiModifier weight = Weights.of(1.0f);
                boolean changeChanged = composer.changed(model) | composer.changed(payment);
                Object changeAction = composer.rememberedValue();
                if (changeChanged || changeAction == empty) {
                    // Kinds 18 and 19 select the change-member and not-member handlers, both
                    // remembered on model and payment like the pick-member handler.
                    changeAction = new ActionHandler(model, payment, 18);
                    composer.updateRememberedValue(changeAction);
                }
                ComposeViews.StatusBadge(changeLabel, secondary, weight, 0, false, (w4.a_2) changeAction, composer, 48, 24);
                String notMemberLabel = StringResources.stringResource(R.string.not_member_payment, composer);
                UiModifier weight2 = Weights.of(1.0f);
                boolean notMemberChanged = composer.changed(model) | composer.changed(payment);
                Object notMemberAction = composer.rememberedValue();
                if (notMemberChanged || notMemberAction == empty) {
                    notMemberAction = new ActionHandler(model, payment, 19);
                    composer.updateRememberedValue(notMemberAction);
                }
                w4.a_2 action = (w4.a_2) notMemberAction;
                ComposeViews.StatusBadge(notMemberLabel, ButtonStyle.Quiet, weight2, 0, false, action, composer, 48, 24);
                // This is the only endGroup in the body that passes true, closing the row opened
                // with startNode.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
