/*
 * Holds a source, value and limit that can be replaced and later restored from their originals.
 * schedule restores the originals first; for a positive duration it then stores the caller's token
 * and replaces any pending task with a new DispatchTask6 delayed by that many minutes.
 * cancelIfCurrent acts only on the latest token. Both methods hold the instance monitor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Timeout
{
    // ── Constants ──

    public static final int NONE = 0;
    private static final long MAX_MINUTES = TimeUnit.DAYS.toMinutes(30);

    // ── Hierarchy ──

    public final Timeout parent;

    // ── State ──

    public TierDispatchConfig currentSource;
    public int currentValue;
    public int currentLimit;

    public final TierDispatchConfig originalSource;
    private final int originalValue;
    private final int originalLimit;

    public final long durationMinutes;

    // ── Scheduling ──

    private ScheduledFuture pending;
    private volatile long token;

    // ── Lifecycle ──

    public Timeout(
            final TierDispatchConfig source,
            final Timeout parent,
            final int value,
            final int limit,
            final long durationMinutes)
    {
        // A null parent makes the instance its own parent, so cancelIfCurrent on a root restores
        // its own originals.
        this.parent = (parent != null) ? parent : this;

        this.currentSource = source;
        this.originalSource = source;
        this.currentValue = value;
        this.originalValue = value;
        this.currentLimit = limit;
        this.originalLimit = limit;
        // Clamped to the range -1 to 43200 minutes (30 days): 50000 becomes 43200 and -5 becomes
        // -1.
        this.durationMinutes = Math.max(-1L, Math.min(durationMinutes, MAX_MINUTES));
    }

    // ── Schedule and cancel ──

    public final Timeout schedule(
            final ScheduledExecutorService executor,
            final long token)
    {
        {
            final long delay = AndroidUtils.clampLong(durationMinutes, -1L, MAX_MINUTES);
            synchronized (this)
            {
                currentSource = originalSource;
                currentValue = originalValue;
                currentLimit = originalLimit;
                // A delay of 0 or -1 only restores the originals; no task is scheduled, and the
                // stored token and pending task stay as they were.
                if (delay > 0) {
                    this.token = token;
                    // cancel(false) keeps the previous task from starting but lets one that is
                    // already running finish.
                    if (pending != null)
                        pending.cancel(false);
                    pending = executor.schedule(
                            new DispatchTask6(this, token, 6),
                            delay, TimeUnit.MINUTES);
                }
            }
        }
        return this;
    }

    public final void cancelIfCurrent(final long token)
    {
        synchronized (this)
        {
            // Once a later schedule stores a new token, a call carrying an older token changes
            // nothing. Otherwise the current values are reset to the parent's originals, not this
            // instance's own.
            if (token == this.token)
            {
                this.pending = null;
                this.token = 0;
                this.currentValue = parent.originalValue;
                this.currentLimit = parent.originalLimit;
                this.currentSource = parent.originalSource;
            }
        }
    }
}
