/*
 * Supplies Compose content for the start screen through two entry points, both chosen by kind: the
 * two-argument invoke and the three-argument c. In invoke, kind 0 and the default draw a button
 * whose click action is remembered per view model and whose content is a new WelcomeContent built
 * from the palette alone; in c, that nested instance's kind 0 or 1 renders the cancel string.
 * invoke's kind 1 emits a scrolling column node step by step, and c's default emits one row per
 * welcome step under a title. Every branch either emits its content or skips, then returns Unit.
 */
package app.payment;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.daldedex.paymatch.R;

import app.coroutines.ComposeRestartHelper;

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

import kotlin.jvm.internal.Intrinsics;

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
/// Cancel labels, or the welcome title followed by the numbered welcome steps.
public final class WelcomeContent implements Callback2, w4.q_2 {
    /**
     * Selects the branch in both invoke and c; the same value means different content in each.
     */
    public final int kind;
    /**
     * Null when built from the palette-only constructor; c never reads it.
     */
    public final PaymentViewModel vm;
    public final Palette c;

    /**
     * Always kind 1, which invoke lays out as the scrolling column.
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

    /**
     * Used for nested button content, which c draws from the palette alone.
     */
    public WelcomeContent(Palette palette, int kind) {
        this.kind = kind;
        this.c = palette;
        this.vm = null;
    }

