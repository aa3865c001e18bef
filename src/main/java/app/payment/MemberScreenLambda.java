/*
 * Compose content with four layouts picked by kind, each set by its own constructor: kind 0 is a
 * warning block with the alert icon, an optional heading and optional trailing content; kind 1 is
 * a member header with an initials chip, name, role line and an exit button; kind 2 shows the
 * member, toward and fund rows of a payment; kind 3 is the licence list. Every case first calls
 * composer.N with bit 0 of the changed flags and, when it returns false, only calls composer.Q().
 */
package app.payment;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.daldedex.paymatch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MemberScreenLambda implements w4.q_2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; c sends any value other than 0, 1 or 2 to the
     * licence layout.
     */
    public final int kind;
    /**
     * theme, model, label and data change meaning with kind, and each case casts them back, so a
     * constructor and its case must agree on what each field holds.
     */
    public final Object theme;
    public final Object model;
    public final String label;
    public final Object data;

    // Constructor: type 1
    public MemberScreenLambda(Palette theme, PaymentViewModel model, String title, JSONObject status) {
        // status is kept as data and read only for its "role" string.
        this.kind = 1;
        this.theme = theme;
        this.model = model;
        this.label = title;
        this.data = status;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                String message = (String) this.model;
                Palette palette = (Palette) this.theme;
                w4.q_2 actions = (w4.q_2) this.data;
                int dirtyBits = (Integer) changed;
                // If bits 1 and 2 of the flags are both clear, one of them is set from
                // composer.f(scope): 4 when it returns true and 2 otherwise, so 0 becomes 4 or 2.
                if ((dirtyBits & 6) == 0) {
                    int scopeBit = ((o0.q_2) composer).f(scope) ? 4 : 2;
                    dirtyBits |= scopeBit;
                }
                if (((o0.q_2) composer).N(dirtyBits & 1, (dirtyBits & 0x13) != 0x12)) {
                    // Without a heading, the node uses a1.d_2.m as its alignment; with one,
                    // a1.d_2.n.
                    a1.h_2 align = label == null ? a1.d_2.m : a1.d_2.n;
                    t.o0_2 box = t.n0_2.a(t.i_2.a, align, (o0.q_2) composer, 0);
                    // Each node in kinds 0 and 1 is emitted with the same steps in this order:
                    // hash of composer.R, locals from l(), modifier from a1.a_2.c, X(), then
                    // k(factory) when composer.Q is true or h0() otherwise, then the o0.b_2.t
                    // setters, with the key update only when Q is true or K() differs from the
                    // hash.
                    int compKey = Long.hashCode(((o0.q_2) composer).R);
                    w0.f compLocals = ((o0.q_2) composer).l();
                    a1.r_2 baseMod = a1.a_2.c(a1.o_2.a, (o0.q_2) composer);
                    z1.z_2 nodeFactory = z1.g_2.b;
                    ((o0.q_2) composer).X();
                    if (((o0.q_2) composer).Q) {
                        ((o0.q_2) composer).k(nodeFactory);
                    } else {
                        ((o0.q_2) composer).h0();
                    }
                    o0.b_2.t(box, (o0.q_2) composer, z1.g_2.e);
                    o0.b_2.t(compLocals, (o0.q_2) composer, z1.g_2.d);
                    z1.f setKey = z1.g_2.f_2;
                    if (((o0.q_2) composer).Q || !Intrinsics.areEqual(((o0.q_2) composer).K(), compKey)) {
                        a2.f0_2.k(compKey, (o0.q_2) composer, compKey, setKey);
                    }
                    o0.b_2.t(baseMod, (o0.q_2) composer, z1.g_2.c);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_alert, 18, palette.warnInk, null, (o0.q_2) composer, 48, 8);
                    // A heading is drawn in the icon's node at size 14 and bold, and the message
                    // follows as a separate text at 13 with 6 top padding; without a heading the
                    // message takes the heading's place at 13, not bold.
                    String subtitleText = label == null ? message : label;
                    int fontSize = label == null ? 13 : 14;
                    long textColor = palette.warnInk;
                    boolean subtitleBold = label != null;
                    a1.r_2 subtitlePad = androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 8, 0.0f, 0.0f, 0.0f, 14);
                    ComposeViews.StyledText(subtitleText, fontSize, textColor, subtitleBold, subtitlePad, null, 0, 0.0f, (o0.q_2) composer, 24576, 224);
                    ((o0.q_2) composer).q(true);
                    // Each optional part calls V with one of two keys and then q(false) either
                    // way, so both paths make the same calls.
                    if (label != null) {
                        ((o0.q_2) composer).V(506764246);
                        ComposeViews.StyledText(message, 13, palette.warnInk, false, androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 6, 0.0f, 0.0f, 13), null, 0, 0.0f, (o0.q_2) composer, 24624, 232);
                    } else {
                        ((o0.q_2) composer).V(-1506201137);
                    }
                    ((o0.q_2) composer).q(false);
                    if (actions == null) {
                        ((o0.q_2) composer).V(-1470095934);
                    } else {
                        ((o0.q_2) composer).V(506766879);
                        // actions receives the same scope and only bits 1 to 3 of the flags.
                        actions.c(scope, composer, dirtyBits & 0xe);
                    }
                    ((o0.q_2) composer).q(false);
                } else {
                    ((o0.q_2) composer).Q();
                }
                return k4.k_2.a;
            }
            case 1: {
                Palette palette = (Palette) this.theme;
                int flags = (Integer) changed;
                // This alignment is used by both the initials chip and the exit button box.
                a1.i_2 spaceAlign = a1.d_2.h;
                if (((o0.q_2) composer).N(flags & 1, (flags & 0x11) != 16)) {
                    a1.h_2 rowAlign = a1.d_2.n;
                    t.o0_2 row = t.n0_2.a(t.i_2.a, rowAlign, (o0.q_2) composer, 0x30);
                    int compKey = Long.hashCode(((o0.q_2) composer).R);
                    w0.f compLocals = ((o0.q_2) composer).l();
                    a1.r_2 baseMod = a1.a_2.c(a1.o_2.a, (o0.q_2) composer);
                    z1.z_2 nodeFactory = z1.g_2.b;
                    ((o0.q_2) composer).X();
                    if (((o0.q_2) composer).Q) {
                        ((o0.q_2) composer).k(nodeFactory);
                    } else {
                        ((o0.q_2) composer).h0();
                    }
                    z1.f setPolicy = z1.g_2.e;
                    o0.b_2.t(row, (o0.q_2) composer, setPolicy);
                    z1.f setLocals = z1.g_2.d;
                    o0.b_2.t(compLocals, (o0.q_2) composer, setLocals);
                    z1.f setKey = z1.g_2.f_2;
                    if (((o0.q_2) composer).Q || !Intrinsics.areEqual(((o0.q_2) composer).K(), compKey)) {
                        a2.f0_2.k(compKey, (o0.q_2) composer, compKey, setKey);
                    }
                    z1.f setModifier = z1.g_2.c;
                    o0.b_2.t(baseMod, (o0.q_2) composer, setModifier);
                    // The chip modifier passes 44 to c_2.g, x.e_2.a to z4.a_2.z and
                    // palette.brandSoft to foundation a_2.a; the chip node is emitted inside the
                    // row and reuses the row's factory and setter functions.
                    a1.r_2 chipSize = androidx.compose.foundation.layout.c_2.g(a1.o_2.a, 44);
                    a1.r_2 chipClip = z4.a_2.z(chipSize, x.e_2.a);
                    a1.r_2 chipStyled = androidx.compose.foundation.a_2.a(chipClip, palette.brandSoft, h1.e0_2.a_3);
                    x1.a0_2 chipRow = t.m_2.d(spaceAlign, false);
                    int chipKey = Long.hashCode(((o0.q_2) composer).R);
                    w0.f chipLocals = ((o0.q_2) composer).l();
                    a1.r_2 chipMod = a1.a_2.c(chipStyled, (o0.q_2) composer);
                    ((o0.q_2) composer).X();
                    if (((o0.q_2) composer).Q) {
                        ((o0.q_2) composer).k(nodeFactory);
                    } else {
                        ((o0.q_2) composer).h0();
                    }
                    o0.b_2.t(chipRow, (o0.q_2) composer, setPolicy);
                    o0.b_2.t(chipLocals, (o0.q_2) composer, setLocals);
                    if (((o0.q_2) composer).Q || !Intrinsics.areEqual(((o0.q_2) composer).K(), chipKey)) {
                        a2.f0_2.k(chipKey, (o0.q_2) composer, chipKey, setKey);
                    }
                    o0.b_2.t(chipMod, (o0.q_2) composer, setModifier);
                    StringBuilder nameBuilder = new StringBuilder();
                    // The label goes through f5.k_2.X with "." and " ", then through f5.d_2.g0,
                    // before being split on runs of whitespace.
                    String trimmed = f5.d_2.g0(f5.k_2.X(label, ".", " ")).toString();
                    Pattern spaceRegex = Pattern.compile("\\s+");
                    Matcher regexMatcher = spaceRegex.matcher(trimmed);
                    List token;
                    // When there is no whitespace run, the list comes from r1.c_2.D on the whole
                    // text.
                    if (!regexMatcher.find()) {
                        token = r1.c_2.D(trimmed.toString());
                    } else {
                        ArrayList nameParts = new ArrayList<>(10);
                        int startIndex = 0;
                        // Collects the pieces between runs and then the tail after the last run;
                        // leading whitespace yields an empty first piece, which the length test
                        // below skips.
                        do {
                            nameParts.add(trimmed.subSequence(startIndex, regexMatcher.start()).toString());
                            startIndex = regexMatcher.end();
                        } while (regexMatcher.find());
                        nameParts.add(trimmed.subSequence(startIndex, trimmed.length()).toString());
                        token = nameParts;
                    }
                    for (String member : (List<String>) token) {
                        // Only pieces longer than one character count, and at most two initials
                        // are taken. For example, pieces Abdul, R, Rahman, Khan give "AR": R is
                        // too short, and Khan comes after two initials are already taken.
                        if (member.length() > 1 && nameBuilder.length() < 2) {
                            char initial = Character.toUpperCase(member.charAt(0));
                            nameBuilder.append(initial);
                        }
                    }
                    // When no piece qualified (for example, pieces M and J), the uppercased first
                    // character of the raw label is used; an empty label leaves the chip text
                    // empty.
                    if (nameBuilder.length() == 0 && label.length() > 0) {
                        char firstName = Character.toUpperCase(label.charAt(0));
                        nameBuilder.append(firstName);
                    }
                    String initials = nameBuilder.toString();
                    ComposeViews.StyledText(initials, 15, palette.brand, true, null, null, 0, 0.0f, (o0.q_2) composer, 3120, 240);
                    ((o0.q_2) composer).q(true);
                    // The value 12 is passed to a_2.h both for the name column and after the exit
                    // click modifier.
                    float padding = 12;
                    a1.r_2 infoMod = androidx.compose.foundation.layout.a_2.h(a1.o_2.a, padding, 0.0f, 2);
                    float infoWeight = 1.0f;
                    if (!(infoWeight > 0.0d)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the name column take the row width left between the chip and
                    // the exit button.
                    a1.r_2 weightMod = infoMod.c(new LayoutWeightElement(infoWeight, true));
                    t.s_2 column = t.q_2.a(t.i_2.c, a1.d_2.o, (o0.q_2) composer, 0);
                    int colKey = Long.hashCode(((o0.q_2) composer).R);
                    w0.f colLocals = ((o0.q_2) composer).l();
                    a1.r_2 colMod = a1.a_2.c(weightMod, (o0.q_2) composer);
                    z1.z_2 colFactory = z1.g_2.b;
                    ((o0.q_2) composer).X();
                    if (((o0.q_2) composer).Q) {
                        ((o0.q_2) composer).k(colFactory);
                    } else {
                        ((o0.q_2) composer).h0();
                    }
                    z1.f colPolicyFn = z1.g_2.e;
                    o0.b_2.t(column, (o0.q_2) composer, colPolicyFn);
                    z1.f colLocalsFn = z1.g_2.d;
                    o0.b_2.t(colLocals, (o0.q_2) composer, colLocalsFn);
                    z1.f colKeyFn = z1.g_2.f_2;
                    if (((o0.q_2) composer).Q || !Intrinsics.areEqual(((o0.q_2) composer).K(), colKey)) {
                        a2.f0_2.k(colKey, (o0.q_2) composer, colKey, colKeyFn);
                    }
                    z1.f colModifierFn = z1.g_2.c;
                    o0.b_2.t(colMod, (o0.q_2) composer, colModifierFn);
                    ((o0.q_2) composer).V(-2045010583);
                    // An empty label shows member_unknown instead of a blank name.
                    String displayName = label.length() == 0 ? z4.a_2.a0(R.string.member_unknown, (o0.q_2) composer) : label;
                    ((o0.q_2) composer).q(false);
                    ComposeViews.StyledText(displayName, 15, palette.ink, true, null, null, 1, 0.0f, (o0.q_2) composer, 1575984, 176);
                    JSONObject memberStatus = (JSONObject) this.data;
                    // optString gives "" for a missing key, so can_record appears for a null
                    // status or for a missing or empty role; any other role is formatted into
                    // role_can_record.
                    String role = memberStatus != null ? memberStatus.optString("role") : null;
                    if (role == null) {
                        role = "";
                    }
                    String roleText;
                    if (role.length() == 0) {
                        roleText = a2.f0_2.i((o0.q_2) composer, -2045004423, R.string.can_record, (o0.q_2) composer, false);
                    } else {
                        ((o0.q_2) composer).V(-2045003100);
                        roleText = z4.a_2.b0(R.string.role_can_record, new Object[]{role}, (o0.q_2) composer);
                        ((o0.q_2) composer).q(false);
                    }
                    ComposeViews.StyledText(roleText, 13, palette.body, false, null, null, 0, 0.0f, (o0.q_2) composer, 48, 248);
                    ((o0.q_2) composer).q(true);
                    PaymentViewModel paymentModel = (PaymentViewModel) this.model;
                    // The button reads demo_exit for a demo session and disconnect otherwise.
                    String exitKey = z4.a_2.a0(paymentModel.isDemoSession() ? R.string.demo_exit : R.string.disconnect, (o0.q_2) composer);
                    a1.r_2 exitSize = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 48, Float.NaN);
                    float cornerRadius = 10;
                    a1.r_2 exitBackground = z4.a_2.z(exitSize, x.e_2.a(cornerRadius));
                    a1.r_2 exitBorder = a.a_2.o(1, palette.line, exitBackground, x.e_2.a(cornerRadius));
                    h2.g_2 buttonRole = new h2.g_2(0);
                    // The handler is taken from K() and replaced by a new ScreenActions kind 17,
                    // passed to e0, only when h(paymentModel) is true or K() gave o0.l_2.a;
                    // otherwise the earlier instance is reused.
                    boolean modelChanged = ((o0.q_2) composer).h(paymentModel);
                    Object onExit = ((o0.q_2) composer).K();
                    if (modelChanged || onExit == o0.l_2.a) {
                        onExit = new ScreenActions(paymentModel, 17);
                        ((o0.q_2) composer).e0(onExit);
                    }
                    // The exit modifier is built in a fixed order: c_2.c with 48, then z4.a_2.z
                    // and a.a_2.o sharing radius 10 with palette.line, then the click, then a_2.h
                    // with 12.
                    a1.r_2 exitClickable = androidx.compose.foundation.a_2.c(exitBorder, false, null, buttonRole, (w4.a_2) onExit, 11);
                    a1.r_2 exitPadded = androidx.compose.foundation.layout.a_2.h(exitClickable, padding, 0.0f, 2);
                    x1.a0_2 exitRow = t.m_2.d(spaceAlign, false);
                    int exitKeyId = Long.hashCode(((o0.q_2) composer).R);
                    w0.f exitLocals = ((o0.q_2) composer).l();
                    a1.r_2 exitMod = a1.a_2.c(exitPadded, (o0.q_2) composer);
                    ((o0.q_2) composer).X();
                    // The exit box reuses the column's factory and setter functions.
                    if (((o0.q_2) composer).Q) {
                        ((o0.q_2) composer).k(colFactory);
                    } else {
                        ((o0.q_2) composer).h0();
                    }
                    o0.b_2.t(exitRow, (o0.q_2) composer, colPolicyFn);
                    o0.b_2.t(exitLocals, (o0.q_2) composer, colLocalsFn);
                    if (((o0.q_2) composer).Q || !Intrinsics.areEqual(((o0.q_2) composer).K(), exitKeyId)) {
                        a2.f0_2.k(exitKeyId, (o0.q_2) composer, exitKeyId, colKeyFn);
                    }
                    o0.b_2.t(exitMod, (o0.q_2) composer, colModifierFn);
                    // Two q(true) calls follow this text, one for each X() block still open here:
                    // the exit box and the outer row.
                    ComposeViews.StyledText(exitKey, 13, palette.body, false, null, null, 0, 0.0f, (o0.q_2) composer, 48, 248);
                    ((o0.q_2) composer).q(true);
                    ((o0.q_2) composer).q(true);
                } else {
                    ((o0.q_2) composer).Q();
                }
                return k4.k_2.a;
            }
            case 2: {
                // Kind 2 carries the member in model, which may be null, the payment in theme, the
                // view model in data and the fund text in label.
                JSONObject memberData = (JSONObject) this.model;
                JSONObject paymentData = (JSONObject) this.theme;
                PaymentViewModel memberViewModel = (PaymentViewModel) this.data;
                int mask = (Integer) changed;
                if (((o0.q_2) composer).N(mask & 1, (mask & 0x11) != 16)) {
                    String trailingText = z4.a_2.a0(R.string.row_member, (o0.q_2) composer);
                    // optString never returns null here, so member_none appears only when there is
                    // no member object, not for a member without a name.
                    String displayName = memberData != null ? memberData.optString("name") : null;
                    if (displayName == null) {
                        displayName = a2.f0_2.i((o0.q_2) composer, 1878577104, R.string.member_none, (o0.q_2) composer, false);
                    } else {
                        ((o0.q_2) composer).V(1878576205);
                        ((o0.q_2) composer).q(false);
                    }
                    // Initials come from the view model only when there is a member.
                    ComposeViews.InfoRow(trailingText, displayName, memberData != null ? memberViewModel.initials(memberData) : null, false, null, null, (o0.q_2) composer, 0, 56);
                    // The toward row appears only without a member and shows "-" when "toward" is
                    // missing or empty; theme must then hold a payment object.
                    if (memberData == null) {
                        ((o0.q_2) composer).V(1878583393);
                        String questionText = z4.a_2.a0(R.string.row_toward, (o0.q_2) composer);
                        String detailText = paymentData.optString("toward");
                        ComposeViews.InfoRow(questionText, detailText.length() == 0 ? "-" : detailText, null, false, null, null, (o0.q_2) composer, 0, 60);
                    } else {
                        ((o0.q_2) composer).V(-1924969482);
                    }
                    ((o0.q_2) composer).q(false);
                    // The fund row shows label with a change trailer; its ScreenActions kind 26
                    // handler is reused the same way as the kind 1 exit handler.
                    String fundText = z4.a_2.a0(R.string.row_fund, (o0.q_2) composer);
                    String memberCode = this.label;
                    String trailer = z4.a_2.a0(R.string.change, (o0.q_2) composer);
                    boolean modelChanged = ((o0.q_2) composer).h(memberViewModel);
                    Object onChange = ((o0.q_2) composer).K();
                    if (modelChanged || onChange == o0.l_2.a) {
                        onChange = new ScreenActions(memberViewModel, 26);
                        ((o0.q_2) composer).e0(onChange);
                    }
                    ComposeViews.InfoRow(fundText, memberCode, null, false, trailer, (w4.a_2) onChange, (o0.q_2) composer, 3072, 4);
                } else {
                    ((o0.q_2) composer).Q();
                }
                return k4.k_2.a;
            }
            default: {
                Palette surface = (Palette) this.theme;
                List listView = (List) this.model;
                PaymentViewModel learnModel = (PaymentViewModel) this.data;
                o0.q_2 learnComposer = (o0.q_2) composer;
                int mask = (Integer) changed;
                if (learnComposer.N(mask & 1, (mask & 0x11) != 16)) {
                    // Licence layout: intro text, then each licence from model, then the Apache
                    // License 2.0 block.
                    ComposeViews.StyledText(z4.a_2.a0(R.string.licences_intro, learnComposer), 14, surface.body, false, null, null, 0, 0.0f, learnComposer, 48, 248);
                    learnComposer.V(-1525202583);
                    // Before each licence, a spacer built from c_2.b with 12 is emitted; the
                    // licence is then drawn by CollectScreens.showArtifacts, and the V and
                    // q(false) calls around the loop bracket all of it.
                    for (JSONObject licence : (List<JSONObject>) listView) {
                        a1.r_2 spacer = androidx.compose.foundation.layout.c_2.b(a1.o_2.a, 12);
                        t.c_2.a(spacer, learnComposer);
                        CollectScreens.showArtifacts(learnModel, licence, learnComposer, 0);
                    }
                    learnComposer.q(false);
                    ComposeViews.SectionHeader(0, 2, "Apache License 2.0", null, learnComposer);
                    // The block body is ReceiptComposable kind 0 with label and the palette,
                    // passed through w0.g_2.d with key -1678283705.
                    ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, null, w0.g_2.d(-1678283705, new ReceiptComposable(0, this.label, surface), learnComposer), learnComposer, 1572864, 63);
                    WeakHashMap insets = t.v0_2.v;
                    // The closing spacer takes t.b_2.e(composer).e through t.c_2.g and then c_2.b
                    // with 8 on top of it.
                    a1.r_2 navSpacer = t.c_2.g(a1.o_2.a, t.b_2.e(learnComposer).e);
                    a1.r_2 finalSpacer = androidx.compose.foundation.layout.c_2.b(navSpacer, 8);
                    t.c_2.a(finalSpacer, learnComposer);
                } else {
                    learnComposer.Q();
                }
                return k4.k_2.a;
            }
        }
    }

    // Constructor: type 0
    public MemberScreenLambda(String heading, String message, Palette theme, w4.q_2 content) {
        // heading becomes the optional heading (label) and the message argument becomes the body
        // message (model).
        this.kind = 0;
        this.label = heading;
        this.model = message;
        this.theme = theme;
        // content may be null; in that case the block ends after the text.
        this.data = content;
    }

    // Constructor: type 2
    public MemberScreenLambda(JSONObject model, JSONObject theme, String label, PaymentViewModel data) {
        // model may be null; the case then reads "toward" from theme.
        this.kind = 2;
        this.model = model;
        this.theme = theme;
        this.label = label;
        this.data = data;
    }

    // Constructor: type 3
    public MemberScreenLambda(Palette theme, List model, PaymentViewModel data, String label) {
        // label is passed on to ReceiptComposable kind 0 for the block after the licence list.
        this.kind = 3;
        this.theme = theme;
        // model is iterated as a list of JSON objects, one per licence.
        this.model = model;
        this.data = data;
        this.label = label;
    }
}
