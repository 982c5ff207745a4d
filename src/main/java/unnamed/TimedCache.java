/*
 * Holds a Clock5, a fixed duration of one hour (3,600,000 ms) taken from CACHE_DURATION_MS, and an
 * empty HashMap of entries; nothing in this class reads or expires the entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TimedCache {
    private static final long CACHE_DURATION_MS;
    public final Clock5 store;
    public final long durationMs;
    public final Map entries;

    static {
        CACHE_DURATION_MS = TimeUnit.HOURS.toMillis(1L);
    }

    public TimedCache(Clock5 store) {
        this.durationMs = CACHE_DURATION_MS;
        this.store = store;
        this.entries = new HashMap();
    }
}
