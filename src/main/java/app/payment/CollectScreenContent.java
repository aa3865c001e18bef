/*
 * Draws the sections of a Jetpack Compose payment collection screen from one three-argument
 * lambda, c, whose kind field picks the section: 0 the amount field, 1 the desk mode toggle, 2 the
 * action buttons, 3 the member search list, and any other value the masjid chooser. Every section
 * reads its state from the shared PaymentViewModel and its colors from the Palette, and selectMode
 * changes which labels and controls appear. Handlers such as SettingHandler, ScreenActions,
 * PaymentActions, ActionHandler and DeferredAction are built around the view model with a numeric
 * kind, stored through composer.e0 and reused from composer.K(). Layout nodes are emitted inline
 * with one fixed call sequence whose opening and closing calls must stay paired, and the search
 * section nests a kind 1 instance of this class inside its header.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.daldedex.paymatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance is one content lambda: c casts p1 to o0.q_2 and p2 to Integer, and all four fields
 * are final and set at construction, so one instance always draws the same section with the same
 * mode, palette and view model.
 */
public final class CollectScreenContent implements w4.q_2 {
    /**
     * Section selector: 0, 1, 2 and 3 each have their own case in c, and every other value,
     * negative ones included, falls through to the default masjid-list case.
     */
    public final int kind;
    public final PaymentViewModel viewModel;
    public final Palette colors;
    /**
     * Read by every section; in the masjid list it also suppresses the selected highlight and the
     * add button.
     */
    public final boolean selectMode;

    /**
     * This form always sets kind to 3, so an instance built with it can only draw the member
     * search section.
     */
    public CollectScreenContent(Palette colors, PaymentViewModel viewModel, boolean selectMode) {
        this.kind = 3;
        this.colors = colors;
        this.viewModel = viewModel;
        this.selectMode = selectMode;
    }

