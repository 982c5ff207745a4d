/*
 * In-memory cache of response entries held in an LRU that is bounded by total entry weight, plus a
 * two-way key and hash map that linkKeys keeps one-to-one and LruEntryCache prunes. The LRU and
 * map operations here run under this object's monitor, which is also the lock LruEntryCache takes
 * when it unlinks. Expiring an entry rewrites it with a zero soft TTL instead of deleting it, and
 * modify rewrites only entries that are not yet expired.
 */
package unnamed;

import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class MemoryVolleyCache implements SnapshotSource, Cache2 {
    private final LruCache lruCache;
    private final Clock5 policy;
    public final Map keyToHash = new HashMap();
    public final Map hashToKey = new HashMap();
    public final CacheTelemetry metrics;
    public final int sizeMultiplier;

    public MemoryVolleyCache(Clock5 clock, int i, CacheTelemetry cacheTelemetry, FlagBufferStore experimentFlags) {
        this.policy = clock;
        // Weight multiplier, in tenths, read once from the flag store.
        this.sizeMultiplier = experimentFlags.getInt(1074290029);
        this.lruCache = new LruEntryCache(this, i);
        this.metrics = cacheTelemetry;
        if (cacheTelemetry != null) {
            cacheTelemetry.recordMaxSize(i);
        }
    }

    @Override
    public final synchronized int getSize() {
        return lruCache.size();
    }

    @Override
    public final synchronized CacheEntry5 get(String str) {
        return (CacheEntry5) lruCache.get(str);
    }

    @Override
    public final synchronized void initialize() {
        // The size is recorded before evictAll empties the LRU; evictAll still passes each entry
        // to LruEntryCache.entryRemoved as an eviction.
        keyToHash.clear();
        hashToKey.clear();
        if (metrics != null) {
            metrics.recordClear(lruCache.size());
        }
        lruCache.evictAll();
    }

    @Override
    public final synchronized void trim() {
    }

    @Override
    public final void markExpired(String str, boolean z) {
        synchronized (this) {
            LruCache lruCache2 = lruCache;
            // z removes the entry outright; otherwise a copy with soft TTL 0 replaces it, so the
            // entry stays cached.
            if (z) {
                lruCache2.remove(str);
            } else {
                CacheEntry5 cacheEntry = (CacheEntry5) lruCache2.get(str);
                if (cacheEntry != null) {
                    SectionTabBuilder sectionTabBuilder = new SectionTabBuilder(cacheEntry);
                    CacheMetadataBuilder cacheMetadataBuilder = new CacheMetadataBuilder(cacheEntry.metadata);
                    cacheMetadataBuilder.setSoftTtl(0L);
                    sectionTabBuilder.setMetadata(cacheMetadataBuilder.build());
                    // Replacing the value makes LruEntryCache.entryRemoved drop this key's hash
                    // link, as any removal does; modify behaves the same way.
                    lruCache2.put(str, sectionTabBuilder.buildTabItem());
                }
            }
        }
    }

    @Override
    public final synchronized void put(String str, CacheEntry5 cacheEntry) {
        lruCache.put(str, cacheEntry);
    }

    @Override
    public final synchronized void remove(String str) {
        lruCache.remove(str);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void refresh() {
        initialize();
    }

    @Override
    public final void modify(String str, Function function) {
        synchronized (this) {
            LruCache lruCache2 = lruCache;
            CacheEntry5 cacheEntry = (CacheEntry5) lruCache2.get(str);
            if (cacheEntry != null) {
                Clock5 clock = policy;
                CacheMetadata cacheMetadata = cacheEntry.metadata;
                if (!cacheMetadata.isExpired(clock)) {
                    CacheMetadata cacheMetadata2 = (CacheMetadata) function.apply(cacheMetadata);
                    SectionTabBuilder sectionTabBuilder = new SectionTabBuilder(cacheEntry);
                    sectionTabBuilder.setMetadata(cacheMetadata2);
                    lruCache2.put(str, sectionTabBuilder.buildTabItem());
                }
            }
        }
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }

    /**
     * Keeps the maps one-to-one by dropping each side's stale partner. For example, with a→h1 and
     * b→h2, linkKeys(a, h2) removes h1 and b and leaves only a→h2 and h2→a.
     */
    public final synchronized void linkKeys(String str, String str2) {
        Map map = keyToHash;
        String str3 = (String) map.put(str, str2);
        if (str3 != null && !str3.equals(str2)) {
            hashToKey.remove(str3);
        }
        String str4 = (String) hashToKey.put(str2, str);
        if (str4 != null && !str4.equals(str)) {
            map.remove(str4);
        }
    }
}
