package unnamed;

import java.util.LinkedHashMap;

/**
 * A Cache of at most maxSize entries. Once a put goes over, LruEntryMap evicts the least recently
 * used entry.
 */
final class LruCache3 implements Cache {
    final LinkedHashMap map;
    final int maxSize;

    public LruCache3(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LruEntryMap(this, maxSize);
    }

    /** Called by LruEntryMap for the eldest entry when the map holds more than maxSize. */
    final void evict(Object key) {
        this.map.remove(key);
    }

    @Override
    public final synchronized Object get(Object k) {
        return this.map.get(k);
    }

    @Override
    public final synchronized void clear() {
        this.map.clear();
    }

    @Override
    public final synchronized void put(Object k, Object v) {
        this.map.put(k, v);
    }
}
