/*
 * One class stands in for nine composable calls: kind picks which call f makes, receiver and
 * argument hold that call's two captured values, and bits holds the captured flag value. Each case
 * casts the captured values to the types its call expects, checks the passed changedBits only by
 * casting it, and hands on the composer plus flags derived from bits. Every kind returns the same
 * k4.k_2.a value.
 */
package app.payment;

import java.util.List;

/** Forwards compose parameters to the existing delegate or content lambda with new changed bits. */
public final class ForwardingLambda implements w4.p_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * The flags captured at construction; f uses these instead of the changedBits it is passed.
     */
    public final int bits;

    /**
     * kind must match what receiver and argument hold; a mismatch shows up only later as a
     * ClassCastException inside f.
     */
    public ForwardingLambda(int bits, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.bits = bits;
    }

    /**
     * Fixed to kind 3; the target goes into argument and the block into receiver, the same places
     * case 3 casts them back from.
     */
    public ForwardingLambda(a1.r_2 target, w4.l_2 block, int bits) {
        this.kind = 3;
        this.argument = target;
        this.receiver = block;
        this.bits = bits;
    }

    @Override
    public final Object f(Object composer, Object changedBits) {
        switch (this.kind) {
            case 0: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.receiver;
                a1.r_2 modifier = (a1.r_2) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).getClass();
                // bits | 1 sets the lowest bit before o0.b_2.v is applied, as in every kind except
                // 6.
                CollectScreens.EmbeddedActivityView(paymentViewModel, (ui.UiModifier) modifier, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 1: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.receiver;
                String text = (String) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).intValue();
                CollectScreens.BackHeader(paymentViewModel, text, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 2: {
                m.s0_2 target = (m.s0_2) this.receiver;
                Enum value = (Enum) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).getClass();
                target.a(value, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 3: {
                a1.r_2 modifier = (a1.r_2) this.argument;
                w4.l_2 block = (w4.l_2) this.receiver;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).intValue();
                r1.c_2.a(modifier, block, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 4: {
                o0.p1_2 value = (o0.p1_2) this.receiver;
                w4.p_2 content = (w4.p_2) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).intValue();
                o0.b_2.a(value, content, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 5: {
                o0.p1_2[] values = (o0.p1_2[]) this.receiver;
                w4.p_2 content = (w4.p_2) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).getClass();
                o0.b_2.b(values, content, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            case 6: {
                w0.b_2 content = (w0.b_2) this.receiver;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).getClass();
                // Here o0.b_2.v gets the raw bits and the lowest bit is set on its result instead.
                int flags = o0.b_2.v(this.bits) | 1;
                // The argument is passed on uncast as the first parameter of content.i.
                content.i(this.argument, typedComposer, flags);
                break;
            }
            case 7: {
                k2.g_2 target = (k2.g_2) this.receiver;
                List items = (List) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).intValue();
                y.g_2.a(target, items, typedComposer, o0.b_2.v(this.bits | 1));
                break;
            }
            // Any kind outside 0 to 7 lands here, not only 8.
            default: {
                j0.c1_2 target = (j0.c1_2) this.receiver;
                w0.b_2 content = (w0.b_2) this.argument;
                o0.q_2 typedComposer = (o0.q_2) composer;
                ((Integer) changedBits).getClass();
                y.r0_2.e(target, content, typedComposer, o0.b_2.v(this.bits | 1));
            }
        }
        return k4.k_2.a;
    }
}