    // kind selects which section of the collect screen this lambda draws
    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        // The fields are copied into locals once per call. modifier is the base that sections
        // extend with padding, unit is the value every path returns, and empty is the marker that
        // composer.K() results are compared with to decide whether a handler must be built.
        int kind = this.kind;
        a1.o_2 modifier = a1.o_2.a;
        boolean selectMode = this.selectMode;
        PaymentViewModel viewModel = this.viewModel;
        k4.k_2 unit = k4.k_2.a;
        o0.v0_2 empty = o0.l_2.a;
        Palette palette = this.colors;
        switch (kind) {
            case 0: {
                o0.q_2 composer = (o0.q_2) p1;
                int number = (Integer) p2;
                // The section body runs only when composer.N returns true for the low bits of the
                // flag word; otherwise composer.Q() is called in the else branch and nothing is
                // drawn. Every case below uses this same guard.
                if (composer.N(number & 1, (number & 0x11) != 16)) {
                    // Outside select mode the amount field is preceded by the collect_nothing_due
                    // heading; in select mode that heading is left out.
                    if (!selectMode) {
                        composer.V(834911806);
                        ComposeViews.StyledText(z4.a_2.a0(R.string.collect_nothing_due, composer), 15, palette.ink, true,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 10, 7), null, 0,
                                0.0f, composer, 27696, 224);
                    } else {
                        // Both branches make a V call with a different constant before the shared
                        // q(false), so the empty select-mode branch keeps that call to match the
                        // other path.
                        composer.V(45678044);
                    }
                    composer.q(false);
                    // The same string is shown as the caption above the field and passed again as
                    // the label argument of LabeledTextField.
                    String text = z4.a_2.a0(selectMode ? R.string.collect_one_amount_label : R.string.collect_advance_label, composer);
                    ComposeViews.StyledText(text, 13, palette.body, false,
                            androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 6, 7), null, 0, 0.0f,
                            composer, 24624, 232);
                    String collectAmount = (String) viewModel.collectAmountText.getValue();
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Only a negative collectAmountPaise() marks the field in error: -1 sets
                    // isError to true, while 0 leaves it false.
                    boolean isError = viewModel.collectAmountPaise() < 0L;
                    // A new SettingHandler of kind 3 is built and passed to e0 only when
                    // composer.h(viewModel) is true or composer.K() returns the empty marker;
                    // otherwise the object from K() is reused. Every handler in this class is
                    // guarded by this same check.
                    boolean changed = composer.h(viewModel);
                    Object onChange = composer.K();
                    if (changed || onChange == empty) {
                        onChange = new SettingHandler(viewModel, 3);
                        composer.e0(onChange);
                    }
                    CollectScreens.LabeledTextField(collectAmount, text, fillWidth, false, isError, (w4.l_2) onChange, composer, 384, 8);
                    // The one-amount help line exists only in select mode, the reverse of the
                    // heading that exists only outside it.
                    if (selectMode) {
                        composer.V(834928371);
                        String helpText = z4.a_2.a0(R.string.collect_one_amount_help, composer);
                        ComposeViews.StyledText(helpText, 12, palette.muted, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 8, 0.0f, 0.0f, 13), null, 0,
                                0.0f, composer, 24624, 232);
                    } else {
                        composer.V(45678044);
                    }
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                o0.q_2 composer = (o0.q_2) p1;
                int number = (Integer) p2;
                if (composer.N(number & 1, (number & 0x11) != 16)) {
                    // selectMode fills both the third and the fifth argument of CheckBoxRow, so
                    // those two always carry the same value; the row's callback is SettingHandler
                    // kind 4.
                    String title = z4.a_2.a0(R.string.desk_mode, composer);
                    String subtitle = z4.a_2.a0(R.string.desk_mode_sub, composer);
                    boolean changed = composer.h(viewModel);
                    Object onToggle = composer.K();
                    if (changed || onToggle == empty) {
                        onToggle = new SettingHandler(viewModel, 4);
                        composer.e0(onToggle);
                    }
                    w4.l_2 callback = (w4.l_2) onToggle;
                    CollectScreens.CheckBoxRow(title, subtitle, selectMode, false, selectMode, callback, composer, 0, 8);
                    // The pin controls appear only in select mode. deskPinned true shows a muted
                    // desk_pinned note; false shows a desk_pin row whose action is ScreenActions
                    // kind 13.
                    if (selectMode) {
                        composer.V(1783102873);
                        if ((Boolean) viewModel.deskPinned.getValue()) {
                            composer.V(1720088542);
                            ComposeViews.StyledText(z4.a_2.a0(R.string.desk_pinned, composer), 12, palette.muted, false,
                                    androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, 12, 1), null, 0, 0.0f,
                                    composer, 24624, 232);
                            composer.q(false);
                        } else {
                            composer.V(1720092534);
                            String pinLabel = z4.a_2.a0(R.string.desk_pin, composer);
                            long body = palette.body;
                            boolean pinChanged = composer.h(viewModel);
                            Object onPin = composer.K();
                            if (pinChanged || onPin == empty) {
                                onPin = new ScreenActions(viewModel, 13);
                                composer.e0(onPin);
                            }
                            // SettingsRow gets null in its second slot and palette.body as its
                            // color.
                            CollectScreens.SettingsRow(pinLabel, null, body, (w4.a_2) onPin, false, composer, 24624, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.V(1724341195);
                    }
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                o0.q_2 composer = (o0.q_2) p1;
                int number = (Integer) p2;
                // centre, from a1.d_2.m, is passed with spacing t.i_2.g(8) to each of the three
                // button rows built in this case.
                a1.h_2 centre = a1.d_2.m;
                if (composer.N(number & 1, (number & 0x11) != 16)) {
                    ButtonStyle primary = ButtonStyle.Primary;
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    // Three exclusive states: outside select mode a Change amount and Done pair;
                    // in select mode with deskNoPayment true a no-payment notice plus Keep waiting
                    // and Next member; otherwise a waiting row plus Change amount and Next member.
                    // Each state uses its own PaymentActions kinds (4 and 5, 6 and 7, 8 and 9), so
                    // the same label triggers a different handler depending on the state.
                    if (!selectMode) {
                        composer.V(-258383923);
                        // emit a row layout node holding the two buttons
                        t.o0_2 measurePolicy = t.n0_2.a(t.i_2.g(8), centre, composer, 6);
                        // Long.hashCode folds composer.R into an int as (int)(R ^ (R >>> 32)); for
                        // R = 0x100000003 that gives 3 ^ 1 = 2. The result is compared with
                        // composer.K() below.
                        int compositeKey = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(modifier, composer);
                        z1.z_2 factory = z1.g_2.b;
                        // After X(), composer.Q chooses between k(factory) and h0(); the measure
                        // policy, the locals and the materialized modifier are then written with
                        // o0.b_2.t through the z1.g_2 setter objects. The buttons drawn afterwards
                        // go inside the row until the matching q(true).
                        composer.X();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setKeyHash = z1.g_2.f_2;
                        // The key hash is rewritten when composer.Q is true or the stored value
                        // differs from compositeKey under Intrinsics.areEqual, which compares the
                        // boxed Integer with equals rather than by reference.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            a2.f0_2.k(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        String changeAmountLabel = z4.a_2.a0(R.string.collect_change_amount, composer);
                        a1.r_2 weighted = t.p0_2.a(1.0f);
                        boolean changed = composer.h(viewModel);
                        Object onChangeAmount = composer.K();
                        if (changed || onChangeAmount == empty) {
                            onChangeAmount = new PaymentActions(viewModel, 4);
                            composer.e0(onChangeAmount);
                        }
                        // StatusBadge serves as the button here, taking label, style, modifier, 0
                        // in the slot where the add button later passes a drawable id, false, and
                        // the cached action.
                        ComposeViews.StatusBadge(changeAmountLabel, secondary, weighted, 0, false, (w4.a_2) onChangeAmount, composer, 48, 24);
                        String doneLabel = z4.a_2.a0(R.string.done, composer);
                        a1.r_2 weighted2 = t.p0_2.a(1.0f);
                        boolean changed2 = composer.h(viewModel);
                        Object onDone = composer.K();
                        if (changed2 || onDone == empty) {
                            onDone = new PaymentActions(viewModel, 5);
                            composer.e0(onDone);
                        }
                        ComposeViews.StatusBadge(doneLabel, primary, weighted2, 0, false, (w4.a_2) onDone, composer, 48, 24);
                        // q(true) closes the row begun after h0 or k, and q(false) then pairs with
                        // this branch's V call; the two must stay in this order.
                        composer.q(true);
                        composer.q(false);
                    } else if ((Boolean) viewModel.deskNoPayment.getValue()) {
                        composer.V(-257924906);
                        String title = z4.a_2.a0(R.string.desk_no_payment_title, composer);
                        long ink = palette.ink;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The semantics handler is cached with only the empty check, because
                        // SemanticsLambda(17) takes no argument from this instance and so never
                        // depends on a changed key.
                        Object semantics = composer.K();
                        if (semantics == empty) {
                            semantics = new lambdas.SemanticsLambda(17);
                            composer.e0(semantics);
                        }
                        // Title and body both receive new v2.k_2(3) and modifiers based on the
                        // full-width FillElement, so they are laid out alike above the button row.
                        ComposeViews.StyledText(title, 15, ink, true, h2.k_2.a(fillWidth, false, (w4.l_2) semantics),
                                new v2.k_2(3), 0, 0.0f, composer, 3120, 192);
                        ComposeViews.StyledText(z4.a_2.a0(R.string.desk_no_payment_body, composer), 12, palette.muted, false,
                                androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, 2, 0.0f, 10, 5), new v2.k_2(3),
                                0, 0.0f, composer, 24624, 200);
                        // The second row is built with the same node sequence as the first state,
                        // holding Keep waiting and Next member.
                        t.o0_2 policy = t.n0_2.a(t.i_2.g(8), centre, composer, 6);
                        int compositeKey = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(modifier, composer);
                        z1.z_2 factory = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(policy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setKeyHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            a2.f0_2.k(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        String keepWaiting = z4.a_2.a0(R.string.desk_keep_waiting, composer);
                        a1.r_2 weighted = t.p0_2.a(1.0f);
                        boolean changed = composer.h(viewModel);
                        Object onKeepWaiting = composer.K();
                        if (changed || onKeepWaiting == empty) {
                            onKeepWaiting = new PaymentActions(viewModel, 6);
                            composer.e0(onKeepWaiting);
                        }
                        ComposeViews.StatusBadge(keepWaiting, secondary, weighted, 0, false, (w4.a_2) onKeepWaiting, composer, 48, 24);
                        String nextMember = z4.a_2.a0(R.string.desk_next_member, composer);
                        a1.r_2 weighted2 = t.p0_2.a(1.0f);
                        boolean changed2 = composer.h(viewModel);
                        Object onNextMember = composer.K();
                        if (changed2 || onNextMember == empty) {
                            onNextMember = new PaymentActions(viewModel, 7);
                            composer.e0(onNextMember);
                        }
                        ComposeViews.StatusBadge(nextMember, primary, weighted2, 0, false, (w4.a_2) onNextMember, composer, 48, 24);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.V(-257110536);
                        // While no payment has arrived yet, a LoadingRow with desk_waiting comes
                        // first, then a spacer of 6 from c_2.b, then the button row.
                        CollectScreens.LoadingRow(z4.a_2.a0(R.string.desk_waiting, composer), composer, 0);
                        t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
                        t.o0_2 measurePolicy = t.n0_2.a(t.i_2.g(8), centre, composer, 6);
                        int compositeKey = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(modifier, composer);
                        z1.z_2 factory = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setKeyHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            a2.f0_2.k(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        String changeAmountLabel = z4.a_2.a0(R.string.collect_change_amount, composer);
                        a1.r_2 weighted3 = t.p0_2.a(1.0f);
                        boolean changed3 = composer.h(viewModel);
                        Object onChangeAmount = composer.K();
                        if (changed3 || onChangeAmount == empty) {
                            onChangeAmount = new PaymentActions(viewModel, 8);
                            composer.e0(onChangeAmount);
                        }
                        ComposeViews.StatusBadge(changeAmountLabel, secondary, weighted3, 0, false, (w4.a_2) onChangeAmount, composer, 48, 24);
                        String nextMember = z4.a_2.a0(R.string.desk_next_member, composer);
                        a1.r_2 weighted4 = t.p0_2.a(1.0f);
                        boolean changed4 = composer.h(viewModel);
                        Object onNextMember = composer.K();
                        if (changed4 || onNextMember == empty) {
                            onNextMember = new PaymentActions(viewModel, 9);
                            composer.e0(onNextMember);
                        }
                        w4.a_2 nextAction = (w4.a_2) onNextMember;
                        // Next member uses ButtonStyle.Quiet here, unlike the Primary style it
                        // gets in the no-payment state.
                        ComposeViews.StatusBadge(nextMember, ButtonStyle.Quiet, weighted4, 0, false, nextAction, composer, 48, 24);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                // Both state holders are read again with getValue() at each use below, so every
                // use sees the state current at that point.
                o0.i1_2 searchError = viewModel.searchError;
                o0.i1_2 memberResults = viewModel.memberResults;
                o0.q_2 composer = (o0.q_2) p1;
                int number = (Integer) p2;
                if (composer.N(number & 1, (number & 0x11) != 16)) {
                    float horizontal = 16;
                    float vertical = 2;
                    // The header surface wraps a fresh instance of this class with kind 1, passing
                    // the same selectMode, view model and palette, so the desk mode toggle is
                    // drawn inside the search section. The content goes through w0.g_2.d with its
                    // own integer key, and t.j0_2 receives 16, 2, 16, 2 as padding.
                    ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, new t.j0_2(horizontal, vertical, horizontal, vertical),
                            w0.g_2.d(-1741224937, new CollectScreenContent(selectMode, viewModel, palette, 1), composer),
                            composer, 1769472, 31);
                    String text = z4.a_2.a0(R.string.search, composer);
                    ComposeViews.StyledText(text, 13, palette.body, true,
                            androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, horizontal, 0.0f, 6, 5), null, 0,
                            0.0f, composer, 27696, 224);
                    // ScanSection receives ActionType.Collect and the current selectMode, followed
                    // by a spacer of 14.
                    CollectScreens.ScanSection(viewModel, ActionType.Collect, selectMode, composer, 48, 0);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 14), composer);
                    // memberItems is built from the JSONArray returned by memberResults.
                    // optJSONObject returns null for an entry that is not a JSONObject, so such
                    // entries are dropped: for the array [{…}, 5, {…}] the list holds the two
                    // objects and two rows are drawn.
                    c5.b_2 indices = z4.a_2.c0(0, ((JSONArray) memberResults.getValue()).length());
                    ArrayList memberItems = new ArrayList();
                    Iterator iterator = indices.iterator();
                    while (true) {
                        c5.c_2 indexIterator = (c5.c_2) iterator;
                        // The loop ends when the c5.c_2 iterator's f flag is false; each pass
                        // takes the next index with nextInt.
                        if (!indexIterator.f) {
                            break;
                        }
                        int index = indexIterator.nextInt();
                        // The array is fetched from the state holder again on each pass rather
                        // than held in a local.
                        JSONObject member = ((JSONArray) memberResults.getValue()).optJSONObject(index);
                        if (member != null) {
                            memberItems.add(member);
                        }
                    }
                    // At most one status block is drawn: loading with no items shows a spinner
                    // box; otherwise a non-empty searchError shows in red; otherwise an empty list
                    // shows a prompt. With loading true and 2 members already present, the spinner
                    // is skipped, no message appears, and the 2 rows are drawn.
                    if ((Boolean) viewModel.membersLoading.getValue() && memberItems.isEmpty()) {
                        composer.V(1747994257);
                        String loadingText = z4.a_2.a0(R.string.loading_members, composer);
                        a1.r_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a,
                                0.0f, 18, 1);
                        // StateApplier(loadingText, 2) is rebuilt when composer.f(loadingText) is
                        // true or the slot is empty; the result is attached to the padded modifier
                        // through h2.k_2.a.
                        boolean changed = composer.f(loadingText);
                        Object semantics = composer.K();
                        if (changed || semantics == empty) {
                            semantics = new StateApplier(loadingText, 2);
                            composer.e0(semantics);
                        }
                        a1.r_2 described = h2.k_2.a(padded, false, (w4.l_2) semantics);
                        // The box measure policy is built from a1.d_2.h and false, and a 28-size
                        // ColorDot in palette.brand is its only child.
                        x1.a0_2 policy = t.m_2.d(a1.d_2.h, false);
                        int compositeKey = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(described, composer);
                        z1.z_2 factory = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(policy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setKeyHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            a2.f0_2.k(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        ComposeViews.ColorDot(28, palette.brand, null, composer, 6);
                        composer.q(true);
                        composer.q(false);
                    } else if (((String) searchError.getValue()).length() > 0) {
                        composer.V(1718964666);
                        ComposeViews.StyledText((String) searchError.getValue(), 13, palette.bad, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 8, 7), null, 0, 0.0f,
                                composer, 24624, 232);
                        composer.q(false);
                    } else {
                        // With no error and no members, f5.d_2.c0 applied to searchQuery picks the
                        // message: true gives collect_search_prompt, false gives no_results.
                        if (memberItems.isEmpty()) {
                            composer.V(1718968396);
                            ComposeViews.StyledText(z4.a_2.a0(f5.d_2.c0((String) viewModel.searchQuery.getValue())
                                            ? R.string.collect_search_prompt : R.string.no_results, composer), 13, palette.muted,
                                    false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 8, 7), null,
                                    0, 0.0f, composer, 24624, 232);
                        } else {
                            composer.V(1688553400);
                        }
                        composer.q(false);
                    }
                    // Rows are drawn after the status block in every state, including when an
                    // error is shown, whenever memberItems is not empty.
                    composer.V(1718974357);
                    int size = memberItems.size();
                    int position = 0;
                    while (position < size) {
                        Object item = memberItems.get(position);
                        position++;
                        JSONObject member = (JSONObject) item;
                        // Each row's handler is keyed on both the view model and its member
                        // object, so an ActionHandler built for one member is replaced when the
                        // row's member changes.
                        boolean changed = composer.h(viewModel) | composer.h(member);
                        Object onClick = composer.K();
                        if (changed || onClick == empty) {
                            onClick = new ActionHandler(viewModel, member, 3);
                            composer.e0(onClick);
                        }
                        // debtRow receives the view model, the member JSON, false in its third
                        // slot, and the cached click handler.
                        CollectScreens.debtRow(viewModel, member, false, (w4.a_2) onClick, composer, 384, 0);
                    }
                    composer.q(false);
                    WeakHashMap insets = t.v0_2.v;
                    // A trailing spacer is sized by t.c_2.g from modifier and the e value of
                    // t.b_2.e(composer).
                    t.c_2.a(t.c_2.g(modifier, t.b_2.e(composer).e), composer);
                    // This case returns from inside the guard, so the composer.Q() call below runs
                    // only when the guard fails.
                    return unit;
                }
                composer.Q();
                return unit;
            }
            default: {
                o0.q_2 composer = (o0.q_2) p1;
                int number = (Integer) p2;
                // start (a1.d_2.o) is the alignment given to both column measure policies in this
                // case: the outer list column and each row's text column.
                a1.g_2 start = a1.d_2.o;
                if (composer.N(number & 1, (number & 0x11) != 16)) {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float outer = 20;
                    float inner = 14;
                    // The list column's full-width modifier gets padding values 20, 14, 20, 20
                    // through a_2.i; inner (14) is reused later as the shape argument of x.e_2.a
                    // and as the row padding in a_2.g.
                    a1.r_2 padded = androidx.compose.foundation.layout.a_2.i(fillWidth, outer, inner, outer, outer);
                    t.s_2 measurePolicy = t.q_2.a(t.i_2.c, start, composer, 0);
                    int compositeKey = Long.hashCode(composer.R);
                    w0.f locals = composer.l();
                    a1.r_2 materialized = a1.a_2.c(padded, composer);
                    z1.z_2 factory = z1.g_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(factory);
                    } else {
                        composer.h0();
                    }
                    o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                    o0.b_2.t(locals, composer, z1.g_2.d);
                    z1.f setKeyHash = z1.g_2.f_2;
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                        a2.f0_2.k(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    o0.b_2.t(materialized, composer, z1.g_2.c);
                    // Select mode turns the list into a chooser: the title becomes
                    // choose_masjid_title, no row is highlighted and the add button is hidden.
                    String title = z4.a_2.a0(selectMode ? R.string.choose_masjid_title : R.string.masjids_title, composer);
                    ComposeViews.LabelText(title, 18, palette.ink,
                            androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 4, 7), composer, 3120, 0);
                    // A null pendingConfirm skips the body line. Otherwise payer and paise fill
                    // the two arguments of choose_masjid_body, with the paise value formatted by
                    // formatRupees. A missing key yields the org.json optString or optLong default
                    // rather than an exception.
                    JSONObject pending = (JSONObject) viewModel.pendingConfirm.getValue();
                    if (pending == null) {
                        composer.V(826561979);
                        composer.q(false);
                    } else {
                        composer.V(826561980);
                        Object[] args = new Object[2];
                        args[0] = pending.optString("payer");
                        args[1] = CollectScreens.formatRupees(pending.optLong("paise"));
                        ComposeViews.StyledText(z4.a_2.b0(R.string.choose_masjid_body, args, composer), 13, palette.body, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, 8, 7), null, 0, 0.0f,
                                composer, 24624, 232);
                        composer.q(false);
                    }
                    composer.V(442313496);
                    // masjids() is called once per pass, and each MasjidItem in the returned list
                    // becomes one selectable row.
                    ArrayList items = viewModel.masjids();
                    int counter = items.size();
                    int position = 0;
                    while (position < counter) {
                        Object element = items.get(position);
                        position++;
                        MasjidItem masjidItem = (MasjidItem) element;
                        String masjidId = masjidItem.id;
                        String masjidName = masjidItem.name;
                        int count = masjidItem.waitingCount;
                        boolean isSelected;
                        // A row is highlighted only outside select mode, when its id matches
                        // getSelectedMasjidId() under Intrinsics.areEqual. In select mode no row ever shows as
                        // selected.
                        if (Intrinsics.areEqual(masjidId, viewModel.getSelectedMasjidId()) && !selectMode) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        // Row frame: full width with a top padding of 8, c_2.c given 60 and
                        // Float.NaN, then clipped by z4.a_2.z with the shape from x.e_2.a(inner).
                        a1.r_2 clipped = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                                        0.0f, 8, 0.0f, 0.0f, 13), 60, Float.NaN), x.e_2.a(inner));
                        // Selection drives the border: a selected row draws width 2 in
                        // palette.brand, any other row width 1 in palette.line, and the same
                        // x.e_2.a(inner) shape goes to both the clip and the border.
                        float strokeWidth = isSelected ? 2 : 1;
                        long strokeColor;
                        if (isSelected) {
                            strokeColor = palette.brand;
                        } else {
                            strokeColor = palette.line;
                        }
                        a1.r_2 bordered = a.a_2.o(strokeWidth, strokeColor, clipped, x.e_2.a(inner));
                        h2.g_2 role = new h2.g_2(3);
                        // The select handler is keyed on the view model with h and on the item
                        // with f, and DeferredAction kind 0 wraps both.
                        boolean changed = composer.h(viewModel) | composer.f(masjidItem);
                        Object onSelect = composer.K();
                        if (changed || onSelect == empty) {
                            onSelect = new DeferredAction(viewModel, masjidItem, 0);
                            composer.e0(onSelect);
                        }
                        // The selectable modifier receives isSelected, false, the role h2.g_2(3)
                        // and the cached handler, and a_2.g then applies inner (14) around it.
                        a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.selection.a_2.a(bordered, isSelected, false, role,
                                        (w4.a_2) onSelect, 10), inner, 10);
                        a1.h_2 center = a1.d_2.n;
                        // The row uses t.i_2.a spacing and alignment a1.d_2.n; its setter
                        // references are kept in locals so that the nested text column can reuse
                        // them.
                        t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, center, composer, 48);
                        int rowKey = Long.hashCode(composer.R);
                        w0.f rowLocals = composer.l();
                        a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, composer);
                        z1.z_2 rowFactory = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(rowFactory);
                        } else {
                            composer.h0();
                        }
                        z1.f setMeasurePolicy = z1.g_2.e;
                        o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
                        z1.f setLocals = z1.g_2.d;
                        o0.b_2.t(rowLocals, composer, setLocals);
                        z1.f setRowKeyHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), rowKey)) {
                            a2.f0_2.k(rowKey, composer, rowKey, setRowKeyHash);
                        }
                        z1.f setModifier = z1.g_2.c;
                        o0.b_2.t(rowMaterialized, composer, setModifier);
                        // The avatar is drawn from the name and logo at size 36 in brandSoft and
                        // brand.
                        ComposeViews.VenueAvatar(masjidName, masjidItem.logo, 36, palette.brandSoft, palette.brand, composer, 384);
                        a1.r_2 textPadding = androidx.compose.foundation.layout.a_2.h(modifier, 12, 0.0f, 2);
                        if (!(1.0f > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement(1.0f, true) gives the text column weight 1 with
                        // fill, so it takes the width left after the avatar and the optional check
                        // icon.
                        a1.r_2 weighted = textPadding.c(new LayoutWeightElement(1.0f, true));
                        t.s_2 textPolicy = t.q_2.a(t.i_2.c, start, composer, 0);
                        int textKey = Long.hashCode(composer.R);
                        w0.f textLocals = composer.l();
                        a1.r_2 textMaterialized = a1.a_2.c(weighted, composer);
                        composer.X();
                        if (composer.Q) {
                            // The text column reuses rowFactory and the setters captured for the
                            // row, since both are created by the same node sequence.
                            composer.k(rowFactory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(textPolicy, composer, setMeasurePolicy);
                        o0.b_2.t(textLocals, composer, setLocals);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), textKey)) {
                            a2.f0_2.k(textKey, composer, textKey, setRowKeyHash);
                        }
                        o0.b_2.t(textMaterialized, composer, setModifier);
                        ComposeViews.StyledText(masjidName, 15, palette.ink, true, null, null, 0, 0.0f, composer, 3120, 240);
                        String waitingText;
                        // A count above 0 shows waiting_count with the count as its argument in
                        // palette.gold; 0 or below shows nothing_waiting in palette.muted. For
                        // example, a count of 3 shows the waiting_count text with 3 in gold, and a
                        // count of 0 shows nothing_waiting.
                        if (count > 0) {
                            composer.V(1730979172);
                            waitingText = z4.a_2.b0(R.string.waiting_count, new Object[]{count}, composer);
                            composer.q(false);
                        } else {
                            waitingText = a2.f0_2.i(composer, 1730980923, R.string.nothing_waiting, composer, false);
                        }
                        ComposeViews.StyledText(waitingText, 13, count > 0 ? palette.gold : palette.muted, false,
                                null, null, 0, 0.0f, composer, 48, 248);
                        // This q(true) ends the text column, so the check icon becomes a sibling
                        // inside the row, and the q(true) below ends the row itself.
                        composer.q(true);
                        // Only a highlighted row shows the 18-size ic_pm_check icon in
                        // palette.brand; other rows take the empty V branch.
                        if (isSelected) {
                            composer.V(1040536825);
                            ComposeViews.TintedIcon(R.drawable.ic_pm_check, 18, palette.brand, null, composer, 48, 8);
                        } else {
                            composer.V(2094701625);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    // The add button appears only when getSession() is a PaymatchClient and the screen
                    // is not in select mode. Its action is ScreenActions kind 21.
                    if (viewModel.getSession() instanceof PaymatchClient && !selectMode) {
                        composer.V(827952640);
                        // A spacer of 12 separates the list from the add button, which spans the
                        // full width and passes ic_pm_link in the drawable slot.
                        t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
                        String addLabel = z4.a_2.a0(R.string.add_masjid, composer);
                        FillElement fullWidth = androidx.compose.foundation.layout.c_2.a;
                        boolean changed = composer.h(viewModel);
                        Object onAdd = composer.K();
                        if (changed || onAdd == empty) {
                            onAdd = new ScreenActions(viewModel, 21);
                            composer.e0(onAdd);
                        }
                        w4.a_2 addAction = (w4.a_2) onAdd;
                        ComposeViews.StatusBadge(addLabel, ButtonStyle.Secondary, fullWidth, R.drawable.ic_pm_link, false,
                                addAction, composer, 432, 16);
                    } else {
                        composer.V(730654707);
                    }
                    composer.q(false);
                    // This q(true) ends the outer list column opened before the title.
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same four fields as the other constructors but takes kind as an argument; the
     * search section uses this form to build its nested kind 1 instance.
     */
    public CollectScreenContent(boolean selectMode, PaymentViewModel viewModel, Palette colors, int kind) {
        this.kind = kind;
        this.selectMode = selectMode;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    /**
     * Has the same effect as the previous constructor; only the order of the palette and view
     * model parameters differs.
     */
    public CollectScreenContent(boolean selectMode, Palette colors, PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.selectMode = selectMode;
        this.colors = colors;
        this.viewModel = viewModel;
    }
}
