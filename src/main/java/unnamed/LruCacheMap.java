/*
 * Insertion-ordered map that drops its oldest-inserted entry once it holds more than 1000.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruCacheMap extends LinkedHashMap {
    public LruCacheMap() {
        super(16, 0.75f, false);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        size();
        return size() > 1000;
    }
}
