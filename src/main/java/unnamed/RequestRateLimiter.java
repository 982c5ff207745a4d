/*
 * recordRequest appends the current clock time and evicts the oldest entry beyond eight.
 * isOverLimit counts the stored times inside each window while holding the same lock.
 */
package unnamed;


import java.util.ArrayDeque;

// Keeps the last 8 request times and reports when more requests than allowed fall within any window
// ({allowed count, window length in ms}).

public final class RequestRateLimiter {
    /**
     * Example: two requests 10 s apart count 2 for the 60000 ms window, above its limit of 1, so
     * isOverLimit returns true.
     */
    private static final int[][] WINDOWS = {{1, 60000}, {3, 600000}, {7, 3600000}};
    private final Clock5 clock;
    private final ArrayDeque timestamps;

    public RequestRateLimiter(Clock5 clock) {
        this.clock = clock;
        this.timestamps = new ArrayDeque(8);
    }

    public final synchronized void recordRequest() {
        ArrayDeque deque = this.timestamps;
        // With at most eight stored times, the hour window, whose limit is 7, trips only when all
        // eight fall inside it.
        if (deque.size() == 8)
            deque.removeFirst();
        deque.addLast(Long.valueOf(this.clock.getMillis()));
    }

    public final boolean isOverLimit() {
        synchronized (this) {
            ArrayDeque deque = this.timestamps;
            if (deque.isEmpty()) {
                return false;
            }
            long subscription = this.clock.getMillis();
            for (int[] ints : WINDOWS) {
                int limit = ints[0];
                int windowMillis = ints[1];
                long count = deque.stream().filter(
                        new ElapsedWithinPredicate(subscription, windowMillis)).count();
                if (count > limit) {
                    return true;
                }
            }
            return false;
        }
    }
}
