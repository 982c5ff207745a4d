/*
 * Access-ordered LinkedHashMap for LruCache3 that, after each insertion, asks its owner to evict
 * the eldest key once the owner's map grows past maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruEntryMap extends LinkedHashMap {
    final LruCache3 owner;

    public LruEntryMap(LruCache3 cache, int i) {
        super(i, 0.75f, true);
        this.owner = cache;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        if (this.owner.map.size() > this.owner.maxSize) {
            this.owner.evict(eldest.getKey());
        }
        // Always false, so the map never drops entries itself and removal is left to the owner's
        // evict.
        return false;
    }
}
