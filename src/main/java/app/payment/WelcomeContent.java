package app.payment;

import com.daldedex.paymatch.R;

import checks.Checks;
import common.UnitValue;
import composeinternal.ComposableLambdas;
import composeinternal.LocalMap;
import composeutil.KeyHashes;
import composition.Composer;
import composition.CompositionSentinels;
import composition.EmptyMarker;
import composition.Updaters;
import functions.Callback2;
import functions.ClickAction;
import layout.Arrangements;
import layout.ColumnLayouts;
import layout.MeasurePolicyValue;
import layout.Spacers;
import material.ButtonComponents;
import material.TextComponents;
import resources.StringResources;
import scrolling.ScrollPosition;
import textunits.TextUnits;
import ui.Alignments;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import uinodes.NodeFactory;
import uinodes.NodeSetter;
import uinodes.NodeSetters;

/** Composable content for the desk start screen: kind 1 lays out the start body followed by the
 * manual and automatic options in a scrolling column; the other kinds draw a single button
 * wired to the view model. */
public final class WelcomeContent implements Callback2 {
    public final int kind;
    public final PaymentViewModel vm;
    public final Palette c;

    /**
     * This constructor always selects kind 1, the scrolling start column.
     */
    public WelcomeContent(Palette c, PaymentViewModel vm) {
        this.kind = 1;
        this.c = c;
        this.vm = vm;
    }

    public WelcomeContent(PaymentViewModel vm, Palette c, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.c = c;
    }

    @Override public Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = CompositionSentinels.EMPTY;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // When shouldExecute is false, the whole group is skipped with skipToGroupEnd and
                // nothing inside it is emitted.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    boolean changed = composer.changed(vm);
                    Object action = composer.rememberedValue();
                    // The click action is rebuilt only when vm changed or the slot is still empty,
                    // so it stays the same object across recompositions.
                    if (changed || action == empty) {
                        action = new PaymentActions(vm, 10);
                        composer.updateRememberedValue(action);
                    }
                    ButtonComponents.button((ClickAction) action, null, false, null, null, null,
                            ComposableLambdas.remember(519391843, new ButtonLabelContent(c, 1), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ScrollPosition scrollPosition = androidx.compose.foundation.a_2.h(composer);
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    UiModifier scrollModifier = androidx.compose.foundation.a_2.i(modifier, scrollPosition);
                    MeasurePolicyValue measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(scrollModifier, composer);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new node is created on first composition and reused on later ones, before
                    // its measure policy, locals, key hash and modifier are set.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    Updaters.set(locals, composer, NodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer, NodeSetters.SET_MODIFIER);
                    // Body text is drawn at 14sp with a 20sp line height, in the palette's muted
                    // colour.
                    TextComponents.text(StringResources.string(R.string.desk_start_body, composer), null, c.mutedText,
                            TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
                    String manualTitle = StringResources.string(R.string.desk_manual, composer);
                    String manualSubtitle = StringResources.string(R.string.desk_manual_sub, composer);
                    boolean manualChanged = composer.changed(vm);
                    // Each rememberedValue call reads the next slot in order, so the manual and
                    // auto actions must keep this order. Adding or moving a remember call in
                    // between shifts which value each one receives.
                    Object manualAction = composer.rememberedValue();
                    if (manualChanged || manualAction == empty) {
                        manualAction = new PaymentActions(vm, 15);
                        composer.updateRememberedValue(manualAction);
                    }
                    // Each option row gets its own remembered action, so the two rows never share
                    // a click handler.
                    PaymentComponents.optionRow(manualTitle, manualSubtitle, (ClickAction) manualAction, composer, 0);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifier, 8), composer);
                    String autoTitle = StringResources.string(R.string.desk_auto, composer);
                    String autoSubtitle = StringResources.string(R.string.desk_auto_sub, composer);
                    boolean autoChanged = composer.changed(vm);
                    Object autoAction = composer.rememberedValue();
                    if (autoChanged || autoAction == empty) {
                        autoAction = new PaymentActions(vm, 16);
                        composer.updateRememberedValue(autoAction);
                    }
                    PaymentComponents.optionRow(autoTitle, autoSubtitle, (ClickAction) autoAction, composer, 0);
                    // This ends the column node started above. The text, spacers and option rows
                    // emitted in between belong to it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                if (composer.shouldExecute(1 & i, (i & 3) != 2)) {
                    boolean changed = composer.changed(vm);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ViewModelAction(vm, 20);
                        composer.updateRememberedValue(action);
                    }
                    ButtonComponents.button((ClickAction) action, null, false, null, null, null,
                            ComposableLambdas.remember(549686742, new ButtonLabelContent(c, 0), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
