/*
 * LRU store behind MemoryVolleyCache that weighs entries in bytes and keeps the owner's key and
 * hash maps in step as entries leave. Size-limit evictions are reported to the owner's telemetry,
 * and every removal drops the matching links under the owner's lock.
 */
package unnamed;

import android.util.LruCache;

final class LruEntryCache extends LruCache {
    final MemoryVolleyCache cache;

    public LruEntryCache(MemoryVolleyCache memoryVolleyCache, int i) {
        super(i);
        this.cache = memoryVolleyCache;
    }

    @Override
    protected final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        CacheEntry5 cacheEntry = (CacheEntry5) obj2;
        CacheEntry5 cacheEntry2 = (CacheEntry5) obj3;
        MemoryVolleyCache memoryVolleyCache = this.cache;
        // z is true only when LruCache evicts an entry to fit its limit, so explicit removals and
        // replacements are not reported.
        if (memoryVolleyCache.metrics != null && z && cacheEntry != null) {
            memoryVolleyCache.metrics.recordEviction(str, cacheEntry, this.size());
        }
        synchronized (memoryVolleyCache) {
            String str2 = (String) memoryVolleyCache.hashToKey.remove(str);
            if (str2 != null) {
                memoryVolleyCache.keyToHash.remove(str2);
            }
        }
    }

    @Override
    protected final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        CacheEntry5 cacheEntry = (CacheEntry5) obj2;
        if (cacheEntry.isChunked()) {
            int i = cacheEntry.item.getInfo().byteSize;
            // The multiplier is given in tenths; values above 10 scale the weight up.
            int i2 = this.cache.sizeMultiplier;
            if (i2 > 10) {
                // For example, 1000 bytes with a multiplier of 15 weigh 15000 / 10 = 1500.
                return NumberConversions.toInt((((long) i2) * ((long) i)) / 10);
            }
            return i;
        }
        // Non-chunked entries weigh their raw data length.
        return cacheEntry.getData().length;
    }
}
