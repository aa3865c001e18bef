/*
 * Composes a notice message followed by a tappable dismiss label whose click action is a
 * ScreenActions built from the view model. Kind 2 shows the forbidden text. Any other kind shows
 * the revoked text, with the name stored under "notice_name" filled in when it is non-empty. The
 * dismiss label is composed inside a node opened with composer.X(), and that node's measure
 * policy, locals, hash and click modifier are set before the label is emitted.
 */
package app.payment;

import android.content.SharedPreferences;

import com.daldedex.paymatch.R;

import app.coroutines.ComposeRestartHelper;

import kotlin.jvm.internal.Intrinsics;

/// Notice text, chosen by notice kind and stored name, followed by a dismiss button.
public final class NoticeDialogContent implements w4.q_2 {
    public final PaymentViewModel viewModel;
    public final int noticeKind;
    public final Palette palette;

    public NoticeDialogContent(PaymentViewModel viewModel, Palette palette, int noticeKind) {
        this.viewModel = viewModel;
        this.noticeKind = noticeKind;
        this.palette = palette;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 scope = (t.t_2) scopeArg;
        o0.q_2 composer = (o0.q_2) composerArg;
        int flags = (Integer) changedArg;
        scope.getClass();
        // The body composes only when composer.N accepts bit 0 and the check that (flags &
        // 0x11) is not 0x10; otherwise composer.Q() runs.
        if (composer.N(flags & 1, (flags & 0x11) != 0x10)) {
            String message;
            PaymentViewModel viewModel = this.viewModel;
            // A missing "notice_name" key yields "", which leads to the unnamed revoked text
            // below.
            String storedName = ((SharedPreferences) viewModel.store.prefs).getString("notice_name", "");
            if (noticeKind == 2) {
                message = ComposeRestartHelper.composableString(composer, -932755282, R.string.notice_forbidden, composer, false);
            } else {
                storedName.getClass();
                if (storedName.length() > 0) {
                    // The named branch is wrapped in composer.V with its own key and
                    // composer.q(false), as composableString is given for the other two branches,
                    // so each of the three message branches uses a distinct group key.
                    composer.V(-932752359);
                    message = z4.a_2.b0(R.string.notice_revoked_named, new Object[]{storedName}, composer);
                    composer.q(false);
                } else {
                    message = ComposeRestartHelper.composableString(composer, -932750516, R.string.notice_revoked, composer, false);
                }
            }
            Palette palette = this.palette;
            ComposeViews.StyledText(
                    message, 14, palette.noticeColor, false, null, null, 0, 0.0F,
                    composer, 0x30, 248);
            a1.r_2 size = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 48, Float.NaN);
            h2.g_2 role = new h2.g_2(0);
            // The click action is cached in the composer slot: a new ScreenActions(viewModel, 0xc)
            // is stored only when composer.h reports a changed view model or the slot still holds
            // o0.l_2.a, so recompositions with the same view model reuse the stored instance.
            boolean changed = composer.h(viewModel);
            Object onClick = composer.K();
            if (changed || onClick == o0.l_2.a) {
                onClick = new ScreenActions(viewModel, 0xc);
                composer.e0(onClick);
            }
            a1.r_2 modifier = androidx.compose.foundation.a_2.c(size,
                    false, null, role,
                    (w4.a_2) onClick, 0xb);
            x1.a0_2 measurePolicy = t.m_2.d(a1.d_2.g, false);
            // hashCode is read before the node is opened and written through updateNode only for a
            // new node (composer.Q) or when the slot holds a different value.
            int hashCode = Long.hashCode(composer.R);
            w0.f locals = composer.l();
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            composer.X();
            z1.z_2 factory = z1.g_2.b;
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicy, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            z1.f setHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                ComposeRestartHelper.updateNode(hashCode, composer, hashCode, setHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            // Emitted after the modifier is set and before q(true), so the dismiss label is
            // composed inside the node carrying the click modifier.
            ComposeViews.StyledText(
                    z4.a_2.a0(R.string.dismiss, composer), 13, palette.noticeColor, true,
                    null, null, 0, 0.0F, composer, 0xc30, 240);
            // Closes the node opened by composer.X() above.
            composer.q(true);
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
