/*
 * Starts a new TimedSession stamped with SystemClock.elapsedRealtime() and resets the desk count
 * and total, pending id, pending array and main key. If getDeskSession() already returns a session
 * it does nothing. It calls a(null) on any earlier pending and reset jobs, launches a StatusPoller
 * for the new session as resetJob, and finally calls resetPending().
 */
package app.payment;

import android.os.SystemClock;

import org.json.JSONArray;

/// Starts a new timed session and clears the pending state, unless a session is already running.
public final class ResetStateTask implements Runnable {
    public final PaymentViewModel viewModel;
    public final boolean refreshing;

    public ResetStateTask(PaymentViewModel viewModel, boolean refreshing) {
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        PaymentViewModel viewModel = this.viewModel;
        // An existing session makes this task a no-op, so a running session's counters are never
        // wiped.
        if (viewModel.getDeskSession() != null) {
            return;
        }
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed.
        TimedSession session = new TimedSession(SystemClock.elapsedRealtime(), refreshing);
        viewModel.deskSession.setValue(session);
        viewModel.deskCount.h(0);
        viewModel.deskTotal.h(0L);
        boolean enabled = viewModel.store.isReading();
        viewModel.notificationsEnabled.setValue(enabled);
        g5.f1_2 job = viewModel.pendingJob;
        if (job != null) {
            job.a(null);
        }
        viewModel.pendingId.setValue("");
        JSONArray array = new JSONArray();
        viewModel.pendingArray.setValue(array);
        viewModel.mainKey.setValue("");
        viewModel.setBusy(false);
        g5.f1_2 job1 = viewModel.resetJob;
        if (job1 != null) {
            job1.a(null);
        }
        // The poller receives the new session object, and the previous resetJob has already been
        // handed a(null) before this replacement is stored.
        viewModel.resetJob = g5.z_2.q(viewModel.scope, null,
                new StatusPoller(viewModel, session, null), 3);
        viewModel.resetPending();
    }
}
