/*
 * Rolling-window state used by StateTracker2. total and activeTotal are the millis counted inside
 * windowMillis, samples holds RunSegments oldest first, and balance is a refill countdown that
 * blocks activation while it is positive.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

final class SlidingWindow {
    public long total;
    public long activeTotal;
    public long balance;
    public final long threshold;
    public final long windowMillis;
    public final long refillMillis;
    public final Deque samples;

    public SlidingWindow(long threshold, long windowMillis, long refillMillis) {
        this.threshold = threshold;
        this.windowMillis = windowMillis;
        this.refillMillis = refillMillis;
        this.samples = new ArrayDeque();
    }
}
