/*
 * Access-ordered LinkedHashMap that drops its least recently used entry once its size exceeds the
 * second constructor argument; the first argument only sets the initial capacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    final int maxEntries;

    public LruMap(int maxEntries, int capacity) {
        super(maxEntries, 0.75F, true);
        this.maxEntries = capacity;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return this.size() > this.maxEntries;
    }
}
