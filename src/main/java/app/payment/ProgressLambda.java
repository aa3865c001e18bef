/*
 * Each call of f passes the stored index and amount, with the composer from its first argument, to
 * ComposeViews.Divider; the second argument is ignored.
 */
package app.payment;

public final class ProgressLambda implements w4.p_2 {
    public final long amount;
    public final int index;

    public ProgressLambda(int count, int index, long amount) {
        this.amount = amount;
        this.index = index;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        o0.q_2 composer = (o0.q_2) arg0;
        ComposeViews.Divider(o0.b_2.v(1), this.index, this.amount, composer);
        return k4.k_2.a;
    }
}
