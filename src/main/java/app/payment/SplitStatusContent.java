/*
 * Shows how well fund shares cover a payment. It subtracts the positive shares from the view
 * model's current amount and turns the result into a left, over or exact message. The message
 * colour depends on isAllocationValid. A primary split_use button is added, which receives the
 * same validity flag and runs ViewModelAction code 42 when clicked.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

import functions.Callback1;
import functions.ClickAction;
import functions.ComposeLambda3;
import lambdas.SemanticsLambda;
import lang.Unit;
import layout.LayoutScope;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import semantics.ToggleableModifier;
import style.NoOpAction;
import app.flow.Modifier;

public final class SplitStatusContent implements ComposeLambda3 {
    public final PaymentViewModel model;
    public final long total;
    public final Palette theme;

    public SplitStatusContent(PaymentViewModel model, long total, Palette theme) {
        this.model = model;
        this.total = total;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        LayoutScope layoutScope = (LayoutScope) scope;
        o0.q_2 composer = (o0.q_2) composerObj;
        int flags = (Integer) flagsObj;
        layoutScope.getClass();
        // The body runs unless shouldExecute rejects the flags; flags whose 0x11 bits equal 16
        // pass false as its second argument, and a rejected pass calls skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            PaymentViewModel model = this.model;
            // what is left after subtracting every positive fund share
            long remaining = model.getCurrentAmount();
            // Example: a current amount of 1000 with shares 600, 0 and 300 leaves 100; zero and
            // negative shares are skipped, not subtracted.
            for (long amount : model.getFundAmounts()) {
                if (amount > 0L) {
                    remaining -= amount;
                }
            }
            boolean valid = model.isAllocationValid();
            String status;
            if (remaining > 0L) {
                // Each message branch opens and closes a group under its own key, so left, over
                // and exact are separate groups to the composer.
                composer.startReplaceableGroup(-151002612);
                status = StringResources.formatStringArgs(R.string.split_left, new Object[]{CollectScreens.formatRupees(remaining)}, composer);
                composer.endNode(false);
            } else if (remaining < 0L) {
                composer.startReplaceableGroup(-151000051);
                // The excess is negated so the over message shows a positive figure: remaining -50
                // is formatted as 50.
                status = StringResources.formatStringArgs(R.string.split_over, new Object[]{CollectScreens.formatRupees(-remaining)}, composer);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-150997586);
                // An exact split shows this.total, not the current amount.
                status = StringResources.formatStringArgs(R.string.split_exact, new Object[]{CollectScreens.formatRupees(this.total)}, composer);
                composer.endNode(false);
            }
            Palette theme = this.theme;
            // Validity decides first: a valid allocation is always success; otherwise an
            // over-allocation is error, and anything else, including an exact but invalid split,
            // is warning.
            long color = valid ? theme.success : (remaining < 0L ? theme.error : theme.warning);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, 0.0f, 0.0f, 10, 7);

            String statusText = status;
            // This semantics lambda captures nothing from the call, so it is created once, when
            // the slot holds the EMPTY marker.
            Object rememberedSemantics = composer.rememberedValue();
            EmptyMarker marker = ComposerCompanion.EMPTY;
            if (rememberedSemantics == marker) {
                rememberedSemantics = new SemanticsLambda(9);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier statusModifier = ToggleableModifier.semantics(modifier, false, (Callback1) rememberedSemantics);
            ComposeViews.StyledText(statusText, 14, color, true, (a1.r_2) statusModifier, new NoOpAction(3), 0, 0.0f, composer, 3120, 192);

            String label = StringResources.stringResource(R.string.split_use, composer);
            // The click action captures only the model, so it is rebuilt only when the model
            // instance changes.
            boolean rememberedClick = composer.changed(model);
            Object clickActionObj = composer.rememberedValue();
            if (rememberedClick || clickActionObj == marker) {
                clickActionObj = new ViewModelAction(model, 42);
                composer.updateRememberedValue(clickActionObj);
            }
            ClickAction clickAction = (ClickAction) clickActionObj;
            boolean valid2 = valid;
            ComposeViews.StatusBadge(label, ButtonStyle.Primary, fillWidth, 0, valid2, clickAction, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
