/*
 * Builds the Collect tab content each time the composer runs it. It emits a header node with the
 * masjid name and a formatted pay-to line, then a box holding a bordered card whose content is
 * built from the QR matrix and a formatted description. After that come an optional demo banner,
 * the current member's name, the payment lines joined into one label, and a hint. The constructor
 * captures everything the body reads. During composition, invoke reads the view model for demo
 * status, the current member and the desk session. Each layout node follows the same sequence:
 * start, create or reuse, apply policy, local map, key hash and modifier, then end. Conditional
 * parts open replace groups that a shared end closes.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import app.base.UnitValue;
import app.collections.Joiner;
import app.coroutines.ComposeRestartHelper;
import app.flow.Alignments;
import app.flow.EmptyModifier;
import app.flow.HorizontalAlignment;
import app.flow.Modifier;
import app.flow.ModifierUtils;
import app.flow.VerticalAlignment;
import app.format.LineTransform;
import app.function.Callback1;
import app.function.ComposeLambda3;
import app.graphics.ComposeColor;
import app.graphics.Shapes;
import app.internal.ComposableLambdas;
import app.internal.LocalMap;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutScope;
import app.layout.MeasurePolicy;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.measure.LayoutPolicy;
import app.node.NodeConstructor;
import app.node.NodeSetters;
import app.node.NodeUpdater;
import app.res.StringResources;
import app.runtime.ChangedBits;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.shape.RoundedCorners;
import app.text.SemanticsBlock;

import com.daldedex.paymatch.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * The main UI function for the "Collect" tab.
 * This composable assembles the headline and payee, the QR card,
 * the demo banner, the selected member, the payment lines and a hint.
 */
public final class CollectScreen implements ComposeLambda3 {
    /**
     * Read during composition for demo status, the current member and the desk session.
     */
    public final PaymentViewModel viewModel;
    public final String masjidName;
    /**
     * Only the payload's "lines" array is read in this class.
     */
    public final JSONObject payload;
    public final String payee;
    /**
     * Chooses between the collect hint and the desk hints at the bottom of the screen.
     */
    public final boolean autoConfirm;
    /**
     * Not read here except to be handed to ReceiptComposable for the card content.
     */
    public final boolean[][] qrMatrix;
    public final Palette theme;

    /**
     * The parameter order differs from the field order: callers pass masjid name and payee first,
     * then view model, palette, payload, auto-confirm flag and matrix.
     */
    public CollectScreen(
            String masjidName,
            String payee,
            PaymentViewModel viewModel,
            Palette theme,
            JSONObject payload,
            boolean autoConfirm,
            boolean[][] qrMatrix) {
        this.masjidName = masjidName;
        this.payee = payee;
        this.viewModel = viewModel;
        this.theme = theme;
        this.payload = payload;
        this.autoConfirm = autoConfirm;
        this.qrMatrix = qrMatrix;
    }

