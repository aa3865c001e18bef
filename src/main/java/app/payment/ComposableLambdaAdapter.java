/*
 * Implements the two-argument callback f for six bodies picked by kind, and each body casts first,
 * second and text to its own types. Kinds 0, 2 and the default pass their captures on to
 * CollectScreens.showActionRow, l0.e2_2.d and y.r0_2.g. Kind 1 draws account.accountName with an
 * optional subtitle below it. Kind 3 folds position changes into dragNode.A and feeds it to
 * o2.h_2.b, and kind 4 keeps a running total of consumed amounts in accumulated.d.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaAdapter implements w4.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object text;

    /**
     * Fixes kind to 1, the only body that casts first to AccountState and second to Palette, and
     * that treats text as a subtitle that may be null.
     */
    public ComposableLambdaAdapter(AccountState account, Palette colors, String subtitle) {
        this.kind = 1;
        this.first = account;
        this.second = colors;
        this.text = subtitle;
    }

    @Override
    public final Object f(Object arg1, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects text and first to be Strings and second to be a w4.a_2. arg3
                    // is cast but its value is not read, and the flags passed on are always
                    // o0.b_2.v(1).
                    final o0.q_2 composer = (o0.q_2) arg1;
                    ((Integer) arg3).getClass();
                    CollectScreens.showActionRow((String) this.text, (String) this.first, (w4.a_2) this.second, composer, o0.b_2.v(1));
                    break;
                }
            case 1:
                {
                    // Kind 1 casts first, second and text back to the types stored by the first
                    // constructor, so building a kind-1 instance through the general constructor
                    // with other types throws ClassCastException here.
                    final AccountState account = (AccountState) this.first;
                    final Palette colors = (Palette) this.second;
                    final String subtitle = (String) this.text;
                    final o0.q_2 composer = (o0.q_2) arg1;
                    final int changed = (Integer) arg3;
                    // When composer.N returns false, only composer.Q() runs and none of the layout
                    // below is emitted. For example, changed 2 gives a false second argument.
                    if (!composer.N(
                            changed
                            & 1,
                            (changed & 3) != 2
                        )) {
                        composer.Q();
                    } else {
                        // The value 2 goes to the second argument of the outer j call and the
                        // third argument of the subtitle's j call.
                        final float padding = 2;
                        final a1.o_2 rowModifier = a1.o_2.a;
                        final a1.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(
                            rowModifier,
                            padding,
                            0.0f,
                            8,
                            0.0f,
                            10
                        );
                        final t.s_2 columnMeasure = t.q_2
                            .a(
                                t.i_2.c,
                                a1.d_2.o,
                                composer,
                                0
                            );
                        // intValue is the hash of composer.R. It is checked against composer.K()
                        // further down, so a2.f0_2.k is skipped when the stored value already
                        // equals it and composer.Q is false.
                        final int intValue = Long.hashCode(composer.R);
                        final w0.f locals = composer.l();
                        final a1.r_2 modifierC = a1.a_2.c(
                            modifierJ,
                            composer
                        );
                        z1.h_2
                            .c
                            .getClass();
                        final z1.z_2 factory = z1.g_2.b;
                        // Between composer.X() and the o0.b_2.t calls, exactly one of
                        // composer.k(factory) and composer.h0() runs, chosen by composer.Q.
                        composer.X();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        o0.b_2.t(
                            columnMeasure,
                            composer,
                            z1.g_2.e
                        );
                        o0.b_2.t(
                            locals,
                            composer,
                            z1.g_2.d
                        );
                        final z1.f setHash = z1.g_2.f_2;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), intValue)) {
                            a2.f0_2.k(intValue, composer, intValue, setHash);
                        }
                        o0.b_2.t(modifierC, composer, z1.g_2.c);
                        // The account name is drawn on every pass through this branch, using
                        // colors.textPrimary and true, before the subtitle check.
                        ComposeViews.StyledText(account.accountName, 14, colors.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
                        // A null or zero-length subtitle takes the else branch. Each path calls
                        // composer.V with its own key before the shared composer.q(false), and
                        // composer.q(true) follows after it.
                        if (subtitle != null && subtitle.length() != 0) {
                            composer.V(1368570367);
                            ComposeViews.StyledText(subtitle, 12, colors.textSecondary, false, androidx.compose.foundation.layout.a_2.j(
                                    rowModifier,
                                    0.0f,
                                    padding,
                                    0.0f,
                                    0.0f,
                                    13
                                ), null, 0, 0.0f, composer, 24624, 232);
                        } else {
                            composer.V(-565888701);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return k4.k_2.a;
                }
            case 2:
                {
                    // Kind 2 reads text as PromptOptions, first as PaymentViewModel and second as
                    // Palette. It passes PromptContent kind 1, while ConditionalDialogContent
                    // makes the same l0.e2_2.d call with kind 0.
                    PromptOptions dialog = (PromptOptions) this.text;
                    PaymentViewModel viewModel = (PaymentViewModel) this.first;
                    Palette colors = (Palette) this.second;
                    o0.q_2 composer = (o0.q_2) arg1;
                    int flags = (Integer) arg3;
                    if (!composer.N(flags & 1, (flags & 3) != 2)) {
                        composer.Q();
                    } else {
                        composer.V(
                            -1613544450
                        );
                        // ViewModelAction(viewModel, 39) is built and stored with composer.e0 only
                        // when composer.h(viewModel) is true or composer.K() returns o0.l_2.a.
                        // Otherwise the object read back from composer.K() is passed to l0.e2_2.d.
                        boolean dirty = composer.h(viewModel);
                        Object it = composer.K();
                        if (dirty || it == o0.l_2.a) {
                            it = new ViewModelAction(viewModel, 39);
                            composer.e0(it);
                        }
                        l0.e2_2.d((w4.a_2) it, null, false, null, null, null, w0.g_2.d(
                                -553787902,
                                new PromptContent(dialog, colors, 1),
                                composer
                            ), composer, 805306368);
                        composer.q(false);
                    }
                    return k4.k_2.a;
                }
            case 3:
                {
                    // Kind 3 treats text as q.c0_2, first as an x4.s_2 whose d field holds the
                    // last seen position, and second as u1.d_2. arg1 is a t1.r_2 and arg3 a
                    // g1.b_2.
                    q.c0_2 dragNode = (q.c0_2) this.text;
                    x4.s_2 previousPosition = (x4.s_2) this.first;
                    u1.d_2 velocityTracker = (u1.d_2) this.second;
                    t1.r_2 change = (t1.r_2) arg1;
                    g1.b_2 dragAmount = (g1.b_2) arg3;

                    // When g1.b_2.b(position, previousPosition.d) is false, the difference is
                    // folded into dragNode.A. previousPosition.d is overwritten on every call, so each
                    // delta covers only the movement since the previous call.
                    final long position = z1.l_2.t(dragNode).b(0L);
                    if (!g1.b_2.b(position, previousPosition.d)) {
						final long moved = g1.b_2.d(position, previousPosition.d);
                        dragNode.A = g1.b_2.e(dragNode.A, moved);
                    }
                    previousPosition.d = position;
                    // o2.h_2.b is called after dragNode.A has been updated, so it gets the value
                    // that already includes this call's movement.
                    o2.h_2.b(velocityTracker, change, dragNode.A);
                    final i5.p_2 statusChannel = dragNode.x;
                    // When dragNode.x is null, no q.n_2 is sent, but previousPosition.d and
                    // dragNode.A have already been updated above.
                    if (statusChannel != null) {
                        statusChannel.r(new q.n_2(dragAmount.a_3));
                    }
                    return k4.k_2.a;
                }
            case 4:
                {
                    // accumulated.d is the running total consumed across calls, and each call asks
                    // only for floatValue minus that total. For example, with accumulated.d at 30
                    // and floatValue 50, scrollState.d receives 20, and if 15 comes back as
                    // consumed, accumulated.d becomes 45.
                    final x4.q_2 accumulated = (x4.q_2) this.text;
                    final q.t1_2 scrollState = (q.t1_2) this.first;
                    final q.r1_2 scrollScope = (q.r1_2) this.second;
                    final float floatValue = (Float) arg1;
                    ((Float) arg3).getClass();
                    final long requested = scrollState.h(scrollState.d(floatValue - accumulated.d));
                    final q.t1_2 inner = scrollScope.a;
                    // inner.c is given inner.k, requested and 1. Its result goes back through
                    // scrollState.g and then scrollState.d before it is added to the total.
                    final float consumed = scrollState.d(scrollState.g(inner.c(inner.k, requested, 1)));
                    accumulated.d += consumed;
                    break;
                }
            default:
                {
                    // Any kind other than 0 to 4 lands here. It reads text as a1.r_2, first as
                    // j0.c1_2 and second as w0.b_2, and always passes o0.b_2.v(385) as flags. arg3
                    // is cast but not read.
                    a1.r_2 modifier = (a1.r_2) this.text;
                    j0.c1_2 scaffoldState = (j0.c1_2) this.first;
                    w0.b_2 fabPosition = (w0.b_2) this.second;
                    o0.q_2 composer = (o0.q_2) arg1;
                    ((Integer) arg3).getClass();
                    y.r0_2.g(modifier, scaffoldState, fabPosition, composer, o0.b_2.v(385));
                    break;
                }
        }
        // Kinds 0 and 4 and the default break out to this shared return, while kinds 1, 2 and 3
        // return the same value from inside their case.
        return k4.k_2.a;
    }

    /**
     * The caller picks kind here, and the arguments come in the order text, first, second, which
     * differs from the order the fields are declared.
     */
    public ComposableLambdaAdapter(Object text, Object first, Object second, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the four-argument constructor but with second typed as k4.b_2. Its fourth argument
     * is not stored.
     */
    public ComposableLambdaAdapter(Object text, Object first, k4.b_2 second, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
