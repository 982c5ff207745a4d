/*
 * Bounded map kept in access order: once an insertion pushes size past maxSize, the least recently
 * used entry is dropped.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruLinkedHashMap extends LinkedHashMap {
    final int maxSize;
    public LruLinkedHashMap(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