    @Override public Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = CompositionSentinels.EMPTY;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // The low bits of i carry the caller's change flags; when shouldExecute declines,
                // skipToGroupEnd keeps the previous output instead of rebuilding it.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    boolean changed = composer.changed(vm);
                    Object action = composer.rememberedValue();
                    // The action is built on first composition, when the slot still holds the
                    // empty sentinel, or when vm changed; otherwise the remembered instance is
                    // reused so the button keeps the same click handler across recompositions.
                    if (changed || action == empty) {
                        action = new PaymentActions(vm, 10);
                        composer.updateRememberedValue(action);
                    }
                    ButtonComponents.button((ClickAction) action, null, false, null, null, null,
                            ComposableLambdas.remember(519391843, new WelcomeContent(c, 1), composer), composer, 805306368);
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
                    // Children stack from the top and align to the start edge.
                    MeasurePolicyValue measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(scrollModifier, composer);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // The column node is created only while the composer is inserting new content;
                    // on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    Updaters.set(locals, composer, NodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged node is not updated on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(materialized, composer, NodeSetters.SET_MODIFIER);
                    // Body text is drawn in the palette's muted text colour at 14 sp.
                    TextComponents.text(StringResources.string(R.string.desk_start_body, composer), null, c.mutedText,
                            TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    // Spacers built with 12 here and 8 below separate the body from the manual row
                    // and the manual row from the automatic row.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
                    String manualTitle = StringResources.string(R.string.desk_manual, composer);
                    String manualSubtitle = StringResources.string(R.string.desk_manual_sub, composer);
                    boolean manualChanged = composer.changed(vm);
                    Object manualAction = composer.rememberedValue();
                    // Each option row has its own remembered slot, read in call order, so the
                    // manual action (15) and automatic action (16) stay distinct even though both
                    // are rebuilt only when vm changes.
                    if (manualChanged || manualAction == empty) {
                        manualAction = new PaymentActions(vm, 15);
                        composer.updateRememberedValue(manualAction);
                    }
                    CollectScreens.showActionRow(manualTitle, manualSubtitle, (ClickAction) manualAction, composer, 0);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifier, 8), composer);
                    String autoTitle = StringResources.string(R.string.desk_auto, composer);
                    String autoSubtitle = StringResources.string(R.string.desk_auto_sub, composer);
                    boolean autoChanged = composer.changed(vm);
                    Object autoAction = composer.rememberedValue();
                    if (autoChanged || autoAction == empty) {
                        autoAction = new PaymentActions(vm, 16);
                        composer.updateRememberedValue(autoAction);
                    }
                    CollectScreens.showActionRow(autoTitle, autoSubtitle, (ClickAction) autoAction, composer, 0);
                    // Closes the column node opened by startReusableNode; all children above must
                    // be emitted before this.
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
                        // Unlike kind 0, the click goes to a ViewModelAction rather than a
                        // PaymentActions.
                        action = new ViewModelAction(vm, 14);
                        composer.updateRememberedValue(action);
                    }
                    ButtonComponents.button((ClickAction) action, null, false, null, null, null,
                            ComposableLambdas.remember(549686742, new WelcomeContent(c, 0), composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        k4.k_2 unit = k4.k_2.a;
        Palette palette = this.c;
        switch (kind) {
            case 0: {
                t.p0_2 scope = (t.p0_2) p1;
                o0.q_2 composer = (o0.q_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                // Bits 0 and 4 of intValue decide whether the label is drawn; otherwise
                // composer.Q() is called instead.
                if (composer.N(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // The cancel string is drawn in the palette's text colour.
                    l0.z2_2.b(
                            z4.a_2.a0(R.string.cancel, composer), null, palette.textColor,
                            0L, null, 0L, null, 0L,
                            0, false, 0, 0, null,
                            composer, 0, 0, 0x1fffa);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                t.p0_2 scope = (t.p0_2) p1;
                o0.q_2 composer = (o0.q_2) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.N(intValue & 1, (intValue & 0x11) != 0x10)) {
                    // Produces the same output as kind 0.
                    l0.z2_2.b(
                            z4.a_2.a0(R.string.cancel, composer), null,
                            palette.textColor, 0L, null,
                            0L, null, 0L,
                            0, false, 0, 0, null,
                            composer, 0, 0, 0x1fffa);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                t.t_2 scope1 = (t.t_2) p1;
                o0.q_2 composer1 = (o0.q_2) p2;
                int intValue1 = (Integer) p3;
                scope1.getClass();
                if (composer1.N(intValue1 & 1, (intValue1 & 0x11) != 0x10)) {
                    // The title uses palette.titleColor at size 14, above the step rows emitted by
                    // the loop.
                    ComposeViews.StyledText(
                            z4.a_2.a0(R.string.welcome_steps_title, composer1),
                            14, palette.titleColor, true, null, null, 0, 0.0F, composer1, 0xc30, 240);
                    int i = 0;
                    // The list holds the three step string ids in order, so the loop runs three
                    // times with i going 0, 1, 2.
                    for (Object step : r1.c_2.E(
                            new Integer[]{R.string.welcome_step_1, R.string.welcome_step_2, R.string.welcome_step_3})) {
                        if (i < 0) {
                            r1.c_2.L();
                            throw null;
                        }
                        int stepTextId = ((Number) step).intValue();
                        a1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 10, 0.0F, 0.0F, 0xd);
                        t.o0_2 rowPolicy = t.n0_2.a(
                                t.i_2.a, a1.d_2.m, composer1, 0);
                        // The row here and the badge box below follow the same emit order: key
                        // hash and locals, materialized modifier, start node, create or reuse,
                        // then set policy, locals, hash when needed, and modifier.
                        int hashCode = Long.hashCode(composer1.R);
                        w0.f locals = composer1.l();
                        a1.r_2 materialized = a1.a_2.c(modifier, composer1);
                        composer1.X();
                        z1.z_2 factory = z1.g_2.b;
                        if (composer1.Q) {
                            composer1.k(factory);
                        } else {
                            composer1.h0();
                        }
                        z1.f setPolicy = z1.g_2.e;
                        o0.b_2.t(rowPolicy, composer1, setPolicy);
                        z1.f setLocals = z1.g_2.d;
                        o0.b_2.t(locals, composer1, setLocals);
                        z1.f setHash = z1.g_2.f_2;
                        if (composer1.Q || !Intrinsics.areEqual(composer1.K(), hashCode)) {
                            ComposeRestartHelper.updateNode(hashCode, composer1, hashCode, setHash);
                        }
                        z1.f setModifier = z1.g_2.c;
                        o0.b_2.t(materialized, composer1, setModifier);
                        // The badge modifier is built from a 24-unit size and uses
                        // palette.accentColor.
                        a1.r_2 modifier2 = androidx.compose.foundation.a_2.a(
                                z4.a_2.z(androidx.compose.foundation.layout.c_2.g(a1.o_2.a, 24), x.e_2.a),
                                palette.accentColor, h1.e0_2.a_3);
                        x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                        int hashCode1 = Long.hashCode(composer1.R);
                        w0.f locals1 = composer1.l();
                        a1.r_2 materialized1 = a1.a_2.c(modifier2, composer1);
                        composer1.X();
                        if (composer1.Q) {
                            composer1.k(factory);
                        } else {
                            composer1.h0();
                        }
                        o0.b_2.t(boxPolicy, composer1, setPolicy);
                        o0.b_2.t(locals1, composer1, setLocals);
                        if (composer1.Q || !Intrinsics.areEqual(composer1.K(), hashCode1)) {
                            ComposeRestartHelper.updateNode(hashCode1, composer1, hashCode1, setHash);
                        }
                        o0.b_2.t(materialized1, composer1, setModifier);
                        // The badge shows the one-based step number: i = 0 gives "1" and i = 2
                        // gives "3".
                        ComposeViews.StyledText(
                                String.valueOf(i + 1), 12, palette.onAccentColor,
                                true, null, null, 0, 0.0F, composer1, 0xc30, 240);
                        // Closes the badge box so the label is emitted next as the row's second
                        // child.
                        composer1.q(true);
                        // i advances only after the badge text is built; the label below reads
                        // stepTextId, not i.
                        i++;
                        String label = z4.a_2.a0(stepTextId, composer1);
                        // The label uses palette.textColor, unlike the title's titleColor.
                        long textColor = palette.textColor;
                        a1.r_2 modifier3 = androidx.compose.foundation.layout.a_2.j(a1.o_2.a,
                                10, 2, 0.0F, 0.0F, 0xc);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement with weight 1 and fill true lets the label take the
                        // row width left after the badge.
                        ComposeViews.StyledText(
                                label, 14, textColor, false, modifier3.c(new LayoutWeightElement(1.0F, true)),
                                null, 0, 0.0F, composer1, 0x30, 232);
                        // Closes this step's row, so each step sits in its own row under the
                        // title.
                        composer1.q(true);
                    }
                } else {
                    composer1.Q();
                }
                return unit;
            }
        }
    }
}
