/*
 * Dispatches one of thirteen two-argument callbacks chosen by kind, each using the captured
 * objects first and second. Kinds 0, 1, 2, 7, 9 and 11 forward to a composable with adjusted
 * flags. Kind 3 fills a text context menu from the selection controller and a cached text
 * classification. Kinds 4 and 5 act on two booleans against the payment view model, kind 4 as a
 * permission outcome. Kind 6 lays out a scrolling column of due-input fields, kind 8 shows a
 * prompt label, kind 10 shows a menu surface, and the default snaps a float delta.
 */
package app.ui.compose;

import app.animation.Snapper;
import app.base.UnitValue;
import app.composable.ComposableContent;
import app.composable.LocalMap;
import app.coroutines.ComposeRestartHelper;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.input.OffsetMap;
import app.lang.FloatHolder;
import app.layout.Arrangements;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.material.MenuState;
import app.material.MenuSurface;
import app.material.TextLabel;
import app.menu.MenuConfig;
import app.menudata.ClassificationItem;
import app.menudata.MenuData;
import app.menuscope.MenuScope;
import app.modifier.Alignments;
import app.modifier.ModifierFactory;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;
import app.node.NodeCompanion;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.render.RenderState;
import app.render.Renderer;
import app.runtime.ComposeHelpers;
import app.runtime.EmptyMarker;
import app.runtime.LocalHolder;
import app.runtime.Slots;
import app.runtime.UiComposer;
import app.selection.ClassificationResult;
import app.selection.SelectionController;
import app.selection.TextClassifierHolder;
import app.selection.TextLocals;
import app.sync.SimpleLock;
import app.tasks.Task;
import app.tasks.TaskScope;
import app.text.SelectionRange;
import app.text.StyledText;
import app.text.TextKit;
import app.textmenu.ProcessTextItems;
import app.ui.ComposeUtils;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.daldedex.paymatch.R;

