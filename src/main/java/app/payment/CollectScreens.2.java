package app.payment;

import android.util.Base64;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.daldedex.paymatch.R;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import org.json.JSONObject;

/** Composable screens and rows for the collect session, with a few helpers. */
public abstract class CollectScreens {

    public static final w0.b_2 licencesLambda;

    public static final Object emptyState;

    public static final void debtRow(CollectViewModel viewModel, JSONObject member, boolean selectable, w4.a_2 onClick, o0.q_2 composer, int changed, int defaults) {
        composer.W(1635793264);
        // Each parameter takes a two-bit slot in dirty, and the higher bit of a slot marks a
        // changed argument. viewModel uses 0x6, member 0x30, selectable 0x180 and onClick 0xC00.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(member) ? 32 : 16);
        int selectableDefault = defaults & 4;
        // When the caller omits selectable, its slot is marked as changed without comparing. The
        // default of true is applied only inside the body.
        if (selectableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(selectable) ? 256 : 128;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 2048 : 1024);
        // The body runs unless every slot reports the argument as unchanged. If it is skipped,
        // composer.Q() keeps the previous output.
        if (composer.N(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            if (selectableDefault != 0) {
                selectable = true;
            }
            Palette palette = (Palette) composer.j(ComposeViews.localPalette);
            boolean selected;
            if (selectable) {
                JSONObject current = (JSONObject) viewModel.selectedMember.getValue();
                selected = x4.j_2.a(current != null ? current.optString("id") : null, member.optString("id"));
            } else {
                selected = false;
            }
            // A zero or negative outstanding amount falls through to the owes_nothing text.
            long paise = toPaise(member.opt("outstanding"));
            String owesText;
            if (paise > 0L) {
                composer.V(39305217);
                owesText = z4.a_2.b0(R.string.owes, new Object[]{formatRupees(paise)}, composer);
                composer.q(false);
            } else {
                owesText = a2.f0_2.i(composer, 39306965, R.string.owes_nothing, composer, false);
            }
            float inset = 14;
            x.d_2 shape = x.e_2.a(inset);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float bottomSpacing = 8;
            a1.r_2 card = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(fillElement, 0.0F, 0.0F, 0.0F, bottomSpacing, 7), 56, Float.NaN), shape);
            long surface = palette.surface;
            long accent = palette.accent;
            a1.r_2 withBackground = androidx.compose.foundation.a_2.a(card, surface, h1.e0_2.a_3);
            a1.r_2 bordered = a.a_2.o(selected ? (float) 2 : 1, selected ? accent : palette.outline, withBackground, shape);
            a1.r_2 clickableCard;
            if (selectable) {
                clickableCard = androidx.compose.foundation.selection.a_2.a(bordered, selected, false, new h2.g_2(3), onClick, 10);
            } else {
                clickableCard = androidx.compose.foundation.a_2.c(bordered, false, null, new h2.g_2(0), onClick, 11);
            }
            float verticalPadding = 12;
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(clickableCard, inset, verticalPadding);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals = composer.l();
            a1.r_2 rowModifier = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(locals, composer, setLocals);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), Integer.valueOf(keyHash))) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowModifier, composer, setModifier);
            if (selectable) {
                composer.V(-1780153089);
                long unselectedControl = palette.unselectedControl;
                long unspecified = h1.r_2.g;
                l0.b0_2 colorScheme = (l0.b0_2) composer.j(l0.d0_2.a);
                l0.a2_2 radioColors = colorScheme.M;
                // The default radio colours are built once and stored on the colour scheme, so
                // later rows reuse them instead of rebuilding them.
                if (radioColors == null) {
                    float disabledAlpha = n0.j_2.a;
                    long selectedDefault = l0.d0_2.b(colorScheme, 26);
                    long unselectedDefault = l0.d0_2.b(colorScheme, 19);
                    long disabledSelectedDefault = h1.r_2.b(l0.d0_2.b(colorScheme, 18), 0.38F);
                    long disabledUnselectedDefault = h1.r_2.b(l0.d0_2.b(colorScheme, 18), 0.38F);
                    radioColors = new l0.a2_2(selectedDefault, unselectedDefault, disabledSelectedDefault, disabledUnselectedDefault);
                    colorScheme.M = radioColors;
                }
                // 16L marks an unspecified colour; fall back to the cached defaults then
                long selectedColor = accent == 16L ? radioColors.a : accent;
                long unselectedColor = unselectedControl != 16L ? unselectedControl : radioColors.b;
                long disabledSelected = unspecified != 16L ? unspecified : radioColors.c;
                long disabledUnselected = unspecified != 16L ? unspecified : radioColors.d;
                l0.c2.a(selected, null, false, new l0.a2_2(selectedColor, unselectedColor, disabledSelected, disabledUnselected), composer, 48);
            } else {
                composer.V(593426606);
            }
            composer.q(false);
            // Only selectable rows have a radio button, so only they indent the text column to
            // leave room after it.
            float startPadding = !selectable ? 0 : verticalPadding;
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 columnPadded = androidx.compose.foundation.layout.a_2.j(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = columnPadded.c(new LayoutWeightElement(1.0F, true));
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash2 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals2 = composer.l();
            a1.r_2 columnModifier = a1.a_2.c(weighted, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, setPolicy);
            o0.b_2.t(locals2, composer, setLocals);
            if (composer.Q || !x4.j_2.a(composer.K(), Integer.valueOf(keyHash2))) {
                a2.f0_2.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            o0.b_2.t(columnModifier, composer, setModifier);
            String name = member.optString("name");
            long textPrimary = palette.textPrimary;
            // Empty parts, null parts and the literal "null" are dropped before joining. If the
            // house part is missing, only the owes text is shown, with no stray " · ".
            String[] parts = new String[2];
            ComposeViews.text(name, 15, textPrimary, true, null, null, 0, 0.0F, composer, 3120, 240);
            parts[0] = viewModel.formatHouse(member);
            parts[1] = owesText;
            ArrayList<String> details = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                String part = parts[index];
                if (part != null && part.length() != 0 && !part.equals("null")) {
                    details.add(part);
                }
            }
            ComposeViews.text(l4.l_2.X(details, " · ", null, null, null, 62), 13, palette.textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624,
                    232);
            if (selectable) {
                composer.V(2056682577);
                String hint = member.optString("hint", "");
                if (hint != null) {
                    // The switch on hashCode is confirmed with equals. Any other hint, including
                    // the "" default, opens and closes the same empty group, which keeps the group
                    // count equal on every path.
                    switch (hint.hashCode()) {
                        case -1413853096:
                            if (hint.equals("amount")) {
                                composer.V(2006014058);
                                ComposeViews.text(z4.a_2.a0(R.string.hint_amount, composer), 12, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624, 232);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        case 3373707:
                            if (hint.equals("name")) {
                                composer.V(2006017992);
                                ComposeViews.text(z4.a_2.a0(R.string.hint_name, composer), 12, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624, 232);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        case 553550828:
                            if (hint.equals("remembered")) {
                                composer.V(2006009004);
                                ComposeViews.text(z4.a_2.b0(R.string.hint_remembered, new Object[]{viewModel.getPayerName()}, composer), 12, palette.highlight, true, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 27696, 224);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        default:
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                    }
                } else {
                    composer.V(1999756440);
                    composer.q(false);
                }
            } else {
                // This group is left open here and closed by the q(false) just below, as in the
                // selectable branches.
                composer.V(1999756440);
            }
            composer.q(false);
            // q(true) ends the text column node. The later q(true) ends the row node.
            composer.q(true);
            // The chevron is drawn only on rows that are not selectable.
            if (!selectable) {
                composer.V(-1780121021);
                ComposeViews.icon(R.drawable.ic_pm_chevron, 16, palette.iconTint, androidx.compose.foundation.layout.a_2.j(modifier, bottomSpacing, 0.0F, 0.0F, 0.0F, 14), composer, 3120, 0);
            } else {
                composer.V(593426606);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        // The restart scope stores the same arguments, so this row can be recomposed alone.
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DebtRowRestart(viewModel, member, selectable, onClick, changed, defaults);
        }
    }

    /** Encrypts with the keystore key; result is "v1:" + Base64(ivLength, iv, ciphertext), or null on failure. */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Each init draws a fresh IV, so encrypting the same text twice gives different
            // output.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            byte[] iv = cipher.getIV();
            byte[] cipherText = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Layout is [ivLength][iv][ciphertext+tag]. The IV length must fit in one byte.
            // Example: a 12-byte IV and a 5-byte UTF-8 input give a 21-byte ciphertext with its
            // 16-byte GCM tag, so packed is 1 + 12 + 21 = 34 bytes.
            byte[] packed = new byte[iv.length + cipherText.length + 1];
            packed[0] = (byte) iv.length;
            System.arraycopy(iv, 0, packed, 1, iv.length);
            System.arraycopy(cipherText, 0, packed, iv.length + 1, cipherText.length);
            // NO_WRAP keeps the result on one line with no line breaks.
            return "v1:" + Base64.encodeToString(packed, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static final void warningRow(String message, long background, long contentColor, w4.a_2 onClick, o0.q_2 composer, int changed) {
        composer.W(-1289299797);
        // The slots are message 0xE, background 0x70, contentColor 0x380 and onClick 0x1C00.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.e(background) ? 32 : 16) | (composer.e(contentColor) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float spacing = 12;
            a1.r_2 card = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(fillElement,
                    0.0F, spacing, 0.0F, 0.0F, 13), 48, Float.NaN), x.e_2.a(spacing)), background, h1.e0_2.a_3), false, null,
                    new h2.g_2(0), onClick, 11);
            float gap = 10;
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(card, 14, gap);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals = composer.l();
            a1.r_2 rowModifier = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), Integer.valueOf(keyHash))) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(rowModifier, composer, z1.g_2.c);
            // contentColor's change bits are passed on to the icons and the text, so they see the
            // colour as changed exactly when this row does.
            int colorBits = dirty & 0x380;
            int iconFlags = colorBits | 0x30;
            ComposeViews.icon(R.drawable.ic_pm_alert, 18, contentColor, null, composer, iconFlags, 8);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            ComposeViews.text(message, 13, contentColor, true,
                    androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0F, true), gap, 0.0F, 2), null, 0,
                    0.0F, composer, dirty & 0xe | 0xc30 | colorBits, 224);
            ComposeViews.icon(R.drawable.ic_pm_chevron, 16, contentColor, null, composer, iconFlags, 8);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentLambda(message, background, contentColor, onClick, changed);
        }
    }

    /** Joins two parts into a single "first|second" key. */
    public static String compositeKey(String first, String second) {
        // Neither part may contain '|', or two different pairs can give the same key. Example:
        // ("a|b", "c") and ("a", "b|c") both give "a|b|c". A null part becomes "null" through
        // string concatenation.
        return first + "|" + second;
    }

    public static final void licencesScreen(CollectViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(379173588);
        int dirty = (composer.h(viewModel) ? 32 : 16) | changed;
        // viewModel sits in slot 0x30 here. The body is skipped only when that slot says
        // unchanged.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.localPalette);
            // Shifting by 3 moves viewModel's bits from 0x30 to 0x6, which is the first
            // parameter's slot in screenHeader.
            screenHeader(viewModel, z4.a_2.a0(R.string.licences, composer), composer, dirty >> 3 & 14);
            // The parsed library list is remembered in the composition, so the raw resource is
            // read and parsed only once. A failed read or parse stores a fallback, so it is not
            // retried on recomposition.
            Object libraries = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (libraries == empty) {
                try {
                    libraries = CollectViewModel.toJsonObjects(new JSONObject(viewModel.readRawResource(R.raw.open_source)).optJSONArray("libraries"));
                } catch (Exception e) {
                    libraries = l4.s_2.d;
                }
                composer.e0(libraries);
            }
            List list = (List) libraries;
            // The licence text is remembered the same way. On failure, empty text is stored and
            // shown.
            Object licenceText = composer.K();
            if (licenceText == empty) {
                try {
                    licenceText = viewModel.readRawResource(R.raw.apache_2_0);
                } catch (Exception e) {
                    licenceText = "";
                }
                composer.e0(licenceText);
            }
            String apacheText = (String) licenceText;
            w0.b_2 content = w0.g_2.d(-1436222380, new MemberScreenLambda(palette, list, viewModel, apacheText), composer);
            PaddedContainer(t.t_2.a, null, content, composer, 390, 1);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // The restart scope recomposes this screen with the same viewModel and flags.
            scope.d = new ValueApplier(viewModel, changed, 12);
        }
    }

    public static long parseTimestamp(String str) {
        // Null, empty and unparseable input all return 0, so 0 cannot be told apart from the epoch
        // itself.
        if (str == null || str.isEmpty()) {
            return 0L;
        }
        try {
            // A form with an offset, such as "+05:30" or "Z", is converted to UTC milliseconds.
            // The Instant parser is tried only if this one throws.
            return OffsetDateTime.parse(str).toInstant().toEpochMilli();
        } catch (Exception e) {
            try {
                return Instant.parse(str).toEpochMilli();
            } catch (Exception inner) {
                return 0L;
            }
        }
    }
}
