/*
 * Matches map entries whose Integer value lies from start up to but not including start + count;
 * BlockListAdapter.onItemsRemoved uses it to drop removed positions.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class RangePredicate implements Predicate {
    public final int start;
    public final int count;

    public RangePredicate(int start, int count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final boolean test(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        int value = (Integer) entry.getValue();
        // For start 2 and count 3, values 2, 3 and 4 match and 5 does not.
        return value >= this.start && value < this.start + this.count;
    }
}