import app.payment.CollectScreens;
import app.payment.ActionType;
import app.payment.PaymentViewModel;
import app.payment.PayMode;
import app.payment.PromptOptions;
import app.payment.Screen;
import app.payment.Palette;
import app.payment.ViewModelAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MultiCaseLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    // The leading argument is not stored.
    public MultiCaseLambda(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ContextMenuViews.menu((MenuConfig) first, (MenuData) second, composer, ComposeHelpers.flags(1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                ((MenuIcons) first).drawableIcon((Drawable) second, (UiComposer) obj, ComposeHelpers.flags(49));
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                ComposeUtils.wrap((UiModifier) first, (ComposableContent) second, (UiComposer) obj, ComposeHelpers.flags(49));
                return unit;
            case 3:
                SelectionController controller = (SelectionController) first;
                TaskScope scope = (TaskScope) second;
                MenuScope menuScope = (MenuScope) obj;
                Context context = (Context) obj2;
                boolean editable = (Boolean) controller.editable.getValue();
                StyledText selected = controller.selectedText();
                // With no selected text, text stays null, which skips both the classifier path and
                // the process-text items.
                String text = selected != null ? selected.text : null;
                SelectionRange range = controller.selection;
                SelectionRange transformed;
                if (range != null) {
                    long j = range.packed;
                    OffsetMap offsetMap = controller.offsetMapping;
                    // The range packs its start into the high 32 bits and its end into the low 32.
                    // Each end is mapped through the offset mapping and repacked; for example, (3
                    // << 32) | 7 maps offsets 3 and 7.
                    transformed = new SelectionRange(TextKit.pack(offsetMap.toTransformed((int) (j >> 32)), offsetMap.toTransformed((int) (j & 4294967295L))));
                } else {
                    transformed = null;
                }
                TextClassifierHolder classifierHolder = controller.classifier;
                DefaultMenuItems defaults = new DefaultMenuItems(controller, scope, context);
                LocalHolder textLocal = TextLocals.local;
                // The classifier path needs API level 28 or higher plus text, a range and a
                // classifier holder; otherwise only the default items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformed != null && classifierHolder != null) {
                    long packed = transformed.packed;
                    Object host = classifierHolder.host;
                    SimpleLock lock = classifierHolder.lock;
                    TextClassification classification;
                    // Reuse the last classification only when it matches the current text and range.
                    if (!lock.tryAcquire()) {
                        classification = null;
                    } else {
                        ClassificationResult result = (ClassificationResult) classifierHolder.lastResult.getValue();
                        if (result != null && SelectionRange.rangeEquals(packed, result.range) && Intrinsics.areEqual(text, result.text)) {
                            classification = result.classification;
                        } else {
                            classification = null;
                        }
                        lock.release(null);
                    }
                    if (classification == null) {
                        defaults.addTo(menuScope);
                    } else {
                        // With actions, an item for action index 0 comes first. With no actions,
                        // an item with index -1 is added only when there is an icon or label and
                        // also an intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            menuScope.items.append(new ClassificationItem(host, classification, 0));
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            menuScope.items.append(new ClassificationItem(host, classification, -1));
                        }
                        // The default items go after the leading classification item and before
                        // the remaining actions, which fixes the menu order.
                        defaults.addTo(menuScope);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; i < size; i++) {
                            RemoteAction action = actions.get(i);
                            // Index 0 was already added above, so the loop adds items from index 1
                            // on; three actions give item 0 before the defaults and items 1 and 2
                            // after them.
                            if (i > 0) {
                                menuScope.items.append(new ClassificationItem(host, classification, i));
                            }
                        }
                    }
                    // Process-text items receive the range after offset mapping, not the raw
                    // selection.
                    ProcessTextItems.add(menuScope, context, editable, text, transformed.packed);
                } else {
                    defaults.addTo(menuScope);
                    // Without classifier support, process-text items are still added, as long as
                    // both text and range exist.
                    if (text != null && transformed != null) {
                        ProcessTextItems.add(menuScope, context, editable, text, transformed.packed);
                    }
                }
                return unit;
            case 4:
                PaymentViewModel collectViewModel = (PaymentViewModel) first;
                ActionType actionType = (ActionType) second;
                boolean granted = (Boolean) obj;
                boolean permanentlyDenied = (Boolean) obj2;
                if (granted) {
                    // On grant, any running scan and search jobs are cancelled before the new
                    // action type is stored. Both the input text and the last input are cleared,
                    // so they stay in step before the switch to the scan screen and the refresh.
                    Task task = collectViewModel.scanJob;
                    if (task != null) {
                        task.cancel(null);
                    }
                    Task task2 = collectViewModel.searchJob;
                    if (task2 != null) {
                        task2.cancel(null);
                    }
                    collectViewModel.actionType = actionType;
                    collectViewModel.setLoading(false);
                    collectViewModel.inputText.setValue("");
                    collectViewModel.lastInput = "";
                    collectViewModel.setEditing(false);
                    collectViewModel.screen.setValue(Screen.Scan);
                    collectViewModel.refresh();
                } else if (permanentlyDenied) {
                    // Permanent denial opens a prompt whose confirm callback is a view model
                    // action with code 6; a plain denial only shows a toast.
                    collectViewModel.showDialog(new PromptOptions(collectViewModel.getString(R.string.camera_needed_title), collectViewModel.getString(R.string.camera_needed_body), collectViewModel.getString(R.string.open_app_settings), new ViewModelAction(collectViewModel, 6), collectViewModel.getString(R.string.cancel), 32));
                } else {
                    collectViewModel.showToast(collectViewModel.getString(R.string.scan_denied));
                }
                return unit;
            case 5:
                ViewModelAction viewModelAction = (ViewModelAction) first;
                PaymentViewModel collectViewModel2 = (PaymentViewModel) second;
                boolean booleanValue4 = (Boolean) obj;
                boolean booleanValue5 = (Boolean) obj2;
                // True runs the captured action. False sets state to 2, resets the view model only
                // when the second flag is true, and then refreshes in either case.
                if (booleanValue4) {
                    viewModelAction.invoke();
                } else {
                    collectViewModel2.state.setValue(2);
                    if (booleanValue5) {
                        collectViewModel2.resetState();
                    }
                    collectViewModel2.refresh();
                }
                return unit;
            case 6:
                PaymentViewModel collectViewModel3 = (PaymentViewModel) first;
                PayMode payMode = (PayMode) second;
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier scrolled = androidx.compose.foundation.a_2.i(ModifierRoot.INSTANCE, androidx.compose.foundation.a_2.h(composer3));
                    ColumnPolicy policy = Columns.policy(Arrangements.TOP, Alignments.START, composer3, 0);
                    // The composer's key hash is written to the node only when inserting or when
                    // it differs from the value in the next slot.
                    int hash = Long.hashCode(composer3.keyHash);
                    LocalMap locals = composer3.localMap();
                    UiModifier materialized = ModifierFactory.materialize(scrolled, composer3);
                    NodeCompanion.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // The node is created while the composer is inserting and reused otherwise.
                    // The setters that follow apply the policy, locals, hash and modifier to it,
                    // and the final endGroup(true) closes it.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.set(policy, composer3, NodeSetters.SET_POLICY);
                    ComposeHelpers.set(locals, composer3, NodeSetters.SET_LOCALS);
                    NodeSetter setHash = NodeSetters.SET_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), hash)) {
                        ComposeRestartHelper.setHash(hash, composer3, hash, setHash);
                    }
                    ComposeHelpers.set(materialized, composer3, NodeSetters.SET_MODIFIER);
                    boolean hasDues = collectViewModel3.hasDues(payMode);
                    EmptyMarker empty = Slots.EMPTY;
                    // Both branches open a group with its own key, so the with-dues and
                    // without-dues forms keep separate slot layouts; the shared endGroup closes
                    // whichever one was opened.
                    if (hasDues) {
                        composer3.startGroup(-174190752);
                        String allDues = ComposeUtils.stringResource(R.string.all_dues, composer3);
                        boolean changed = composer3.changedInstance(collectViewModel3);
                        Object slot = composer3.nextSlot();
                        if (changed || slot == empty) {
                            // The "all dues" field gets a view model action with code 28 and no
                            // item, cached until the view model instance changes.
                            slot = new ViewModelAction(collectViewModel3, 28);
                            composer3.storeSlot(slot);
                        }
                        CollectScreens.inputField(allDues, true, (Lambda0) slot, composer3, 48);
                    } else {
                        composer3.startGroup(-1204870608);
                    }
                    composer3.endGroup(false);
                    composer3.startGroup(-174187682);
                    for (JSONObject jsonObject : (List<JSONObject>) collectViewModel3.dueItems(payMode)) {
                        // A fund carries "name", a member's due its fund's name as "fund".
                        String name = jsonObject.optString("name", jsonObject.optString("fund"));
                        // Using | runs both instance checks, so each one consumes its slot.
                        boolean changed2 = composer3.changedInstance(collectViewModel3) | composer3.changedInstance(jsonObject);
                        Object slot2 = composer3.nextSlot();
                        if (changed2 || slot2 == empty) {
                            // Each row's callback captures its own JSON object, so a field acts on
                            // its own due.
                            slot2 = new ViewModelAction(collectViewModel3, jsonObject, 28);
                            composer3.storeSlot(slot2);
                        }
                        CollectScreens.inputField(name, false, (Lambda0) slot2, composer3, 48);
                    }
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            case 7:
                ((Integer) obj2).getClass();
                CollectScreens.GridCanvas((boolean[][]) first, (UiModifier) second, (UiComposer) obj, ComposeHelpers.flags(1));
                return unit;
            case 8:
                PromptOptions promptOptions = (PromptOptions) first;
                Palette palette = (Palette) second;
                UiComposer composer4 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only the label text and the palette's text color are supplied; the other
                    // arguments are left at their defaults.
                    TextLabel.show(promptOptions.label, null, palette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131066);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            case 9:
                ((Integer) obj2).getClass();
                CollectScreens.promptDialog((PaymentViewModel) first, (PromptOptions) second, (UiComposer) obj, ComposeHelpers.flags(1));
                return unit;
            case 10:
                UiComposer composer5 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer5.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    MenuSurface.show((MenuState) first, null, null, (ComposableContent) second, composer5, 0);
                } else {
                    composer5.skipGroup();
                }
                return unit;
            case 11:
                ((Integer) obj2).getClass();
                ((Renderer) first).render((RenderState) second, (UiComposer) obj, ComposeHelpers.flags(1));
                return unit;
            default:
                FloatHolder floatHolder = (FloatHolder) first;
                Snapper snapper = (Snapper) second;
                float input = (Float) obj;
                ((Float) obj2).getClass();
                // The snapper adjusts only the difference from the held value, which is then added
                // back. For example, with 10 held and input 14, if adjust returns 3 the holder
                // becomes 13.
                float previous = floatHolder.value;
                floatHolder.value = snapper.adjust(input - previous) + previous;
                return unit;
        }
    }

    /**
     * Three-argument form; it fills the same fields as the four-argument constructor.
     */
    public MultiCaseLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
