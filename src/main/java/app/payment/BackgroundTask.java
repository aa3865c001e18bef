/*
 * Runnable that picks its work by kind: 0 and 1 call WebReceiptQueue.startNext, 2 hands a new
 * kind-3 task to an executor, and any other value, 3 included, calls w3.e_2.t with the context, a
 * new w3.b_2, w3.e_2.a and false.
 */
package app.payment;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                WebReceiptQueue.startNext(this.context);
                return;
            case 2:
                // Core size 0, at most one thread and an unbounded queue, so the kind-3 task runs
                // off the caller's thread.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                executor.execute(new BackgroundTask(this.context, 3));
                return;
            default:
                w3.b_2 scope = new w3.b_2();
                w3.c_2 delegate = w3.e_2.a;
                w3.e_2.t(this.context, scope, delegate, false);
        }
    }
}
