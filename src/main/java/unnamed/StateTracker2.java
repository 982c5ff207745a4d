/*
 * Tracks how long a state stays active, optionally limited by a sliding window. accumulate adds
 * the time since lastTime to activeMillis while active; in mode 2 this happens only while
 * suspended. When a window is configured, accumulate also records the time as run segments and
 * trims the oldest so total stays within windowMillis. update accumulates first and then may force
 * a requested active state to false: while balance is positive, or when activeTotal exceeds
 * threshold, which also restarts balance at refillMillis. Inactive time counts balance down.
 */
package unnamed;

import java.util.Deque;

final class StateTracker2 {
    SlidingWindow window;
    private long activeMillis;
    public boolean active;
    private final int mode;
    private final boolean sticky;
    private long lastTime;
    public long startTime;
    private boolean suspended;

    public StateTracker2(boolean active, long now, int mode, boolean sticky) {
        this.active = active;
        this.mode = mode;
        this.sticky = sticky;
        this.lastTime = now;
        this.startTime = now;
        this.suspended = false;
    }

    final long accumulate(long now) {
        // A clock that moved backwards counts as 0 elapsed rather than subtracting time.
        long max = Math.max(0L, now - this.lastTime);
        boolean isActive = this.active;
        if (isActive && (this.mode != 2 || this.suspended)) {
            this.activeMillis += max;
        }
        SlidingWindow slidingWindow = this.window;
        if (slidingWindow != null) {
            long activeDelta = true != isActive ? 0L : max;
            slidingWindow.activeTotal += activeDelta;
            // Only inactive time drains balance, and it can go below 0.
            slidingWindow.balance -= true != isActive ? max : 0L;
            slidingWindow.total += max;
            Deque deque = slidingWindow.samples;
            RunSegment runSegment = null;
            if (!deque.isEmpty()) {
                runSegment = (RunSegment) deque.getLast();
            }
            // Time in the same state as the newest segment extends that segment instead of adding
            // a new one.
            if (runSegment != null && isActive == runSegment.foreground) {
                runSegment.length += max;
            } else {
                deque.addLast(new RunSegment(max, isActive));
            }
            // Drop the oldest samples until the window fits its length again.
            while (true) {
                long total = slidingWindow.total;
                long windowMillis = slidingWindow.windowMillis;
                if (total > windowMillis) {
                    RunSegment runSegment2 = (RunSegment) deque.peekFirst();
                    // With windowMillis 1000, total 1200 and an active oldest segment of 300, 200
                    // ms is trimmed: total becomes 1000, activeTotal drops by 200 and the segment
                    // keeps 100.
                    long min = Math.min(slidingWindow.total - windowMillis, runSegment2.length);
                    long remaining = slidingWindow.total - min;
                    slidingWindow.total = remaining;
                    long activeMin = min;
                    if (true != runSegment2.foreground) {
                        activeMin = 0;
                    }
                    slidingWindow.activeTotal -= activeMin;
                    if (runSegment2.length > min) {
                        runSegment2.length -= min;
                    } else {
                        deque.removeFirst();
                    }
                } else {
                    break;
                }
            }
        }
        this.lastTime = now;
        return this.activeMillis;
    }

    public final long sinceStart(long now) {
        return now - this.startTime;
    }

    final void setState(boolean suspended, long now) {
        if (this.mode == 2) {
            // Entering suspension moves lastTime without accumulating, so in mode 2 the stretch
            // since the last accumulate is dropped, for the window as well.
            if (suspended) {
                this.lastTime = now;
            } else {
                // Accumulates while suspended is still true, so the suspended stretch counts as
                // active time in mode 2.
                accumulate(now);
            }
        }
        this.suspended = suspended;
    }

    final void configureWindow(int percent, int windowSeconds, int refillSeconds) {
        // 100 percent means no limit, so the window is removed.
        if (percent == 100) {
            this.window = null;
            return;
        }
        // With percent 25, windowSeconds 60 and refillSeconds 30, the values are a threshold of
        // 15000, a window of 60000 and a refill of 30000 ms.
        long windowMillis = windowSeconds * 1000L;
        this.window = new SlidingWindow((percent * windowMillis) / 100L, windowMillis, refillSeconds * 1000L);
    }

    final void recordPolicy(Job3 job, long now) {
        // Other Job3 types leave the state untouched.
        if (job instanceof BackoffPolicy2) {
            update(((BackoffPolicy2) job).enabled, now);
        }
    }

    final void update(boolean active, long now) {
        accumulate(now);
        if (!this.sticky) {
            // Without sticky, every update restarts the period measured by sinceStart.
            this.startTime = now;
        }
        SlidingWindow slidingWindow = this.window;
        // Only a request to become active can be vetoed; going inactive always passes.
        if (slidingWindow != null && active) {
            if (slidingWindow.balance > 0) {
                active = false;
            } else if (slidingWindow.activeTotal > slidingWindow.threshold) {
                // Crossing the threshold starts a refill period, and activation stays blocked
                // until inactive time brings balance to 0 or below.
                slidingWindow.balance = slidingWindow.refillMillis;
                active = false;
            }
        }
        // In sticky mode, startTime moves only when the resulting state differs from the current
        // one.
        if (this.sticky && active != this.active) {
            this.startTime = now;
        }
        this.active = active;
    }
}
