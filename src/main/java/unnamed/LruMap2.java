/*
 * Map in access order that drops its least recently accessed entry once its size exceeds
 * maxEntries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap2 extends LinkedHashMap {
    final int maxEntries;

    public LruMap2(final int n, final int maxEntries) {
        super(n, 0.75F, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(final Map.Entry entry) {
        return this.size() > this.maxEntries;
    }
}
