/*
 * Evicts cache spans, oldest touch first, down to a target size derived from disk space. Spans are
 * kept in a TreeSet ordered by compare, and their lengths are summed in currentSize. Until
 * enableEviction is called the evictor only records spans; after that, each added span or size
 * change removes the oldest spans through the cache until currentSize fits getTargetSize.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.io.File;
import java.util.Comparator;
import java.util.TreeSet;
import androidx.media3.datasource.cache.CacheSpan;

public final class SizeBoundedEvictor implements Comparator, CacheEvictor {
    private final Supplier fileSupplier;
    private final long maxSize;
    final long minSize;
    private final float maxRatio;
    private final long maxTotalSize;
    private final long minTotalSize;
    private final float maxTotalRatio;
    private final TreeSet entries;
    private long currentSize;
    private boolean evicting;

    public SizeBoundedEvictor(Supplier supplier, CacheLimits memoryLimits, CacheLimits diskLimits) {
        // Custom limits apply only when both limit sets are present with a positive maxSize;
        // otherwise built-in defaults are used: 1073741824, 5368709120 and ratio 0.2 for the
        // reserve, and 33554432, 1073741824 and ratio 0.15 for the cache.
        boolean customLimits = memoryLimits != null && diskLimits != null && memoryLimits.maxSize > 0L && diskLimits.maxSize > 0L;

        this.fileSupplier = supplier;
        this.minSize = customLimits ? memoryLimits.minSize : 1073741824L;
        this.maxSize = customLimits ? memoryLimits.maxSize : 5368709120L;
        this.maxRatio = customLimits ? memoryLimits.maxRatio : 0.2f;
        this.minTotalSize = customLimits ? diskLimits.minSize : 33554432L;
        this.maxTotalSize = customLimits ? diskLimits.maxSize : 1073741824L;
        this.maxTotalRatio = customLimits ? diskLimits.maxRatio : 0.15f;
        this.entries = new TreeSet((Comparator) this);
    }

    @Override
    public final void onSpanAdded(final SimpleCache simpleCache, final CacheSpan cacheSpan) {
        this.entries.add(cacheSpan);
        this.currentSize += cacheSpan.length;
        if (this.evicting) {
            this.evictUntil(simpleCache);
        }
    }

    @Override
    public final void onSpanTouched(final SimpleCache simpleCache, final CacheSpan cacheSpan, final CacheSpan cacheSpan2) {
        // A touch swaps the old span for the new one, so the new timestamp moves it later in the
        // eviction order.
        this.removeSpan(cacheSpan);
        this.onSpanAdded(simpleCache, cacheSpan2);
    }

    @Override
    public final void removeSpan(final CacheSpan cacheSpan) {
        this.entries.remove(cacheSpan);
        this.currentSize -= cacheSpan.length;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        CacheSpan cacheSpan = (CacheSpan)o;
        CacheSpan cacheSpan2 = (CacheSpan)o2;
        long n = cacheSpan.lastTouchTimestamp;
        long n2 = cacheSpan2.lastTouchTimestamp;
        // Equal timestamps fall back to CacheSpan's own ordering, so distinct spans touched at the
        // same time are not treated as duplicates by the TreeSet.
        return (n - n2 == 0L) ? cacheSpan.compareTo(cacheSpan2) : ((n < n2) ? -1 : 1);
    }

    @Override
    public final long getCurrentSize() {
        return this.currentSize;
    }

    @Override
    public final long getTargetSize() {
        // With the defaults, usable 10 GB, total 64 GB and free 10.5 GB give 63.5 GB of total
        // usable space. The reserve is 0.2 of that (12.7 GB), capped to 5 GB. Available space is
        // 10 - 5 + 0.5 GB cached = 5.5 GB, and 0.15 of it is 0.825 GB. That lies between 33554432
        // bytes and 1 GiB, so it is the target.
        if (this.evicting) {
            final File file = (File)this.fileSupplier.get();
            final long usableSpace = file.getUsableSpace();
            // total space minus the part reserved for privileged use
            final long totalUsableSpace = file.getTotalSpace() - (file.getFreeSpace() - usableSpace);
            final long available = usableSpace - Math.max(this.minSize, Math.min(this.maxSize, Float.valueOf(totalUsableSpace * this.maxRatio).longValue())) + this.currentSize;
            return Math.max(Math.min(this.maxTotalSize, Float.valueOf(this.maxTotalRatio * Math.max(0L, available)).longValue()), this.minTotalSize);
        }
        // Before eviction is enabled, the target is the minimum cache size.
        return this.minTotalSize;
    }

    @Override
    public final void enableEviction() {
        this.evicting = true;
    }

    @Override
    public final boolean requiresCacheSpanTouch() {
        return true;
    }

    @Override
    public final void onCacheSizeChanged(final SimpleCache simpleCache, final long n) {
        if (this.evicting) {
            this.evictUntil(simpleCache);
        }
    }

    /**
     * The target is computed once; each pass removes the first (oldest) span through the cache and
     * rechecks currentSize, and a CacheException from a removal is ignored.
     */
    private void evictUntil(final SimpleCache simpleCache) {
        final long targetSize = this.getTargetSize();
        while (this.currentSize > 0L) {
            if (this.currentSize <= targetSize) {
                return;
            }
            try {
                simpleCache.removeSpan((CacheSpan) this.entries.first());
            }
            catch (CacheException ex) {}
        }
    }
}