    /** Entry point for the main Collect content. */
    @Override
    public final Object invoke(final Object scope, final Object arg, final Object flags) {
        // The arguments arrive untyped through ComposeLambda3 and are cast here. A caller must
        // pass a LayoutScope, a Composer and an Integer, or a ClassCastException follows.
        LayoutScope parent = (LayoutScope) scope;
        Composer composer = (Composer) arg;
        int changedFlags = (Integer) flags;
        // getClass throws NullPointerException for a null scope; the scope is not used otherwise.
        parent.getClass();
        // The first argument is bit 0 of the flags. The second is false only when the bits under
        // mask 0x11 equal 16. When shouldExecute declines, the else branch skips the group and
        // nothing below is emitted.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // This same FillElement is the base for the header, the box, the banner and the later
            // text modifiers, so changing it affects all of them.
            FillElement horizontalFillModifier = androidx.compose.foundation.layout.c_2.a;
            // headerTop is passed again for the payee line's modifier and headerBottom for the
            // member line's modifier, so these values reach beyond the header.
            float headerTop = 2;
            float headerBottom = 14;
            Modifier paddedHeader = androidx.compose.foundation.layout.a_2.j(
                    horizontalFillModifier, 0.0F, headerTop, 0.0F, headerBottom, 5);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;

            // Header with the headline and the "pay to" line.
            RowMeasurePolicy horizontalArrangement = RowLayout.measurePolicy(
                    Arrangement.top,
                    centerHorizontally,
                    composer,
                    48);

            // The key hash, the local map and the materialized modifier are read before the node
            // starts so the update steps below can write them to it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentCompositionLocalMap = composer.getCurrentLocalMap();
            Modifier headerModifier = ModifierUtils.materialize(paddedHeader, composer);

            NodeConstructor nodeConstructor = NodeSetters.constructor;
            // While inserting, a new node is created from the shared constructor; on later runs
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Each update is handed the setter to apply to this node; the box and banner reuse the
            // same setters.
            ChangedBits.applyUpdate(horizontalArrangement, composer, setMeasurePolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ChangedBits.applyUpdate(currentCompositionLocalMap, composer, setLocalMap);
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, so an unchanged hash does no update work.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRestartHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ChangedBits.applyUpdate(headerModifier, composer, setModifier);

            // Headline
            long titleColor = this.theme.primaryText;
            // Allocated here but filled only after the headline and payee are known. The QR
            // description consumes it after the header node closes.
            Object[] qrLabelArgs = new Object[2];
            String headline = this.masjidName;
            ComposeViews.StyledText(headline, 40, titleColor, true, null, null, 0, 1.15F, composer, 12586032, 112);
            Object[] paymeeArgs = new Object[1];
            // The assignment stores the payee as the single format argument for the pay-to string
            // and also keeps it in payeeName for the QR description.
            String payeeName = (String) (paymeeArgs[0] = this.payee);
            String paymeeLabel = StringResources.formatString(R.string.collect_pay_to, paymeeArgs, composer);
            long subtitleColor = this.theme.secondaryText;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier payeeModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 0.0F, headerTop, 0.0F, 0.0F, 13);
            SemanticsBlock textAlign = new SemanticsBlock(3);
            // For the QR description the arguments are the headline, then the payee, in that
            // order.
            qrLabelArgs[0] = headline;
            qrLabelArgs[1] = payeeName;
            ComposeViews.StyledText(paymeeLabel, 15, subtitleColor, false, payeeModifier, textAlign, 0, 0.0F, composer, 24624, 200);
            // Closes the header node started above, so the two text calls between start and end
            // are emitted inside it.
            composer.end(true);

            // The QR card.
            String qrContentDescription = StringResources.formatString(R.string.collect_qr_label, qrLabelArgs, composer);
            // The box repeats the header's node sequence, with a box policy and the base
            // FillElement as its modifier.
            LayoutPolicy boxPolicy = MeasurePolicy.forBox(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.getCurrentLocalMap();
            Modifier boxModifier = ModifierUtils.materialize(horizontalFillModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ChangedBits.applyUpdate(boxPolicy, composer, setMeasurePolicy);
            ChangedBits.applyUpdate(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeRestartHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ChangedBits.applyUpdate(boxModifier, composer, setModifier);
            Modifier qrCardModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, 420);
            long cardColor = ComposeColor.transparent;
            float noPadding = 0;
            // The card's content is a composable lambda wrapping ReceiptComposable with the matrix
            // and the formatted description. The card gets a transparent color and four zero
            // values in the argument after the corner value.
            ComposeViews.BorderedSurface(
                    qrCardModifier,
                    cardColor,
                    null,
                    false,
                    18,
                    new t.j0_2(noPadding, noPadding, noPadding, noPadding),
                    ComposableLambdas.instance(-909646895, new ReceiptComposable(this.qrMatrix, qrContentDescription), composer),
                    composer,
                    1794102,
                    12);
            // Closes the box node, so the card is its child.
            composer.end(true);

            // Optional demo banner if in Demo mode.
            final PaymentViewModel model = this.viewModel;
            // If the demo status changes between runs, the branch taken changes, and with it the
            // replace group key.
            if (model.isDemoSession()) {
                // Each branch opens a replace group with its own key. The else branch opens an
                // empty one so the end(false) after the if/else has a group to close in both
                // cases.
                composer.startReplaceGroup(637886231);
                float bannerTop = 10;
                Modifier backgroundModifier = androidx.compose.foundation.a_2.a(
                        StringResources.clip(
                                androidx.compose.foundation.layout.a_2.j(horizontalFillModifier, 0.0F, bannerTop, 0.0F, 0.0F, 13),
                                RoundedCorners.of(bannerTop)),
                        this.theme.demoBackground,
                        Shapes.rectangle);
                float bannerPadding = 8;
                Modifier demoBannerModifier = androidx.compose.foundation.layout.a_2.g(backgroundModifier, 12, bannerPadding);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                ColumnMeasurePolicy bannerPolicy = ColumnLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48);
                // The banner gets its own key hash and local map because it is a separate node
                // nested inside the replace group.
                final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentCompositionLocalMap2 = composer.getCurrentLocalMap();
                Modifier bannerModifier = ModifierUtils.materialize(demoBannerModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ChangedBits.applyUpdate(bannerPolicy, composer, setMeasurePolicy);
                ChangedBits.applyUpdate(currentCompositionLocalMap2, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    ComposeRestartHelper.updateKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                }
                ChangedBits.applyUpdate(bannerModifier, composer, setModifier);
                // The icon comes first, then the text. bannerPadding is passed again in the text's
                // modifier call.
                ComposeViews.TintedIcon(R.drawable.ic_pm_demo, 16, this.theme.demoContent, null, composer, 48, 8);
                ComposeViews.StyledText(
                        StringResources.getString(R.string.collect_demo_qr, composer),
                        12,
                        this.theme.demoContent,
                        true,
                        androidx.compose.foundation.layout.a_2.j(emptyModifier, bannerPadding, 0.0F, 0.0F, 0.0F, 14),
                        null,
                        0,
                        0.0F,
                        composer,
                        27696,
                        224);
                // end(true) closes the banner node; the end(false) below closes the replace group.
                composer.end(true);
            } else {
                composer.startReplaceGroup(566908600);
            }
            composer.end(false);

            // Selected member name
            JSONObject member = model.getCurrentMember();
            String optString;
            // With no current member the text falls back to an empty string, but it is still
            // emitted.
            if (member != null) {
                optString = member.optString("name");
            } else {
                optString = null;
            }
            ComposeViews.StyledText(
                    optString == null ? "" : optString,
                    14,
                    this.theme.primaryText,
                    true,
                    androidx.compose.foundation.layout.a_2.j(horizontalFillModifier, 0.0F, headerBottom, 0.0F, 0.0F, 13),
                    new SemanticsBlock(3),
                    0,
                    0.0F,
                    composer,
                    27696,
                    192);

            // Payment lines, joined into one label
            List res = PaymentViewModel.summaryLines(PaymentViewModel.parseLines(this.payload.optJSONArray("lines")));
            // summaryLines is recomputed on every run, and the lines array may be absent. The
            // transform, by contrast, is remembered: the first composition sees the EMPTY
            // sentinel, creates a LineTransform and stores it, and later runs reuse that instance.
            Object obj = composer.rememberedValue();
            if (obj == ComposerCompanion.EMPTY) {
                obj = new LineTransform(8);
                composer.updateRememberedValue(obj);
            }
            // Elements are joined with a middle-dot separator; for example, two lines become one
            // string with " · " between them.
            String linesLabel = Joiner.join(res, " · ", null, null, (Callback1) obj, 30);
            // An empty join, as when there are no lines, emits no text. Its else branch uses the
            // same empty-group key as the demo branch's else.
            if (linesLabel.length() > 0) {
                composer.startReplaceGroup(638670221);
                ComposeViews.StyledText(
                        linesLabel,
                        13,
                        this.theme.secondaryText,
                        false,
                        androidx.compose.foundation.layout.a_2.j(horizontalFillModifier, 0.0F, 3, 0.0F, 0.0F, 13),
                        new SemanticsBlock(3),
                        0,
                        0.0F,
                        composer,
                        24624,
                        200);
            } else {
                composer.startReplaceGroup(566908600);
            }
            composer.end(false);

            // Hint: the desk hints in desk mode, else the collect hint.
            int n9;
            // Traced: autoConfirm false gives collect_qr_hint whatever the desk state. autoConfirm
            // true with an active desk session gives desk_qr_hint_auto. autoConfirm true with no
            // session or an inactive one gives desk_qr_hint.
            if (!this.autoConfirm) {
                n9 = R.string.collect_qr_hint;
            } else {
                TimedSession deskSession = model.getDeskSession();
                n9 = (deskSession != null && deskSession.isActive()) ? R.string.desk_qr_hint_auto : R.string.desk_qr_hint;
            }
            ComposeViews.StyledText(
                    StringResources.getString(n9, composer),
                    12,
                    this.theme.hintText,
                    false,
                    androidx.compose.foundation.layout.a_2.j(horizontalFillModifier, 0.0F, 12, 0.0F, 0.0F, 13),
                    new SemanticsBlock(3),
                    0,
                    0.0F,
                    composer,
                    24624,
                    200);
        } else {
            // When execution is not required, the whole body is skipped.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
