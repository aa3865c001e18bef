/*
 * Draws, inside a t.t_2 scope, either two StatusBadge buttons wired to ScreenActions kinds 18 and
 * 19, or the CollectScreens section picked by viewModel.getTab().ordinal(). Both bodies gate on
 * composer.N using the int argument and otherwise call composer.Q().
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import com.daldedex.paymatch.R;

/**
 * One instance serves two bodies chosen by kind: 0 draws the share and next-member buttons, and
 * any other value draws the section for the current tab of viewModel.
 */
public final class ShareActions implements w4.q_2 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public ShareActions(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        final k4.k_2 unit = k4.k_2.a;
        final PaymentViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                final t.t_2 scope = (t.t_2) arg0;
                final o0.q_2 composer = (o0.q_2) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                // This body masks with 0x11 against 16 rather than 3 against 2. For example,
                // changed 16 makes the second argument false and 17 makes it true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    final String label = z4.a_2.a0(R.string.share, composer);
                    final FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    boolean changed1 = composer.h(viewModel);
                    // A new ScreenActions is built only when composer.h(viewModel) is true or the
                    // stored value equals o0.l_2.a. Otherwise the stored handler is reused, so
                    // recomposing with the same viewModel keeps the same click object.
                    Object next = composer.K();
                    if (changed1 || next == o0.l_2.a) {
                        next = new ScreenActions(viewModel, 18);
                        composer.e0(next);
                    }
                    final w4.a_2 onClick = (w4.a_2) next;
                    // The Secondary share button carries ic_pm_share. The Primary next-member
                    // button below passes 0 as its icon and 24 as its last int instead of 16.
                    ComposeViews.StatusBadge(label, ButtonStyle.Secondary, fillElement, R.drawable.ic_pm_share, false, onClick, composer, 432,
                        16);
                    // t.c_2.a runs between the two buttons, with c_2.b(a1.o_2.a, 8) as its
                    // modifier.
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(a1.o_2.a, 8), composer);
                    final String label1 = z4.a_2.a0(R.string.desk_next_member, composer);
                    // The second button makes its own composer.K/e0 pair, so each button keeps a
                    // separate ScreenActions, kind 18 for share and kind 19 for next member.
                    boolean changed2 = composer.h(viewModel);
                    Object next3 = composer.K();
                    if (changed2 || next3 == o0.l_2.a) {
                        next3 = new ScreenActions(viewModel, 19);
                        composer.e0(next3);
                    }
                    final w4.a_2 onClick2 = (w4.a_2) next3;
                    ComposeViews.StatusBadge(label1, ButtonStyle.Primary, fillElement, 0, false, onClick2, composer, 432, 24);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                final t.t_2 scope = (t.t_2) arg0;
                final o0.q_2 composer = (o0.q_2) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                // When changed & 6 is zero, composer.f(scope) decides whether 4 or 2 is OR-ed in;
                // otherwise changed is used as is. For example, changed 0 with composer.f(scope)
                // true gives secondFlag 4, and secondFlag & 0xe, here 4, is passed to the tab
                // section.
                final int flag = changed & 6;
                final int secondFlag = changed | (flag == 0 ? (composer.f(scope) ? 4 : 2) : 0);
                // The gate masks with 0x13 against 18. For example, secondFlag 18 makes the second
                // argument false and 19 makes it true.
                if (composer.N(secondFlag & 1, (secondFlag & 0x13) != 18)) {
                    // Tab ordinals 0, 1 and 2 map to CollectTab, ReceiptsTab and MemberSections.
                    // Any other ordinal calls a2.l2_2.p() and returns null instead of unit.
                    switch (viewModel.getTab().ordinal()) {
                        case 0:
                            composer.V(1272814287);
                            CollectScreens.CollectTab(scope, viewModel, composer, secondFlag & 0xe);
                            composer.q(false);
                            break;
                        case 1:
                            composer.V(1272815695);
                            CollectScreens.ReceiptsTab(scope, viewModel, composer, secondFlag & 0xe);
                            composer.q(false);
                            break;
                        case 2:
                            composer.V(1272817106);
                            CollectScreens.MemberSections(scope, viewModel, composer, secondFlag & 0xe);
                            composer.q(false);
                            break;
                        default:
                            composer.V(1272812931);
                            composer.q(false);
                            a2.l2_2.p();
                            return null;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
