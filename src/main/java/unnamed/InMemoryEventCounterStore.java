/*
 * Keeps per-event-type counts and last-record timestamps in two parallel sets of concurrent maps,
 * short-term and long-term, keyed by event type minus one. Each record call stamps the time and
 * merges a count of 1 into that type's entry. pruneExpired resets counts whose last stamp is a day
 * or more old, and clear empties all four maps.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class InMemoryEventCounterStore implements EventCounterStore {
    private final Map shortTermCounts = new ConcurrentHashMap();
    private final Map shortTermTimestamps = new ConcurrentHashMap();
    private final Map longTermCounts = new ConcurrentHashMap();
    private final Map longTermTimestamps = new ConcurrentHashMap();

    static {
        new LruHashMap();
    }

    @Override
    public final Map getCounts() {
        return this.shortTermCounts;
    }

    @Override
    public final Map getTimestamps() {
        return this.longTermCounts;
    }

    // Resets the count of every event type last recorded at least one day before checkTime.
    @Override
    public final void pruneExpired(Timestamp checkTime) {
        Integer num = 0;
        // Short-term types 1 to 3 map to keys 0 to 2; the long-term loop below covers types 1 to
        // 4, which are keys 0 to 3.
        for (int i3 : new int[]{1, 2, 3}) {
            Map map = this.shortTermTimestamps;
            Integer boxedKey = (Integer) (i3 - 1);
            Timestamp amount = (Timestamp) map.get(boxedKey);
            // Example: a last stamp at 1000 s and a check at 87400 s differ by exactly 86400, so
            // that type's count is set to 0 and its stamp removed; types with no stamp are left as
            // they are.
            if (amount != null && checkTime.getSeconds() - amount.getSeconds() >= 86400L) {
                this.shortTermCounts.put(boxedKey, num);
                map.remove(boxedKey);
            }
        }

        for (int i4 : new int[]{1, 2, 3, 4}) {
            Map map2 = this.longTermTimestamps;
            Integer boxedKey2 = (Integer) (i4 - 1);
            Timestamp checkTime2 = (Timestamp) map2.get(boxedKey2);
            if (checkTime2 != null && checkTime.getSeconds() - checkTime2.getSeconds() >= 86400L) {
                this.longTermCounts.put(boxedKey2, num);
                map2.remove(boxedKey2);
            }
        }
    }

    @Override
    public final void clear() {
        this.shortTermTimestamps.clear();
        this.shortTermCounts.clear();
        this.longTermTimestamps.clear();
        this.longTermCounts.clear();
    }

    @Override
    public final void recordShortTerm(int type, Timestamp amount) {
        Map map = this.shortTermTimestamps;
        Integer boxedKey = (Integer) (type - 1);
        map.put(boxedKey, amount);
        // merge stores 1 when the type has no count yet and otherwise combines the old and new
        // values with MultiBiFunction.
        Integer num = 1;
        MultiBiFunction function = new MultiBiFunction(7);
        this.shortTermCounts.merge(boxedKey, num, function);
    }

    @Override
    public final void recordLongTerm(int type, Timestamp amount) {
        Map map = this.longTermTimestamps;
        Integer boxedKey = (Integer) (type - 1);
        map.put(boxedKey, amount);
        Integer num = 1;
        MultiBiFunction function = new MultiBiFunction(7);
        this.longTermCounts.merge(boxedKey, num, function);
    }
}
