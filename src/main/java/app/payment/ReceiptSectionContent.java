/*
 * Draws one of three receipt-screen section bodies, chosen by kind, which each constructor fixes:
 * 0 for where a payment goes, 1 for the evidence block, and 2 for a licence entry. The untyped
 * items and extra fields change meaning with kind: payment lines and due objects for 0, a note
 * object and a bank object for 1, an expanded state and a package list for 2. Text comes from the
 * payload JSON, the text string and view-model formatters, and colours come from the palette.
 * Every branch of c returns the k4.k_2.a object.
 */
package app.payment;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.compose.ToggleCallback;

import com.daldedex.paymatch.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Bodies of the receipt screen's sections; {@code kind} picks which one is drawn.
 */
public final class ReceiptSectionContent implements w4.q_2 {
    /**
     * Set only by the constructors to 0, 1 or 2. c draws the licence entry for any value other
     * than 0 and 1.
     */
    public final int kind;
    public final Palette colors;
    /**
     * Holds a List of PaymentLine for kind 0 (may be null), a JSONObject carrying "note" for kind
     * 1 (may be null), or an o0.a1_2 whose value is read as a Boolean for kind 2.
     */
    public final Object items;
    /**
     * Holds a List of due JSONObjects for kind 0, a bank JSONObject for kind 1 (may be null), or
     * the List of package entries counted and listed by kind 2.
     */
    public final Object extra;
    public final PaymentViewModel viewModel;
    public final String text;
    public final JSONObject payload;

