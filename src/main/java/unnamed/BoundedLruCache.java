/*
 * Keeps entries in access order, so reads count as use, and evicts the least recently used entry
 * whenever an insert pushes the size past 512.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLruCache extends LinkedHashMap {
    public BoundedLruCache() {
        super(16, 0.75f, true);
    }

    @Override // java.util.LinkedHashMap
    protected final boolean removeEldestEntry(Map.Entry entry) {
        size();
        return size() > 512;
    }
}
