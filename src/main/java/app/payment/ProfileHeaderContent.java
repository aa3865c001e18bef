/*
 * Builds the body for a PaymentViewModel. The outer column is tinted with backgroundColor and
 * takes field c of t.b_2.e(composer), then comes a t.m_2.a element tinted with contentColor. After
 * that, one CollectScreens composable is picked by viewState.getScreen().ordinal(), and
 * SuggestionSheet follows when overlayVisible is true. The column setup runs composer.X, then k or
 * h0, then the o0.b_2.t calls and the hash check, before any child is emitted.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderContent implements w4.p_2 {
    public final long backgroundColor;
    public final PaymentViewModel viewState;
    public final boolean forceTransparent;
    public final boolean useCustomColor;
    public final h1.r_2 customColor;
    public final Palette defaultColors;

    public ProfileHeaderContent(
            long backgroundColor,
        PaymentViewModel viewState,
        boolean forceTransparent,
        boolean useCustomColor,
        h1.r_2 customColor,
        Palette defaultColors
    ) {
        this.backgroundColor = backgroundColor;
        this.viewState = viewState;
        this.forceTransparent = forceTransparent;
        this.useCustomColor = useCustomColor;
        this.customColor = customColor;
        this.defaultColors = defaultColors;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        final o0.q_2 composer = (o0.q_2) composerArg;
        final int changed = (Integer) changedArg;
        // For example, changed 2 makes the second argument false, while 0 or 3 make it true. When
        // composer.N returns false, only composer.Q() runs and the method returns k4.k_2.a.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            final FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            final h1.d0_2 shape = h1.e0_2.a_3;
            // shape h1.e0_2.a_3 is used both here with backgroundColor over c_2.b and later with
            // contentColor over c_2.a.
            final a1.r_2 modifierA = androidx.compose.foundation.a_2.a(fillElement, backgroundColor, shape);
            final WeakHashMap insets = t.v0_2.v;
            // The outer modifier takes field c of t.b_2.e(composer), and contentPadding later
            // takes field f of the same value.
            final a1.r_2 modifierE = t.c_2.g(modifierA, t.b_2.e(composer).c);
            final t.s_2 columnMeasure = t.q_2
                .a(t.i_2.c, a1.d_2.o, composer, 0);
            final int keyHash = Long.hashCode(composer.R);
            final w0.f locals = composer.l();
            final a1.r_2 modifierC = a1.a_2.c(modifierE, composer);
            z1.h_2.c.getClass();
            final z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnMeasure, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            final z1.f setHash = z1.g_2.f_2;
            // a2.f0_2.k runs when composer.Q is true or when Intrinsics.areEqual(composer.K(), keyHash) is
            // false, so an unchanged value is not written again.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setHash);
            }
            o0.b_2.t(modifierC, composer, z1.g_2.c);
            final FillElement modifierFillMaxSize = androidx.compose.foundation.layout.c_2.a;
            // forceTransparent overrides everything and gives h1.r_2.b. Otherwise, useCustomColor
            // gives customColor.a, or defaultColors.primary when customColor is null. Only when
            // both flags are false does the screen matter: Screen.Welcome gives welcomeBackground
            // and any other screen gives background. For example, forceTransparent false,
            // useCustomColor true and customColor null yields defaultColors.primary.
            long contentColor = forceTransparent
                ? h1.r_2.b
                : useCustomColor
                ? customColor != null ? customColor.a : defaultColors.primary
                : viewState.getScreen() == Screen.Welcome
                ? defaultColors.welcomeBackground : defaultColors.background;
            final a1.r_2 bg2 = androidx.compose.foundation.a_2.a(modifierFillMaxSize, contentColor, shape);
            final a1.r_2 contentPadding = t.c_2.g(bg2, t.b_2.e(composer).f);
            t.m_2.a(contentPadding, composer, 0);
            final Screen activeScreen = viewState.getScreen();
            final t.t_2 columnScope = t.t_2.a;
            // Cases follow Screen ordinals 0 to 10. Each calls composer.V with its own key and
            // ends with composer.q(false), and ordinal 2 also serves as the fallback for cases 3
            // and 5.
            switch (activeScreen.ordinal()) {
                case 0:
                    composer.V(-245112132);
                    CollectScreens.MainSection(viewState, composer, 6);
                    composer.q(false);
                    break;
                case 1:
                    composer.V(-245110692);
                    CollectScreens.ConsentScreen(viewState, composer, 6);
                    composer.q(false);
                    break;
                case 2:
                    composer.V(-245094567);
                    CollectScreens.showHeader(viewState, composer, 6);
                    composer.q(false);
                    break;
                // Cases 3 and 5 need an account. When getAccount() is null they call showHeader
                // instead, and their two composer.V calls are followed by two composer.q(false)
                // calls.
                case 3:
                    composer.V(-245109208);
                    if (viewState.getAccount() != null) {
                        composer.V(-245108388);
                        CollectScreens.ConfirmScreen(viewState, composer, 6);
                    } else {
                        composer.V(-245107751);
                        CollectScreens.showHeader(viewState, composer, 6);
                    }
                    composer.q(false);
                    composer.q(false);
                    break;
                case 4:
                    composer.V(-245103591);
                    CollectScreens.PickScreen(viewState, composer, 6);
                    composer.q(false);
                    break;
                case 5:
                    composer.V(-245106420);
                    if (viewState.getAccount() != null) {
                        composer.V(-245105600);
                        CollectScreens.ChangeSplitScreen(viewState, composer, 6);
                    } else {
                        composer.V(-245104839);
                        CollectScreens.showHeader(viewState, composer, 6);
                    }
                    composer.q(false);
                    composer.q(false);
                    break;
                case 6:
                    composer.V(-245102112);
                    CollectScreens.CollectActionScreen(viewState, composer, 6);
                    composer.q(false);
                    break;
                case 7:
                    composer.V(-245100416);
                    // Only cases 7 and 8 pass columnScope as the first argument.
                    CollectScreens.CollectWhatScreen(columnScope, viewState, composer, 6);
                    composer.q(false);
                    break;
                case 8:
                    composer.V(-245098786);
                    CollectScreens.CollectQrScreen(columnScope, viewState, composer, 6);
                    composer.q(false);
                    break;
                case 9:
                    composer.V(-245097383);
                    CollectScreens.ScanContent(viewState, composer, 6);
                    composer.q(false);
                    break;
                case 10:
                    composer.V(-245096001);
                    CollectScreens.licencesScreen(viewState, composer, 6);
                    composer.q(false);
                    break;
                // An ordinal beyond 10 calls a2.l2_2.p() and returns null instead of k4.k_2.a,
                // skipping composer.q(true) and the overlay step.
                default:
                    composer.V(-245113188);
                    composer.q(false);
                    a2.l2_2.p();
                    return null;
            }
            composer.q(true);
            // SuggestionSheet is drawn after the screen content only when overlayVisible holds
            // true. Both branches call composer.V with their own key before the shared
            // composer.q(false).
            if ((Boolean) viewState.overlayVisible.getValue()) {
                composer.V(1032155859);
                CollectScreens.SuggestionSheet(viewState, composer, 0);
            } else {
                composer.V(1925048638);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
