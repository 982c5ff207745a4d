package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that drops its eldest entry once it holds more than a fixed number of entries.
 */
final class LruMap4 extends LinkedHashMap {

    final int maxEntries;

    /**
     * @param maxEntries maximum number of entries in the map
     */
    public LruMap4(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Called after a new entry is added to the map.
     *
     * @return whether the eldest entry should be removed from the map
     */
    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion, and it removes at most one entry per put.
        // The implicit super() keeps insertion order, so the entry dropped is the oldest inserted.
        return size() > maxEntries;
    }
}
