package app.payment;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.daldedex.paymatch.R;
import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import org.json.JSONObject;

public abstract class CollectScreens {

    public static final Object lock;
    public static final w0.b_2 FooterContent;

    /**
     * The five `$changed` slots are 3 bits apart, and each gets 4/2, 32/16, 256/128, 2048/1024 or
     * 16384/8192 from its comparison. 9362 is 2+16+128+1024+8192, so the test below is false only
     * when every argument took its lower flag and bit 0 is clear.
     */
    public static final void showAmountRow(final int iconRes, final long iconTint, final long iconBg, final int labelRes, final int valueRes, o0.q_2 composer, final int $changed) {
        composer.W(1040480409);
        int i = $changed | (composer.d(iconRes) ? 4 : 2) | (composer.e(iconTint) ? 32 : 16) | (composer.e(iconBg) ? 256 : 128) | (composer.d(labelRes) ? 2048 : 1024) | (composer.d(valueRes) ? 16384 : 8192);
        if (composer.N(i & 1, (i & 9363) != 9362)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            a1.o_2 companion = a1.o_2.a;
            a1.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 0.0f, 14, 7);
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, a1.d_2.m, composer, 0);
            int iHashCode = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(modifierJ, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            // Slot bits for iconRes, iconTint and iconBg (14, 112 and 896) are forwarded
            // unchanged, so IconBadge receives the same per-argument results computed above.
            AppComponents.IconBadge(iconRes, iconTint, iconBg, 32, 18, 0.0f, composer, (i & 14) | 27648 | (i & 112) | (i & 896), 32);
            a1.r_2 modifierJ2 = androidx.compose.foundation.layout.a_2.j(companion, 12, 0.0f, 0.0f, 0.0f, 14);

            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 modifierC = modifierJ2.c(new LayoutWeightElement(1.0f, true));
            t.s_2 columnMeasurePolicyMeasure = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int iHashCode2 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(modifierC, composer);
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnMeasurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            String titleText = z4.a_2.a0(labelRes, composer);
            AppComponents.StyledText(titleText, 14, palette.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
            String valueText = z4.a_2.a0(valueRes, composer);
            AppComponents.StyledText(
                    valueText, 14, palette.textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 2, 0.0f, 0.0f, 13),
                    null, 0, 1.45f, composer, 12607536, 104);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }

        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda captures every argument and the original $changed, so a re-run
            // uses the same inputs.
            recomposeScopeEndRestartGroup.d = new SpacerComposable(iconRes, iconTint, iconBg, labelRes, valueRes, $changed);
        }
    }

    /**
     * Only the first 10 characters are parsed, as ISO yyyy-MM-dd, so a longer timestamp with a
     * time part also works. Null, shorter input or a parse failure yields "". The month
     * abbreviation follows the given locale.
     */
    public static String formatReceiptDate(String str, boolean yearOnly, Locale locale) {
        if (str == null || str.length() < 10) {
            return "";
        }
        try {
            LocalDate date = LocalDate.parse(str.substring(0, 10));
            return yearOnly ? Integer.toString(date.getYear()) : DateTimeFormatter.ofPattern("MMM yyyy", locale).format(date);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * The name is the sha256Hex of str plus ".png", so the same str always maps to the same cache
     * file. The method returns null when the logos directory neither exists nor can be created.
     */
    public static File getLogoFile(Context context, String str) throws NoSuchAlgorithmException {
        File file = new File(context.getCacheDir(), "logos");
        if (file.isDirectory() || file.mkdirs()) {
            return new File(file, PaymentNoticeParser.sha256Hex(str).concat(".png"));
        }
        a2.l2_2.h("No cache directory");
        return null;
    }

    public static final void showDemoBanner(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(-761384550);
        int i = $changed;
        // Non-zero bits in slot 6 from the caller are kept. The slot is filled from the comparison
        // only when it is empty.
        if (($changed & 6) == 0) {
            i |= composer.h(viewModel) ? 4 : 2;
        }
        // With one argument, 2 means unchanged. The test is false only for an unchanged viewModel
        // with bit 0 clear.
        if (composer.N(i & 1, (i & 3) != 2)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            a1.r_2 modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, palette.demoBackground, h1.e0_2.a_3);
            a1.r_2 modifierI = androidx.compose.foundation.layout.a_2.i(modifierA, 16, 2, 6, 2);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(modifierI, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            AppComponents.TintedIcon(R.drawable.ic_pm_demo, 18, palette.demoContent, null, composer, 48, 8);
            String bannerText = z4.a_2.a0(R.string.demo_banner, composer);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            AppComponents.StyledText(bannerText, 12, palette.demoContent, true, androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0f, true), 8, 0.0f, 2), null, 0, 0.0f, composer, 3120, 224);
            String demoExit = z4.a_2.a0(R.string.demo_exit, composer);
            a1.r_2 modifierC2 = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 48, Float.NaN);
            float radius = 10;
            a1.r_2 modifierClip = z4.a_2.z(modifierC2, x.e_2.a(radius));
            h2.g_2 spec = new h2.g_2(0);
            boolean changedInvalidated = composer.h(viewModel);
            Object rememberedValue = composer.K();
            // PaymentLambda is rebuilt only when viewModel reports a change or the stored value is
            // o0.l_2.a. Otherwise the stored handler is reused.
            if (changedInvalidated || rememberedValue == o0.l_2.a) {
                rememberedValue = new PaymentLambda(viewModel, 4);
                composer.e0(rememberedValue);
            }
            a1.r_2 modifierC3 = androidx.compose.foundation.a_2.c(modifierClip, false, null, spec, (w4.a_2) rememberedValue, 11);
            a1.r_2 modifierH = androidx.compose.foundation.layout.a_2.h(modifierC3, radius, 0.0f, 2);
            x1.a0_2 measurePolicyMeasure2 = t.m_2.d(a1.d_2.h, false);
            int iHashCode2 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(modifierH, composer);
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure2, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            AppComponents.StyledText(demoExit, 13, palette.demoContent, true, null, null, 0, 0.0f, composer, 3120, 240);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DispatchLambda(viewModel, $changed, 2);
        }
    }

    public static String formatRupees(long amountCents) {
        // Indian numbering: last three digits, then ,XX, groups (₹12,32,556).
        boolean negative = amountCents < 0;
        long abs = Math.abs(amountCents);
        // Worked example: 123255650 gives rupees 1232556 and paise 50. raw "1232556" splits into
        // last3 "556" and rest "1232", which groups as "12,32", giving "₹12,32,556.50".
        long rupees = abs / 100;
        long paise = abs % 100;
        String raw = Long.toString(rupees);
        StringBuilder out = new StringBuilder();
        if (raw.length() <= 3) {
            out.append(raw);
        } else {
            String last3 = raw.substring(raw.length() - 3);
            String rest = raw.substring(0, raw.length() - 3);
            StringBuilder groups = new StringBuilder();
            // An odd-length rest starts with a single digit: rupees 12345678 gives rest "12345",
            // then "1", "23", "45", so "1,23,45,678".
            int i = rest.length() % 2;
            if (i > 0) groups.append(rest, 0, i);
            while (i < rest.length()) {
                if (groups.length() > 0) groups.append(',');
                groups.append(rest, i, i + 2);
                i += 2;
            }
            out.append(groups).append(',').append(last3);
        }
        // Zero paise adds no decimal part. Values under 10 are padded to two digits, so 5 becomes
        // ".05".
        if (paise > 0) {
            out.append('.').append(paise < 10 ? "0" : "").append(paise);
        }
        return (negative ? "-₹" : "₹") + out;
    }

    public static final void showDeskMode(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(-1847337781);
        int i = $changed;
        if (($changed & 6) == 0) {
            i |= composer.h(viewModel) ? 4 : 2;
        }
        if (composer.N(i & 1, (i & 3) != 2)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            // Nothing is shown without a desk session.
            if (viewModel.getDeskSession() == null) {
                // This early return skips the registration at the end of the method, so the
                // restart lambda is set here too, with variant 0 instead of 1.
                o0.q1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new DispatchLambda(viewModel, $changed, 0);
                }
                return;
            }
            a1.r_2 modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, palette.deskBackground, h1.e0_2.a_3);
            a1.r_2 modifierG = androidx.compose.foundation.layout.a_2.g(modifierA, 16, 8);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(modifierG, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            // getDeskSession is read again and null-checked before isActive, which chooses between
            // the auto and plain desk labels.
            DeskSession session = viewModel.getDeskSession();
            String modeLabel = z4.a_2.a0(
                    (session != null && session.isActive() ? R.string.desk_mode_auto : R.string.desk_mode), composer);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // This label gets weight 1, so the counter after it keeps only its own width at the
            // row's end.
            AppComponents.StyledText(
                    modeLabel, 12, palette.deskContent, true,
                    new LayoutWeightElement(1.0f, true),
                    null, 0, 0.0f, composer, 3120, 224);
            // deskTotal is passed through formatRupees, so it is treated as paise, like the
            // amountCents argument there.
            String countLabel = z4.a_2.b0(R.string.desk_counter, new Object[]{viewModel.deskCount.g(), formatRupees(viewModel.deskTotal.g())}, composer);
            AppComponents.StyledText(countLabel, 12, palette.deskContent, true, null, null, 0, 0.0f, composer, 3120, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DispatchLambda(viewModel, $changed, 1);
        }
    }

    public static final void showReceiptDetails(final t.t_2 layoutScope, final PaymentViewModel viewModel, final JSONObject json, o0.q_2 composer, final int $changed) {
        composer.W(67544383);
        int i = $changed;
        if ((i & 6) == 0) {
            i |= composer.f(layoutScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            i |= composer.h(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composer.h(json) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged flags for all three arguments. Adding bit 0 gives the 147
        // mask.
        if (composer.N(i & 1, (i & 147) != 146)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            List jsonObjects = PaymentViewModel.toJsonObjects(json.optJSONArray("receipts"));
            w0.b_2 contentLambdaRememberLambda = w0.g_2.d(1326257087, new ReceiptContent(palette, viewModel, json, jsonObjects), composer);
            int i2 = i & 14;
            // i2 forwards the layoutScope slot bits unchanged to PaddedContainer.
            PaddedContainer(layoutScope, null, contentLambdaRememberLambda, composer, i2 | 384, 1);
            labelledSection(false, w0.g_2.d(-1450690266, new ReceiptFooter(viewModel, 0), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new PaymentStepLambda(layoutScope, viewModel, json, $changed, 1);
        }
    }

    public static final void showHeader2(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(18392539);
        // Only viewModel's slot (32/16) is computed here. The test below is false only when
        // viewModel gave 16, $changed supplies 2 and bit 0 is clear.
        int i = $changed | (composer.h(viewModel) ? 32 : 16);
        if (composer.N(i & 1, (i & 19) != 18)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            float horizontal = 24;
            t.j0_2 paddingValues = new t.j0_2(horizontal, 28, horizontal, 16);
            w0.b_2 contentLambdaRememberLambda = w0.g_2.d(1131467867, new PayMatchScreenContent(palette, viewModel, 0), composer);
            PaddedContainer(t.t_2.a, paddingValues, contentLambdaRememberLambda, composer, 390, 0);
            labelledSection(false, w0.g_2.d(-962356158, new PayMatchScreenContent(viewModel, palette, 1), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ValueApplier(viewModel, $changed, 0);
        }
    }

    // True for a 1-6 digit number that equals the detail or ends it after a space.
    public static boolean matchesReceiptNumber(String numberText, String detail) {
        // The null check comes before any trim, so a null numberText returns false instead of
        // throwing. Example: "42" matches "42" and "Invoice 42" but not "Invoice 142". "007"
        // passes, while seven digits never do.
        return !(numberText == null ? "" : numberText.trim()).isEmpty() && numberText.trim().matches("[0-9]{1,6}") && (detail != null && (detail.trim().equals(numberText.trim()) || detail.trim().endsWith(" " + numberText.trim())));
    }

    public static final void showActionRow(final String title, final String summary, final w4.a_2 onClick, o0.q_2 composer, final int $changed) {
        composer.W(1971668492);
        // 146 is 2+16+128, so the test below is false only when title, summary and onClick all
        // compare unchanged and bit 0 is clear.
        int i = $changed | (composer.f(title) ? 4 : 2) | (composer.f(summary) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.N(i & 1, (i & 147) != 146)) {
            Palette palette = (Palette) composer.j(AppComponents.LocalPalette);
            float radius = 14;
            x.d_2 shapeA = x.e_2.a(radius);
            a1.r_2 modifierClip = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56, Float.NaN), shapeA);
            a1.r_2 modifierBg = a.a_2.o(1, palette.border, modifierClip, shapeA);
            h2.g_2 spec = new h2.g_2(0);
            a1.r_2 modifierC = androidx.compose.foundation.a_2.c(modifierBg, false, null, spec, onClick, 11);
            a1.r_2 modifierI = androidx.compose.foundation.layout.a_2.g(modifierC, radius, 12);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(modifierI, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            t.s_2 columnMeasurePolicyMeasure = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int iHashCode2 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(layoutWeightElement, composer);
            composer.X();

            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }

            o0.b_2.t(columnMeasurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !x4.j_2.a(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            AppComponents.StyledText(title, 15, palette.textPrimary, true, null, null, 0, 0.0f, composer, (i & 14) | 3120, 240);
            a1.o_2 companion = a1.o_2.a;
            // Shifting right by 3 moves summary's slot into the first slot. The & 14 keeps only
            // those bits for StyledText's first argument.
            AppComponents.StyledText(summary, 13, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 3, 0.0f, 0.0f, 13), null, 0, 0.0f, composer, (i >> 3 & 14) | 24624, 232);
            composer.q(true);
            AppComponents.TintedIcon(R.drawable.ic_pm_chevron, 16, palette.iconMuted, androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 0);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ComposableLambdaAdapter(title, summary, onClick, $changed, 0);
        }
    }

    // Same key on both sides and timestamps at most 15 minutes apart; the optional mask can rule a pair out.
    public static boolean isMatchingTransaction(int b, int bx, long[] longs, long[] longs2, long[] longs3, long[] longs4, boolean[][] booleans) {
        // The mask is checked first and indexed [b][bx], so when present it must cover every b and
        // bx passed in.
        if (booleans != null && !booleans[b][bx]) {
            return false;
        }
        // b indexes longs and longs2, and bx indexes longs3 and longs4. A timestamp of zero or
        // less never matches. 900_000 is 15 × 60 × 1000, so the timestamps are taken in
        // milliseconds.
        return longs[b] == longs3[bx]
                && longs2[b] > 0
                && longs4[bx] > 0
                && Math.abs(longs2[b] - longs4[bx]) <= 900_000;
    }

    // Loads the AES-GCM vault key from the Android keystore, creating it on first use.
    public static SecretKey getVaultKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        // The lock keeps two threads from both missing the entry and each generating a key under
        // the same alias.
        synchronized (lock) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded before use, and it takes no stream, so
            // the argument is null.
            keyStore.load(null);

            // The alias is fixed. Renaming it makes this method create a fresh key, and data
            // sealed under the old alias is no longer reachable through it.
            KeyStore.Entry entry = keyStore.getEntry("paymatch_vault_v1", null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is encrypt|decrypt. Randomized encryption being required means the
            // keystore supplies the GCM IV, so callers must store the IV from encryption and pass
            // it back for decryption.
            keyGenerator.init(new KeyGenParameterSpec.Builder("paymatch_vault_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
            return keyGenerator.generateKey();
        }
    }
}
