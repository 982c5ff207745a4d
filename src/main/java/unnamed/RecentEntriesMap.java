/*
 * Holds at most 10 entries in access order; inserting an eleventh evicts the least recently
 * accessed one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentEntriesMap extends LinkedHashMap {
    public RecentEntriesMap() {
        super(16, 0.75f, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > 10;
    }
}
