package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A timeout tracker that posts its queued tasks to the main thread once it finishes.
 */
public final class TimeoutException2 extends IOException {

    /**
     * Upper bound that clampTimeout applies.
     */
    public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(5L);

    private final Handler handler;
    private final Runnable timeoutTask;
    private final MediaTrackInfo timeSource;
    private final boolean adjustable;
    private final boolean logEnabled;
    private final Supplier positionSupplier;
    private final long margin;
    private final Consumer eventConsumer;

    private Duration timeout;
    private boolean active;

    private final Set pendingTasks;

    public TimeoutException2(long timeoutMs, MediaTrackInfo timeSource, boolean adjustable,
                             Consumer eventConsumer, boolean logEnabled, Supplier positionSupplier,
                             long margin) {
        // Bound to the main looper, so timeoutTask and released tasks run on the main thread
        // whatever thread calls in.
        this.handler = new Handler(Looper.getMainLooper());
        this.active = true;
        this.pendingTasks = new HashSet();
        this.timeSource = timeSource;
        this.timeout = Duration.ofMillis(timeoutMs);
        this.adjustable = adjustable;
        this.logEnabled = logEnabled;
        this.positionSupplier = positionSupplier;
        this.margin = margin;
        this.eventConsumer = eventConsumer;
        this.timeoutTask = new IndexedRunnable(this, 16);

        if (logEnabled) {
            this.logState(true, timeoutMs, timeSource.getStartTime(), (Long)positionSupplier.get());
        }

        // Scheduling starts in the constructor. Only finish removes the task; rescheduleOrFinish
        // and clampTimeout re-post it.
        this.handler.postDelayed(this.timeoutTask, timeoutMs);
    }

    /**
     * Logs the state of the timeout.
     *
     * @param initialSetup true if this is the initial setup, otherwise false
     * @param timeoutMs the timeout delay in milliseconds
     * @param startTime the start time of the time source
     * @param currentTime the current position from the position supplier
     */
    private final void logState(boolean initialSetup, long timeoutMs, long startTime, long currentTime) {
        String details = "td." + timeoutMs + ";st." + startTime + ";cp." + currentTime;
        // "iblt" marks the first schedule and "eblt" a reschedule. For example,
        // td.2500;st.10000;cp.7000.
        String eventType = true != initialSetup ? "eblt" : "iblt";
        ParamEncoder event = new ParamEncoder(eventType, details);
        this.eventConsumer.accept(event);
    }

    public final synchronized long getCurrentTime() {
        return this.timeSource.getStartTime();
    }

    public final synchronized long getTimeoutMillis() {
        return this.timeout.toMillis();
    }

    /**
     * Tasks are held in a set while active, so the same Runnable queued twice runs once and order
     * is not kept. Once finished, tasks are posted immediately.
     */
    public final void postWhenActive(Runnable task) {
        synchronized(this) {
            if (this.active) {
                this.pendingTasks.add(task);
            } else {
                this.handler.post(task);
            }

        }
    }

    /**
     * While active, reschedules the timeout task if the current position is still behind the start
     * time minus the margin; otherwise finishes.
     */
    public final void rescheduleOrFinish() {
        synchronized(this) {
            if (this.active) {
                // A non-adjustable or zero timeout finishes on the first call.
                if (this.adjustable && !this.timeout.equals(Duration.ZERO)) {
                    long currentPosition = (Long)this.positionSupplier.get();
                    long currentWallTime = this.getCurrentTime();
                    // A start time of zero ends the wait at once.
                    if (currentWallTime == 0L) {
                        this.finish();
                    } else if (currentPosition < currentWallTime - this.margin) {
                        Handler handler = this.handler;
                        Runnable task = this.timeoutTask;
                        handler.removeCallbacks(task);
                        // Always positive on this branch. For example, start 10000, position 7000
                        // and margin 500 fire again after 2500 ms.
                        long newTimeoutMillis = currentWallTime - currentPosition - this.margin;
                        this.timeout = Duration.ofMillis(newTimeoutMillis);
                        handler.postDelayed(task, newTimeoutMillis);
                        if (this.logEnabled) {
                            this.logState(false, newTimeoutMillis, currentWallTime, currentPosition);
                        }

                    } else {
                        this.finish();
                    }
                } else {
                    this.finish();
                }
            }

        }
    }

    public final synchronized void finish() {
        // Cleared first under the lock, so any later postWhenActive posts directly instead of
        // queuing.
        this.active = false;
        this.handler.removeCallbacks(this.timeoutTask);
        Iterator iterator = this.pendingTasks.iterator();

        while(iterator.hasNext()) {
            Runnable task = (Runnable)iterator.next();
            this.handler.post(task);
        }

    }

    public final synchronized void clampTimeout() {
        // Only shortens the timeout. A timeout at or below five seconds keeps its current
        // schedule.
        if (this.timeout.compareTo(DEFAULT_TIMEOUT) > 0) {
            this.timeout = DEFAULT_TIMEOUT;
            Handler handler = this.handler;
            Runnable task = this.timeoutTask;
            handler.removeCallbacks(task);
            handler.postDelayed(task, DEFAULT_TIMEOUT.toMillis());
        }
    }

    public final synchronized boolean isActive() {
        return this.active;
    }

    /**
     * Checks if the specified timestamp lies between the source's start and end, widened by the
     * tolerance on both sides.
     * @param timestampMs The timestamp to check.
     * @param toleranceMs The tolerance in milliseconds.
     * @return true if the timestamp is within tolerance and the operation is active, otherwise false.
     */
    public final boolean isWithinTolerance(long timestampMs, long toleranceMs) {
        synchronized (this) {
            MediaTrackInfo source = this.timeSource;
            long position = source.getStartTime();

            // Calculate if the position is within tolerance from the start time
            boolean isWithinLowerBound = timestampMs >= position - toleranceMs;

            // Calculate if the position is within tolerance from the end time
            long endTime = source.duration + position;
            // Both bounds are inclusive. For example, start 1000, duration 4000 and tolerance 200
            // accept 800 to 5200.
            boolean isWithinUpperBound = timestampMs <= endTime + toleranceMs;

            // Return true if it is within the tolerance range and the active state is true
            return (this.active && isWithinLowerBound && isWithinUpperBound) ? true: false;
        }
    }
}
