/*
 * Mutable state of one timed session: start time, flags, a pending id that starts at -1, retries
 * and running totals.
 */
package app.payment;

public final class TimedSession {
    public final boolean isEnabled;
    public long startedAt;
    public boolean isCancelled;
    public long pendingId = -1L;
    public boolean isConfirmed;
    public long lastUpdated;
    public int retries;
    /** Confirmations counted while fresh, and their total. */
    public int count;
    public long totalPaise;

    public TimedSession(long startedAt, boolean isEnabled) {
        this.startedAt = startedAt;
        this.isEnabled = isEnabled;
    }

    // Fresh for 30 minutes after start.
    public final boolean isFresh(long now) { return !isCancelled && now - startedAt <= 1800000L; }
    /**
     * Age plays no part: a stale session stays active until it is cancelled.
     */
    public final boolean isActive() { return isEnabled && !isCancelled; }
}