    /**
     * Builds a kind 0 section. When items is null, extra must be a non-null List, because c then
     * calls isEmpty on it.
     */
    public ReceiptSectionContent(Palette colors, List items, List extra, PaymentViewModel viewModel, String text,
            JSONObject payload) {
        this.kind = 0;
        this.colors = colors;
        this.items = items;
        this.extra = extra;
        this.viewModel = viewModel;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object extra = this.extra;
        o0.v0_2 empty = o0.l_2.a;
        k4.k_2 unit = k4.k_2.a;
        Object items = this.items;
        PaymentViewModel viewModel = this.viewModel;
        String text = this.text;
        Palette colors = this.colors;
        JSONObject payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // The rows come from the first source that applies: payment lines when items
                    // is non-null, otherwise dues from extra when that list is non-empty,
                    // otherwise a single row built from the payload.
                    Iterable lines = (List) items;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        String title = z4.a_2.a0(R.string.goes_toward, composer);
                        long titleColor = colors.textSecondary;
                        a1.o_2 modifier = a1.o_2.a;
                        ComposeViews.StyledText(title, 13, titleColor, true,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 0.0F, 4, 7), null, 0,
                                0.0F, composer, 27696, 224);
                        if (lines != null) {
                            composer.V(202301163);
                            int index = 0;
                            for (Object next : lines) {
                                int nextIndex = index + 1;
                                // Only reachable once the counter wraps past Integer.MAX_VALUE; it
                                // calls r1.c_2.L() and then throws.
                                if (index < 0) {
                                    r1.c_2.L();
                                    throw null;
                                }
                                PaymentLine line = (PaymentLine) next;
                                // index > 0 marks every row except the first. With three lines the
                                // flags passed are false, true, true.
                                CollectScreens.DetailRow(line.label, null, CollectScreens.formatRupees(line.amount),
                                        index > 0, composer, 48);
                                index = nextIndex;
                            }
                            composer.q(false);
                        } else if (!((Collection) extra).isEmpty()) {
                            composer.V(202436075);
                            Iterator iterator = ((Iterable) extra).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    r1.c_2.L();
                                    throw null;
                                }
                                JSONObject due = (JSONObject) next;
                                // A due with no fund object yields null, which becomes an empty
                                // label. A fund with no name gives "" from optString.
                                JSONObject fund = due.optJSONObject("fund");
                                String fundName;
                                if (fund != null) {
                                    fundName = fund.optString("name");
                                } else {
                                    fundName = null;
                                }
                                // Each due supplies a second detail line through describeDue, and
                                // its "amount" goes to formatPaiseOrDash.
                                CollectScreens.DetailRow(fundName == null ? "" : fundName, viewModel.describeDue(due),
                                        PaymentViewModel.formatPaiseOrDash(due.opt("amount")), index > 0, composer, 0);
                                index = nextIndex;
                            }
                            composer.q(false);
                        } else {
                            composer.V(-963291037);
                            // text is kept unless the viewModel has no collect items and payload
                            // has a non-empty "toward"; optString gives "" for a missing key, so a
                            // missing "toward" keeps text.
                            String toward = text;
                            if (!viewModel.hasCollectItems()) {
                                String payloadToward = payload.optString("toward");
                                if (payloadToward.length() != 0) {
                                    toward = payloadToward;
                                }
                            }
                            CollectScreens.DetailRow(toward, null,
                                    PaymentViewModel.formatPaiseOrDash(payload.opt("amount")), false, composer, 3120);
                            composer.q(false);
                        }
                        // When the view model has collect items, the note is always
                        // toward_worked_out. Otherwise outstanding_after decides it: 0 paise gives
                        // nothing_due_after, 2500 paise gives still_due_after filled with
                        // formatPaiseOrDash(2500), and a negative, missing or JSON null value
                        // gives no note.
                        Object outstanding = payload.opt("outstanding_after");
                        String note;
                        if (!viewModel.hasCollectItems()) {
                            if (outstanding != null && !outstanding.equals(JSONObject.NULL)) {
                                if (CollectScreens.toPaise(outstanding) == 0L) {
                                    note = a2.f0_2.i(composer, -963278363, R.string.nothing_due_after, composer,
                                            false);
                                } else if (CollectScreens.toPaise(outstanding) > 0L) {
                                    composer.V(-963275753);
                                    note = z4.a_2.b0(R.string.still_due_after,
                                            new Object[]{PaymentViewModel.formatPaiseOrDash(outstanding)}, composer);
                                    composer.q(false);
                                } else {
                                    // Negative amounts still make a V call with their own key,
                                    // followed by q(false), before falling through with no note.
                                    composer.V(203301346);
                                    composer.q(false);
                                    note = null;
                                }
                            } else {
                                composer.V(203096002);
                                composer.q(false);
                                note = null;
                            }
                        } else {
                            note = a2.f0_2.i(composer, -963283003, R.string.toward_worked_out, composer, false);
                        }
                        // A note is drawn below a divider. The else branch makes its own V call,
                        // so both paths end at the shared q(false) that follows.
                        if (note != null) {
                            composer.V(203344685);
                            ComposeViews.Divider(0, 0, colors.divider, composer);
                            ComposeViews.StyledText(note, 12, colors.textMuted, false,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13), null,
                                    0, 0.0F, composer, 24624, 232);
                        } else {
                            composer.V(165447495);
                        }
                        composer.q(false);
                        // Whatever the row source, the section always ends with the change_split
                        // link button.
                        String buttonLabel = z4.a_2.a0(R.string.change_split, composer);
                        // A new ScreenActions is stored with e0 only when h(viewModel) is true or
                        // K() returns the o0.l_2.a object; otherwise the stored instance is
                        // reused.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onClick = composer.K();
                        if (viewModelChanged || onClick == empty) {
                            onClick = new ScreenActions(viewModel, 25);
                            composer.e0(onClick);
                        }
                        // The handler passed here is the ScreenActions built with code 25 for this
                        // view model.
                        CollectScreens.LinkButton(buttonLabel, null, (w4.a_2) onClick, composer, 0, 2);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    // items is the note source and extra is the bank record; either may be null.
                    JSONObject noteSource = (JSONObject) items;
                    JSONObject bank = (JSONObject) extra;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        ComposeViews.StyledText(z4.a_2.a0(R.string.evidence_title, composer), 13,
                                colors.textSecondary, true, null, null, 0, 0.0F, composer, 3120, 240);
                        // The evidence sentence takes three format arguments in order: payer_name,
                        // text, and received_at parsed by CollectScreens.parseTimestamp and then
                        // formatted by viewModel.formatTime.
                        String evidence = z4.a_2.b0(R.string.evidence_gpay, new Object[]{
                                payload.optString("payer_name"),
                                text,
                                viewModel.formatTime(CollectScreens.parseTimestamp(payload.optString("received_at")))},
                                composer);
                        long evidenceColor = colors.textPrimary;
                        float gap = 8;
                        a1.o_2 modifier = a1.o_2.a;
                        ComposeViews.StyledText(evidence, 14, evidenceColor, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), null, 0,
                                0.0F, composer, 24624, 232);
                        String note;
                        // A null note source and a missing "note" key both end up as "", and the
                        // highlighted note block is then skipped.
                        if (noteSource != null) {
                            note = noteSource.optString("note");
                        } else {
                            note = null;
                        }
                        if (note == null) {
                            note = "";
                        }
                        if (note.length() > 0) {
                            composer.V(-1322124225);
                            String noteLabel = z4.a_2.a0(R.string.evidence_note_label, composer);
                            k2.d_2 builder = new k2.d_2();
                            // The label and a trailing space come first, so the note text follows
                            // it on the same line.
                            builder.a(noteLabel + " ");
                            // Matches of the highlight pattern are drawn bold on the highlight colours.
                            Matcher matcher = PaymentNoticeParser.IBM_ID_PATTERN.matcher(note);
                            int position = 0;
                            // Copies the plain text before each match, then appends the match
                            // between the d and c calls. Because c sits in finally, it runs even
                            // if the append throws. If a 12-character note matched characters 4 to
                            // 8, this appends 0..4, the styled 4..8, and then 8..12 after the
                            // loop.
                            while (matcher.find()) {
                                builder.a(note.substring(position, matcher.start()));
                                long background = colors.highlightBackground;
                                long foreground = colors.highlight;
                                o2.m_2 weight = o2.m_2.h;
                                // The highlight style combines the palette's highlight foreground,
                                // highlightBackground and the o2.m_2.h weight; the other slots
                                // stay at their defaults.
                                int styleIndex = builder.d(new k2.e0_2(foreground, 0L, weight, null, null, null, null,
                                        0L, null, null, null, background, null, null, 63482));
                                try {
                                    builder.a(note.substring(matcher.start(), matcher.end()));
                                } finally {
                                    builder.c(styleIndex);
                                }
                                position = matcher.end();
                            }
                            // Appends the rest after the last match, or the whole note when
                            // nothing matched because position is still 0.
                            builder.a(note.substring(position));
                            k2.g_2 annotated = builder.e();
                            long noteColor = colors.textSecondary;
                            long fontSize = o2.h_2.s(13);
                            long lineHeight = o2.h_2.s(18);
                            // Drawn at 13 sp with an 18 sp line height in textSecondary, 6 dp
                            // below the evidence sentence.
                            l0.z2_2.c(annotated,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                                    noteColor, fontSize, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer,
                                    3120, 6, 261104);
                        } else {
                            composer.V(-1368686659);
                        }
                        composer.q(false);
                        // Opens a group laid out with the t.n0_2 policy and rowModifier. The bank
                        // icon and texts that follow belong to it, up to the q(true) after the
                        // bank branch.
                        a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F,
                                13);
                        t.o0_2 measurePolicy = t.n0_2.a(t.i_2.a, a1.d_2.m, composer, 0);
                        int hashCode = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
                        z1.h_2.c.getClass();
                        z1.z_2 constructor = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setHash = z1.g_2.f_2;
                        // The hash is written again only when Q is set or when K() no longer
                        // equals the current hash.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            a2.f0_2.k(hashCode, composer, hashCode, setHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        // The bank line counts only when the bank object exists and its confirmed
                        // flag is true. A null bank or an unconfirmed one shows evidence_no_bank
                        // in muted colour.
                        if (bank != null && bank.optBoolean("confirmed")) {
                            composer.V(-989687006);
                            ComposeViews.TintedIcon(R.drawable.ic_pm_check, 16, colors.success,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 1, 0.0F, 0.0F, 13),
                                    composer, 3120, 0);
                            // A UTR that is missing, empty or the literal string "null" is treated
                            // as absent, so the plain bank string, which has no UTR argument, is
                            // used.
                            String utr = bank.optString("utr", "");
                            if (utr.length() <= 0 || utr.equals("null")) {
                                utr = null;
                            }
                            String bankText;
                            if (utr == null) {
                                composer.V(-724654596);
                                bankText = z4.a_2.b0(R.string.evidence_bank_plain, new Object[]{text}, composer);
                            } else {
                                composer.V(-724652773);
                                bankText = z4.a_2.b0(R.string.evidence_bank, new Object[]{text, utr}, composer);
                            }
                            composer.q(false);
                            ComposeViews.StyledText(bankText, 13, colors.success, true,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 6, 0.0F, 0.0F, 0.0F, 14), null,
                                    0, 0.0F, composer, 27696, 224);
                            composer.q(false);
                        } else {
                            composer.V(-724647194);
                            ComposeViews.StyledText(z4.a_2.a0(R.string.evidence_no_bank, composer), 13,
                                    colors.textMuted, false, null, null, 0, 0.0F, composer, 48, 248);
                            composer.q(false);
                        }
                        composer.q(true);
                        // The caption is evidence_caption_picked only when the payload's "match"
                        // equals "picked"; any other or missing value gives evidence_caption_code.
                        ComposeViews.StyledText(z4.a_2.a0(Intrinsics.areEqual(payload.optString("match"), "picked")
                                ? R.string.evidence_caption_picked
                                : R.string.evidence_caption_code, composer), 12, colors.textMuted, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), null, 0,
                                0.0F, composer, 24624, 232);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for kind 2 and for any other kind. items holds the expanded state
                    // and extra holds the package list.
                    o0.a1_2 expanded = (o0.a1_2) items;
                    o0.q_2 composer = (o0.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    a1.h_2 centerVertically = a1.d_2.n;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // name and by come from optString, so a missing key shows as empty text
                        // rather than failing.
                        String name = payload.optString("name");
                        ComposeViews.StyledText(name, 15, colors.textPrimary, true, null, null, 0, 0.0F, composer,
                                3120, 240);
                        String by = payload.optString("by");
                        long byColor = colors.textSecondary;
                        float gap = 2;
                        a1.o_2 modifier = a1.o_2.a;
                        ComposeViews.StyledText(by, 13, byColor, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), null, 0,
                                0.0F, composer, 24624, 232);
                        String licence = payload.optString("licence");
                        // The value "Apache-2.0" is spelled out as "Apache License 2.0"; any other
                        // licence string is shown unchanged.
                        ComposeViews.StyledText(z4.a_2.b0(R.string.licences_licence,
                                new Object[]{licence.equals("Apache-2.0") ? "Apache License 2.0" : licence}, composer),
                                13, colors.textSecondary, false,
                                androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13), null, 0,
                                0.0F, composer, 24624, 232);
                        if (text.startsWith("https://")) {
                            composer.V(-493072376);
                            a1.r_2 linkModifier = androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
                            String openLabel = z4.a_2.a0(R.string.licences_open, composer);
                            h2.g_2 role = new h2.g_2(0);
                            // The open callback is rebuilt when either h(viewModel) or f(text)
                            // reports true, or when K() returns the o0.l_2.a object.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(text);
                            Object onOpen = composer.K();
                            if (inputsChanged || onOpen == empty) {
                                onOpen = new StateAction(viewModel, text, 2);
                                composer.e0(onOpen);
                            }
                            a1.r_2 clickable = androidx.compose.foundation.a_2.c(linkModifier, false, openLabel, role,
                                    (w4.a_2) onOpen, 9);
                            t.o0_2 measurePolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
                            int hashCode = Long.hashCode(composer.R);
                            w0.f locals = composer.l();
                            a1.r_2 materialized = a1.a_2.c(clickable, composer);
                            z1.h_2.c.getClass();
                            z1.z_2 constructor = z1.g_2.b;
                            composer.X();
                            if (composer.Q) {
                                composer.k(constructor);
                            } else {
                                composer.h0();
                            }
                            o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                            o0.b_2.t(locals, composer, z1.g_2.d);
                            z1.f setHash = z1.g_2.f_2;
                            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                                a2.f0_2.k(hashCode, composer, hashCode, setHash);
                            }
                            o0.b_2.t(materialized, composer, z1.g_2.c);
                            String shownUrl = text.startsWith("https://") ? text.substring(8) : text;
                            long linkColor = colors.accent;
                            if (!(1.0F > 0.0)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            // LayoutWeightElement with weight 1 and fill true gives the address
                            // text the row's spare width ahead of the link icon.
                            ComposeViews.StyledText(shownUrl, 13, linkColor, true, new LayoutWeightElement(1.0F, true),
                                    null, 0, 0.0F, composer, 3120, 224);
                            ComposeViews.TintedIcon(R.drawable.ic_pm_link, 16, colors.accent, null, composer, 48, 8);
                            composer.q(true);
                        } else {
                            composer.V(-585101828);
                        }
                        composer.q(false);
                        ComposeViews.Divider(0, 0, colors.divider, composer);
                        a1.r_2 toggleModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
                        h2.g_2 role = new h2.g_2(0);
                        // No input is compared here, so the ToggleCallback first built for
                        // expanded is reused until K() returns the o0.l_2.a object again.
                        Object onToggle = composer.K();
                        if (onToggle == empty) {
                            onToggle = new ToggleCallback(expanded, 3);
                            composer.e0(onToggle);
                        }
                        a1.r_2 clickable = androidx.compose.foundation.a_2.c(toggleModifier, false, null, role,
                                (w4.a_2) onToggle, 11);
                        t.o0_2 measurePolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.R);
                        w0.f locals = composer.l();
                        a1.r_2 materialized = a1.a_2.c(clickable, composer);
                        z1.h_2.c.getClass();
                        z1.z_2 constructor = z1.g_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(measurePolicy, composer, z1.g_2.e);
                        o0.b_2.t(locals, composer, z1.g_2.d);
                        z1.f setHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            a2.f0_2.k(hashCode, composer, hashCode, setHash);
                        }
                        o0.b_2.t(materialized, composer, z1.g_2.c);
                        Object packages = this.extra;
                        // The label is filled with the number of package entries; an empty list
                        // gives 0.
                        String packagesLabel = z4.a_2.b0(R.string.licences_packages,
                                new Object[]{((List) packages).size()}, composer);
                        long packagesColor = colors.textSecondary;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        ComposeViews.StyledText(packagesLabel, 13, packagesColor, false,
                                new LayoutWeightElement(1.0F, true), null, 0, 0.0F, composer, 48, 232);
                        float iconSize = 16;
                        long chevronColor = colors.textMuted;
                        float rotation;
                        // The chevron is turned 180 degrees while expanded. At 0 degrees the plain
                        // modifier is passed, so no graphics layer is added.
                        if ((Boolean) expanded.getValue()) {
                            rotation = 180.0F;
                        } else {
                            rotation = 0.0F;
                        }
                        ComposeViews.TintedIcon(R.drawable.ic_pm_chevron_down, iconSize, chevronColor,
                                rotation == 0.0F ? modifier
                                        : androidx.compose.ui.graphics.a_2.c(modifier, 0.0F, rotation, null, 524031),
                                composer, 48, 0);
                        composer.q(true);
                        // While expanded, the package list is passed with "\n" to l4.l_2.X, and
                        // the result is drawn as a single muted text below the toggle row.
                        if ((Boolean) expanded.getValue()) {
                            composer.V(-1539896445);
                            ComposeViews.StyledText(l4.l_2.X((Iterable) packages, "\n", null, null, null, 62), 12,
                                    colors.textMuted, false,
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 0.0F, 12, 7), null,
                                    0, 0.0F, composer, 24624, 232);
                        } else {
                            composer.V(-585101828);
                        }
                        composer.q(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a kind 1 section. items is the note source and extra is the bank object, and either
     * may be null.
     */
    public ReceiptSectionContent(Palette colors, JSONObject payload, String text, PaymentViewModel viewModel,
            JSONObject items, JSONObject extra) {
        this.kind = 1;
        this.colors = colors;
        this.payload = payload;
        this.text = text;
        this.viewModel = viewModel;
        this.items = items;
        this.extra = extra;
    }

    /**
     * Builds a kind 2 section. items is the expanded state and extra is the package list, which
     * must be a non-null List because its size is read.
     */
    public ReceiptSectionContent(JSONObject payload, Palette colors, String text, PaymentViewModel viewModel,
            List extra, o0.a1_2 items) {
        this.kind = 2;
        this.payload = payload;
        this.colors = colors;
        this.text = text;
        this.viewModel = viewModel;
        this.extra = extra;
        this.items = items;
    }
}
