/*
 * Runs one PendingStore read inside a coroutine body. f takes a g5.w_2 scope and a continuation, l
 * copies this object onto that continuation, and o makes the store call chosen by kind and returns
 * its result. Every copy shares the same queue object.
 */
package app.payment;

/**
 * Suspending body whose kind picks the queue call. 0 polls, 1 fetches status, and any other value
 * fetches pending items.
 */
public final class ChannelDrainLambda extends q4.i_2 implements w4.p_2 {
    public final int kind;
    public final PendingStore queue;

    public ChannelDrainLambda(PendingStore api, o4.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.queue = api;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        int kind = this.kind;
        g5.w_2 scope = (g5.w_2) arg0;
        o4.c_2 continuation = (o4.c_2) arg1;
        // All three branches do the same thing: the copy made by l, not this instance, runs o with
        // the unit value k4.k_2.a as its argument.
        switch (kind) {
            case 0:
                return ((ChannelDrainLambda) l(scope, continuation)).o(k4.k_2.a);
            case 1:
                return ((ChannelDrainLambda) l(scope, continuation)).o(k4.k_2.a);
        }
        return ((ChannelDrainLambda) l(scope, continuation)).o(k4.k_2.a);
    }

    @Override
    public final o4.c_2 l(Object arg0, o4.c_2 continuation) {
        // The copy keeps the same queue and kind; any kind other than 0 or 1 becomes 2.
        switch (kind) {
            case 0:
                return new ChannelDrainLambda(this.queue, continuation, 0);
            case 1:
                return new ChannelDrainLambda(this.queue, continuation, 1);
        }
        return new ChannelDrainLambda(this.queue, continuation, 2);
    }

    @Override
    public final Object o(Object arg0) {
        // In every branch a.a_2.T receives the incoming argument before the queue is touched.
        switch (kind) {
            case 0:
                a.a_2.T(arg0);
                return this.queue.poll();
            case 1:
                a.a_2.T(arg0);
                return this.queue.getLatest();
        }
        a.a_2.T(arg0);
        return this.queue.listPending();
    }
}
