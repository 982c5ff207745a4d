/*
 * Tests whether a boxed Long timestamp lies no more than windowMillis before a fixed reference
 * time.
 */
package unnamed;

import java.util.function.Predicate;

public final class ElapsedWithinPredicate implements Predicate {
    public final long timestamp;
    public final int windowMillis;

    public ElapsedWithinPredicate(long timestamp, int windowMillis) {
        this.timestamp = timestamp;
        this.windowMillis = windowMillis;
    }

    @Override
    public final boolean test(Object objTimestamp) {
        long value = (Long) objTimestamp;
        // Values after the reference time give negative differences and always pass.
        return this.timestamp - value <= windowMillis;
    }
}
